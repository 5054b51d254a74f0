/*
 * Binds the fragment_bacameter layout, whose FrameLayout root holds a WebView, a
 * ContentLoadingProgressBar and a SwipeRefreshLayout. The inflate overloads inflate the layout and
 * hand the root to bind. bind requires all three children, checking them in the order web view,
 * progress bar, swipe layout. It throws a NullPointerException naming the first one it cannot
 * find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentBacameterBinding implements ViewBinding {
  /**
   * Root of the layout as a FrameLayout; bind casts to that type, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final WebView mWebBacaMeter;

  @NonNull
  public final ContentLoadingProgressBar progressBM;

  @NonNull
  public final SwipeRefreshLayout swypectrl;

  public FragmentBacameterBinding(@NonNull FrameLayout rootView,
      @NonNull WebView mWebBacaMeter, @NonNull ContentLoadingProgressBar progressBM,
      @NonNull SwipeRefreshLayout swypectrl) {
    this.rootView = rootView;
    this.mWebBacaMeter = mWebBacaMeter;
    this.progressBM = progressBM;
    this.swypectrl = swypectrl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBacameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBacameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bacameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBacameterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mWebBacaMeter;
      WebView mWebBacaMeter = ViewBindings.findChildViewById(rootView, viewId);
      if (mWebBacaMeter == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressBM;
      ContentLoadingProgressBar progressBM = ViewBindings.findChildViewById(rootView, viewId);
      if (progressBM == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypectrl;
      SwipeRefreshLayout swypectrl = ViewBindings.findChildViewById(rootView, viewId);
      if (swypectrl == null) {
        break missingId;
      }

      // All three lookups succeeded, so every field passed here is non-null.
      return new FragmentBacameterBinding((FrameLayout) rootView, mWebBacaMeter, progressBM,
          swypectrl);
    }
    // viewId is whichever of the three IDs broke out first, e.g. progressBM when the web view was
    // found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
