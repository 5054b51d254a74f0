/*
 * Binds the six child views of the maps layout (an AppCompatImageView, an AppCompatButton, two
 * ImageViews, a ProgressBar and a Toolbar) to final fields for typed access. Both inflate methods
 * route to bind, which looks up each view in order and throws a NullPointerException naming the
 * first missing id. No field other than rootView refers to the root.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityMapsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnCurrLoc;

  @NonNull
  public final AppCompatButton btnPickLoc;

  @NonNull
  public final ImageView iconMarker;

  @NonNull
  public final ImageView iconMarkerShadow;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views without checks; bind verifies them first.
   */
  public ActivityMapsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnCurrLoc, @NonNull AppCompatButton btnPickLoc,
      @NonNull ImageView iconMarker, @NonNull ImageView iconMarkerShadow,
      @NonNull ProgressBar progressCircular, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnCurrLoc = btnCurrLoc;
    this.btnPickLoc = btnPickLoc;
    this.iconMarker = iconMarker;
    this.iconMarkerShadow = iconMarkerShadow;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which happens before bind.
    View root = inflater.inflate(R.layout.activity_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayoutCompat only in the return, after all six lookups succeed, so a
   * root of another type with every child present fails there with ClassCastException.
   */
  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int viewId;
    // Any break skips to the throw after the block, and the first absent view in order is the one
    // reported.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnCurrLoc;
      AppCompatImageView btnCurrLoc = ViewBindings.findChildViewById(rootView, viewId);
      if (btnCurrLoc == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnPickLoc;
      AppCompatButton btnPickLoc = ViewBindings.findChildViewById(rootView, viewId);
      if (btnPickLoc == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.icon_marker;
      ImageView iconMarker = ViewBindings.findChildViewById(rootView, viewId);
      if (iconMarker == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.icon_marker_shadow;
      ImageView iconMarkerShadow = ViewBindings.findChildViewById(rootView, viewId);
      if (iconMarkerShadow == null) {
        break missingId;
      }

      // progress_circular and toolbar come from this package's R, while the lookups above use the
      // kotabatam package's R.
      viewId = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, viewId);
      if (progressCircular == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMapsBinding((LinearLayoutCompat) rootView, btnCurrLoc, btnPickLoc,
          iconMarker, iconMarkerShadow, progressCircular, toolbar);
    }
    // viewId is the id of the failed lookup, since it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
