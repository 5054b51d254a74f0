/*
 * Binds the activity_status_samb_host layout to typed fields: a toolbar and its title, a TabLayout
 * and a ViewPager found under a LinearLayoutCompat root. inflate builds the tree and passes it to
 * bind, which checks the four child views in turn. The first one missing is reported by name.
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

public final class ActivityStatusSambHostBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The root view itself, cast in bind rather than looked up, so this field and rootView are one
   * object.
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

  public ActivityStatusSambHostBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ActivityStatusSambHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusSambHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the view returned is the inflated root. Attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_samb_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusSambHostBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int viewId;
    missingId: {
      // Cast first, before any lookup, so a root that is not a LinearLayoutCompat throws
      // ClassCastException before any missing-view check can run.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      // Checked in the order tabs, toolbar, toolbarTitle, viewpager. The first missing one leaves
      // its ID in viewId and breaks to the throw below.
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

      return new ActivityStatusSambHostBinding((LinearLayoutCompat) rootView, rootLayout, tabs,
          toolbar, toolbarTitle, viewpager);
    }
    // Only reached through a break; the resource name of viewId makes the message name the absent
    // view.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
