/*
 * Binds the views of the activity_detil_rincian layout to typed final fields so callers avoid
 * repeated id lookups. Both inflate methods inflate the layout and hand the result to bind. bind
 * casts the root, resolves each child id in a fixed order, wraps the two included sub-layouts in
 * their own bindings and then calls the constructor. Any absent view stops binding with an
 * exception naming its id, so a returned instance has every field non-null.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityDetilRincianBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayoutCompat bankRoot;

  @NonNull
  public final FrameLayout layListDet;

  @NonNull
  public final RecyclerView rinbayRecyclerView;

  /**
   * Wraps the included reload layout, whose own bind call resolves that layout's inner views.
   */
  @NonNull
  public final ViewLayoutReloadBinding rincianLayreload;

  @NonNull
  public final ViewLayoutProgressBinding rincianProgress;

  @NonNull
  public final AppCompatTextView tTotTagihan;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityDetilRincianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bankRoot, @NonNull FrameLayout layListDet,
      @NonNull RecyclerView rinbayRecyclerView, @NonNull ViewLayoutReloadBinding rincianLayreload,
      @NonNull ViewLayoutProgressBinding rincianProgress, @NonNull AppCompatTextView tTotTagihan,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.bankRoot = bankRoot;
    this.layListDet = layListDet;
    this.rinbayRecyclerView = rinbayRecyclerView;
    this.rincianLayreload = rincianLayreload;
    this.rincianProgress = rincianProgress;
    this.tTotTagihan = tTotTagihan;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetilRincianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetilRincianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and attachment happens by hand below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_detil_rincian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetilRincianBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before any missing-id check runs.
      LinearLayoutCompat rootView2 = (LinearLayoutCompat) rootView;

      id = R.id.layListDet;
      FrameLayout layListDet = ViewBindings.findChildViewById(rootView, id);
      if (layListDet == null) {
        break missingId;
      }

      id = R.id.rinbay_recycler_view;
      RecyclerView rinbayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rinbayRecyclerView == null) {
        break missingId;
      }

      id = R.id.rincian_layreload;
      // Found as a plain View and then wrapped, since the id marks the root of an included layout
      // rather than a single widget.
      View rincianLayreload = ViewBindings.findChildViewById(rootView, id);
      if (rincianLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_rincianLayreload = ViewLayoutReloadBinding.bind(rincianLayreload);

      id = R.id.rincian_progress;
      View rincianProgress = ViewBindings.findChildViewById(rootView, id);
      if (rincianProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_rincianProgress = ViewLayoutProgressBinding.bind(rincianProgress);

      id = R.id.tTotTagihan;
      AppCompatTextView tTotTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tTotTagihan == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView2 is passed twice, filling both rootView and bankRoot.
      return new ActivityDetilRincianBinding(rootView2, rootView2, layListDet,
          rinbayRecyclerView, binding_rincianLayreload, binding_rincianProgress, tTotTagihan,
          toolbar, toolbarTitle);
    }
    // Reached only by a break, with id still holding the first id whose lookup failed. For
    // example, if layListDet is present but rinbay_recycler_view is not, the message ends in a
    // name of the form package:id/rinbay_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
