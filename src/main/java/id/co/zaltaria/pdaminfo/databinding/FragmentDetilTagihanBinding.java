/*
 * Inflates a detail-screen layout and wraps its child views in one object holding a typed
 * reference to each. Either inflate overload ends in bind. bind looks up each required view by id
 * in a fixed order, wraps the two included sub-layouts in their own bindings, and returns the
 * finished object. If any lookup finds nothing, bind throws a NullPointerException that names the
 * missing id. Every field is final and set once in the constructor.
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

// Binding hasil layout fragment detel tagihan
// Menghubung id rv, tv, swype dan id lainya dlm layout
public final class FragmentDetilTagihanBinding implements ViewBinding {

  /**
   * The inflated root view; getRoot returns this to satisfy ViewBinding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView detilRv;

  @NonNull
  public final LinearLayoutCompat dettagContent;

  @NonNull
  public final AppCompatTextView dettagDetempty;

  @NonNull
  public final AppCompatTextView dettagEmpty;

  /**
   * Holds a nested binding built from the included view, not the raw view, so its children are
   * reached through it.
   */
  @NonNull
  public final ViewLayoutReloadBinding dettagLayreload;

  @NonNull
  public final ViewLayoutProgressBinding dettagProgress;

  @NonNull
  public final SwipeRefreshLayout dettagSwype;

  @NonNull
  public final LinearLayoutCompat emptyStateDettag;

  @NonNull
  public final AppCompatImageView imgEmpty;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final FrameLayout rootlayout;

  public FragmentDetilTagihanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView detilRv, @NonNull LinearLayoutCompat dettagContent,
      @NonNull AppCompatTextView dettagDetempty, @NonNull AppCompatTextView dettagEmpty,
      @NonNull ViewLayoutReloadBinding dettagLayreload,
      @NonNull ViewLayoutProgressBinding dettagProgress, @NonNull SwipeRefreshLayout dettagSwype,
      @NonNull LinearLayoutCompat emptyStateDettag, @NonNull AppCompatImageView imgEmpty,
      @NonNull FrameLayout rootlayout) {
    this.rootView = rootView;
    this.detilRv = detilRv;
    this.dettagContent = dettagContent;
    this.dettagDetempty = dettagDetempty;
    this.dettagEmpty = dettagEmpty;
    this.dettagLayreload = dettagLayreload;
    this.dettagProgress = dettagProgress;
    this.dettagSwype = dettagSwype;
    this.emptyStateDettag = emptyStateDettag;
    this.imgEmpty = imgEmpty;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetilTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetilTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detil_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetilTagihanBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which feeds the error message.
    int viewId;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw;
    // because lookups run in order, only the first missing view is reported.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.detil_rv;
      RecyclerView detilRv = ViewBindings.findChildViewById(rootView, viewId);
      if (detilRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.dettag_content;
      LinearLayoutCompat dettagContent = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagContent == null) {
        break missingId;
      }

      viewId = R.id.dettag_detempty;
      AppCompatTextView dettagDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagDetempty == null) {
        break missingId;
      }

      viewId = R.id.dettag_empty;
      AppCompatTextView dettagEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagEmpty == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.dettag_layreload;
      View dettagLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagLayreload == null) {
        break missingId;
      }
      // The included root is bound right after its null check, and that nested bind checks the
      // sub-layout's own children.
      ViewLayoutReloadBinding binddettagLayreload = ViewLayoutReloadBinding.bind(dettagLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.dettag_progress;
      View dettagProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binddettagProgress = ViewLayoutProgressBinding.bind(dettagProgress);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.dettag_swype;
      SwipeRefreshLayout dettagSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (dettagSwype == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.empty_state_dettag;
      LinearLayoutCompat emptyStateDettag = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateDettag == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      // The root itself serves as this field instead of a lookup; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout rootlayout = (FrameLayout) rootView;

      return new FragmentDetilTagihanBinding((FrameLayout) rootView, detilRv, dettagContent,
          dettagDetempty, dettagEmpty, binddettagLayreload, binddettagProgress, dettagSwype,
          emptyStateDettag, imgEmpty, rootlayout);
    }
    // Turns the numeric id left in viewId into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
