/*
 * Binds the activity_pengaduan_host layout. inflate creates the tree and passes its root to bind.
 * bind finds the tab strip, the toolbar, its title text and the FCViewPager by id, and hands them
 * with the root to the constructor. The root also serves as rootLayout. The first absent view
 * stops binding with an exception that names its id.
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

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;
import id.co.zaltaria.pdaminfo.inheritance.FCViewPager;

public final class ActivityPengaduanHostBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final FCViewPager viewpager;

  public ActivityPengaduanHostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull FCViewPager viewpager) {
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
  public static ActivityPengaduanHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPengaduanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies the layout parameters. The root
    // is added by hand below when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_pengaduan_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPengaduanHostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // rootLayout is the root cast, not a looked-up child, so it needs no null check. Because
      // this comes first, a root of another type fails before any lookup.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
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

      id = R.id.viewpager;
      // The generic result is cast to FCViewPager on assignment, so a view of another type under
      // this id throws ClassCastException here rather than a null check failing.
      FCViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPengaduanHostBinding((LinearLayoutCompat) rootView, rootLayout, tabs,
          toolbar, toolbarTitle, viewpager);
    }
    // Reached only through a break. If the tab strip is missing, for example, id still holds
    // R.id.tabs and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
