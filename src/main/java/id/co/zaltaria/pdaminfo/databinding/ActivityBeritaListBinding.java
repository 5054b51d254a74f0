/*
 * Holds typed references to the four required children of layout activity_berita_list, rooted at a
 * LinearLayoutCompat. The inflate methods inflate the layout and hand the root to bind. bind looks
 * up each child and, if any is absent, throws with the name of the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityBeritaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView beritaListRv;

  @NonNull
  public final SwipeRefreshLayout swipehome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Only stores the given views; bind is the path that checks they exist.
   */
  public ActivityBeritaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView beritaListRv, @NonNull SwipeRefreshLayout swipehome,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.beritaListRv = beritaListRv;
    this.swipehome = swipehome;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeritaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeritaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and a given parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_berita_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, or the cast in the return throws ClassCastException
   * after all lookups have passed.
   */
  @NonNull
  public static ActivityBeritaListBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up id so a missing view can be reported by name.
    int viewId;
    // Lookups run in field order and the first null breaks out to the throw, so a layout missing
    // both swipehome and toolbar reports only swipehome.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.beritaList_rv;
      RecyclerView beritaListRv = ViewBindings.findChildViewById(rootView, viewId);
      if (beritaListRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swipehome;
      SwipeRefreshLayout swipehome = ViewBindings.findChildViewById(rootView, viewId);
      if (swipehome == null) {
        break missingId;
      }

      // This id comes from id.co.zaltaria.pdaminfo.R, while the other ids here come from the
      // kotabatam R class.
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

      return new ActivityBeritaListBinding((LinearLayoutCompat) rootView, beritaListRv, swipehome,
          toolbar, toolbarTitle);
    }
    // Turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
