/*
 * Binds the activity_provinsi layout: a floating button, a shimmer recycler list, a swipe-refresh
 * container, the toolbar, its title and an included reload layout. inflate builds the tree and
 * hands the root to bind. bind looks up each view in field order. For the included layout it also
 * builds a nested ViewLayoutReloadBinding. Any missing view ends bind with a NullPointerException
 * naming that view's ID, so a returned binding has every field set.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityProvinsiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Looked up by the provinsi_fabtop ID from the kotabatam R class.
   */
  @NonNull
  public final FloatingActionButton provinsiFabtop;

  /**
   * Holds a binding rather than a View. Callers reach the reload layout's inner views through this
   * nested object, not through direct fields here.
   */
  @NonNull
  public final ViewLayoutReloadBinding provinsiLayreload;

  @NonNull
  public final ShimmerRecyclerView provinsiRecyclerView;

  /**
   * Set by casting rootView itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final SwipeRefreshLayout swypeprovinsi;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityProvinsiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton provinsiFabtop,
      @NonNull ViewLayoutReloadBinding provinsiLayreload,
      @NonNull ShimmerRecyclerView provinsiRecyclerView, @NonNull LinearLayoutCompat rootlayout,
      @NonNull SwipeRefreshLayout swypeprovinsi, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.provinsiFabtop = provinsiFabtop;
    this.provinsiLayreload = provinsiLayreload;
    this.provinsiRecyclerView = provinsiRecyclerView;
    this.rootlayout = rootlayout;
    this.swypeprovinsi = swypeprovinsi;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProvinsiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent LayoutParams; the
    // caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProvinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. It is attached only when
    // attachToParent is true, and then parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_provinsi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProvinsiBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is assigned before each search and every break. After a jump out of this block, it
    // therefore always names the lookup that failed.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.provinsi_fabtop;
      FloatingActionButton provinsiFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (provinsiFabtop == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.provinsi_layreload;
      // The included layout is first found as a plain View. A null here is reported under
      // provinsi_layreload, just like any other missing view.
      View provinsiLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (provinsiLayreload == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups. Its bind runs, and this object is
      // discarded, if a later view such as swypeprovinsi turns out to be missing.
      ViewLayoutReloadBinding binding_provinsiLayreload = ViewLayoutReloadBinding.bind(provinsiLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.provinsi_recycler_view;
      ShimmerRecyclerView provinsiRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (provinsiRecyclerView == null) {
        break missingId;
      }

      // The root is cast directly, without going through viewId. A root of another type throws
      // ClassCastException, not the missing-view error.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypeprovinsi;
      SwipeRefreshLayout swypeprovinsi = ViewBindings.findChildViewById(rootView, viewId);
      if (swypeprovinsi == null) {
        break missingId;
      }

      // This toolbar ID comes from pdaminfo's R, while the neighbouring IDs come from the
      // kotabatam R class. The lookup depends on the stored integer matching an id in the inflated
      // tree.
      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityProvinsiBinding((LinearLayoutCompat) rootView, provinsiFabtop,
          binding_provinsiLayreload, provinsiRecyclerView, rootlayout, swypeprovinsi, toolbar,
          toolbarTitle);
    }
    // For example, a layout without the swipe container gets through three lookups and then breaks
    // with R.id.swypeprovinsi stored. The message then ends in id/swypeprovinsi.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
