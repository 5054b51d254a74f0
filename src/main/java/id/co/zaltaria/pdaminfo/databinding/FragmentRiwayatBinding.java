/*
 * Binds the fragment_riwayat_ layout, a FrameLayout root holding empty-state views, a
 * RecyclerView, a SwipeRefreshLayout and two included sub-layouts. bind finds each child by id in
 * a fixed order, wraps the two included views in ViewLayoutReloadBinding and
 * ViewLayoutProgressBinding, and only then casts the root. Any absent id ends in a
 * NullPointerException naming that id. The root is stored twice, as rootView and as rootlayout.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentRiwayatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateRiwayattag;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatTextView riwayattagDetempty;

  @NonNull
  public final AppCompatTextView riwayattagEmpty;

  /**
   * Nested binding for an included layout; views inside it are reached through this object rather
   * than as fields of this class.
   */
  @NonNull
  public final ViewLayoutReloadBinding riwayattagLayreload;

  /**
   * Nested binding for the included progress layout, filled in the same way as
   * riwayattagLayreload.
   */
  @NonNull
  public final ViewLayoutProgressBinding riwayattagProgress;

  @NonNull
  public final RecyclerView riwayattagRv;

  @NonNull
  public final SwipeRefreshLayout riwayattagSwype;

  @NonNull
  public final FrameLayout rootlayout;

  public FragmentRiwayatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateRiwayattag, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatTextView riwayattagDetempty, @NonNull AppCompatTextView riwayattagEmpty,
      @NonNull ViewLayoutReloadBinding riwayattagLayreload,
      @NonNull ViewLayoutProgressBinding riwayattagProgress, @NonNull RecyclerView riwayattagRv,
      @NonNull SwipeRefreshLayout riwayattagSwype, @NonNull FrameLayout rootlayout) {
    this.rootView = rootView;
    this.emptyStateRiwayattag = emptyStateRiwayattag;
    this.imgEmpty = imgEmpty;
    this.riwayattagDetempty = riwayattagDetempty;
    this.riwayattagEmpty = riwayattagEmpty;
    this.riwayattagLayreload = riwayattagLayreload;
    this.riwayattagProgress = riwayattagProgress;
    this.riwayattagRv = riwayattagRv;
    this.riwayattagSwype = riwayattagSwype;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards, so a true attachToParent needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_riwayat_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiwayatBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the id just searched, which the
    // code after it turns into the error message.
    missingId: {
      id = R.id.empty_state_riwayattag;
      LinearLayoutCompat emptyStateRiwayattag = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRiwayattag == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.riwayattag_detempty;
      AppCompatTextView riwayattagDetempty = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagDetempty == null) {
        break missingId;
      }

      id = R.id.riwayattag_empty;
      AppCompatTextView riwayattagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagEmpty == null) {
        break missingId;
      }

      id = R.id.riwayattag_layreload;
      // An included layout is first found as a plain View, then handed to the sub-layout's own
      // binding so its inner views are resolved as well.
      View riwayattagLayreload = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_riwayattagLayreload = ViewLayoutReloadBinding.bind(riwayattagLayreload);

      id = R.id.riwayattag_progress;
      View riwayattagProgress = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_riwayattagProgress = ViewLayoutProgressBinding.bind(riwayattagProgress);

      id = R.id.riwayattag_rv;
      RecyclerView riwayattagRv = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagRv == null) {
        break missingId;
      }

      id = R.id.riwayattag_swype;
      SwipeRefreshLayout riwayattagSwype = ViewBindings.findChildViewById(rootView, id);
      if (riwayattagSwype == null) {
        break missingId;
      }

      // The root cast comes after all child lookups, so a missing child is reported before a
      // wrongly typed root; a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout rootlayout = (FrameLayout) rootView;

      // rootlayout is passed as both rootView and the rootlayout field.
      return new FragmentRiwayatBinding(rootlayout, emptyStateRiwayattag, imgEmpty,
          riwayattagDetempty, riwayattagEmpty, binding_riwayattagLayreload,
          binding_riwayattagProgress, riwayattagRv, riwayattagSwype, rootlayout);
    }
    // getResourceName gives the full resource name of the id that was not found, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
