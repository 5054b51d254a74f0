/*
 * Gives typed access to the views of the activity_kabupaten layout, so callers never look views up
 * by id themselves. An instance comes either from inflate, which builds the layout and then hands
 * its root to bind, or from bind on a view tree that already exists. bind looks up each required
 * id in a fixed order and throws on the first one that is absent, so a returned instance always
 * has every field set. The reload section is wrapped in its own nested binding instead of being
 * kept as a plain view.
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

public final class ActivityKabupatenBinding implements ViewBinding {
  /**
   * Same object as rootlayout; this field is the one getRoot hands back.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FloatingActionButton kabupatenFabtop;

  /**
   * Nested binding built from the view under kabupaten_layreload, so that section's children are
   * reached through it.
   */
  @NonNull
  public final ViewLayoutReloadBinding kabupatenLayreload;

  @NonNull
  public final ShimmerRecyclerView kabupatenRecyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it always equals rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final SwipeRefreshLayout swypekabupaten;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityKabupatenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FloatingActionButton kabupatenFabtop,
      @NonNull ViewLayoutReloadBinding kabupatenLayreload,
      @NonNull ShimmerRecyclerView kabupatenRecyclerView, @NonNull LinearLayoutCompat rootlayout,
      @NonNull SwipeRefreshLayout swypekabupaten, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.kabupatenFabtop = kabupatenFabtop;
    this.kabupatenLayreload = kabupatenLayreload;
    this.kabupatenRecyclerView = kabupatenRecyclerView;
    this.rootlayout = rootlayout;
    this.swypekabupaten = swypekabupaten;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKabupatenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent here, so the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKabupatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so it can build layout params, but attachment is
    // left to the step below; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kabupaten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKabupatenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed check it still names the view for
    // the error message.
    int viewId;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below; if several ids are absent, only the first in this order is reported.
    missingId: {
      viewId = R.id.kabupaten_fabtop;
      FloatingActionButton kabupatenFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (kabupatenFabtop == null) {
        break missingId;
      }

      viewId = R.id.kabupaten_layreload;
      View kabupatenLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (kabupatenLayreload == null) {
        break missingId;
      }
      // Runs only once the reload view was found, so the nested binding never receives null.
      ViewLayoutReloadBinding binding_kabupatenLayreload = ViewLayoutReloadBinding.bind(kabupatenLayreload);

      viewId = R.id.kabupaten_recycler_view;
      ShimmerRecyclerView kabupatenRecyclerView = ViewBindings.findChildViewById(rootView, viewId);
      if (kabupatenRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = R.id.swypekabupaten;
      SwipeRefreshLayout swypekabupaten = ViewBindings.findChildViewById(rootView, viewId);
      if (swypekabupaten == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityKabupatenBinding((LinearLayoutCompat) rootView, kabupatenFabtop,
          binding_kabupatenLayreload, kabupatenRecyclerView, rootlayout, swypekabupaten, toolbar,
          toolbarTitle);
    }
    // getResourceName returns the full "package:type/entry" name, so a missing toolbar yields a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
