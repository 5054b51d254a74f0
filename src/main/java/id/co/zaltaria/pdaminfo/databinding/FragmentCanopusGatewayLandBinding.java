/*
 * Binds the fragment_canopus_gateway_land layout: a LinearLayoutCompat root containing a
 * ContentLoadingProgressBar and a WebView. bind looks up the progress bar, takes the root itself
 * as rootLayout, then looks up the web view. A missing child stops binding with a
 * NullPointerException that names its resource ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentCanopusGatewayLandBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ContentLoadingProgressBar progressTrx;

  /**
   * Same instance as rootView, obtained by casting the root rather than by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final WebView webTrx;

  public FragmentCanopusGatewayLandBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLoadingProgressBar progressTrx, @NonNull LinearLayoutCompat rootLayout,
      @NonNull WebView webTrx) {
    this.rootView = rootView;
    this.progressTrx = progressTrx;
    this.rootLayout = rootLayout;
    this.webTrx = webTrx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCanopusGatewayLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanopusGatewayLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_canopus_gateway_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanopusGatewayLandBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressTrx;
      ContentLoadingProgressBar progressTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (progressTrx == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so with a wrong root type a missing progressTrx is
      // reported first. A missing webTrx is never reached because the ClassCastException comes
      // first.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.webTrx;
      WebView webTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (webTrx == null) {
        break missingId;
      }

      return new FragmentCanopusGatewayLandBinding((LinearLayoutCompat) rootView, progressTrx,
          rootLayout, webTrx);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
