/*
 * Binds the TabLayout, ViewPager, toolbar and toolbar title of the activity_history_transaksi
 * layout to final fields, and holds the root LinearLayoutCompat as both rootView and rootLayout.
 * inflate builds the tree and passes its root to bind. bind checks the four looked-up views in
 * order and throws on the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityHistoryTransaksiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Set from the cast root in bind, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewpager;

  public ActivityHistoryTransaksiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryTransaksiBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int viewId;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when every ID is present.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      viewId = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
      if (tabs == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar_title and viewpager come from the R class in the kotabatam package, while tabs and
      // toolbar use the imported R.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, viewId);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityHistoryTransaksiBinding((LinearLayoutCompat) rootView, rootLayout, tabs,
          toolbar, toolbarTitle, viewpager);
    }
    // If tabs and toolbar are found but toolbar_title is not, viewId holds the toolbar_title ID,
    // viewpager is never looked up, and the message names toolbar_title's full resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
