/*
 * Holds typed references to the views of the activity_bacameter_web_view layout, built the same
 * way: inflate produces the root and hands it to bind. bind looks up each required child in order
 * and throws on the first one that is absent. Both rootView and rootLayout end up referring to the
 * same top-level view.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityBacameterWebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WebView mWebBacaMeter;

  @NonNull
  public final ContentLoadingProgressBar progressBM;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final SwipeRefreshLayout swypectrl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityBacameterWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WebView mWebBacaMeter, @NonNull ContentLoadingProgressBar progressBM,
      @NonNull LinearLayoutCompat rootLayout, @NonNull SwipeRefreshLayout swypectrl,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.mWebBacaMeter = mWebBacaMeter;
    this.progressBM = progressBM;
    this.rootLayout = rootLayout;
    this.swypectrl = swypectrl;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBacameterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBacameterWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root that bind
    // expects. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_bacameter_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBacameterWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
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

      // rootLayout needs no lookup because it is the root itself. The cast runs after the
      // mWebBacaMeter and progressBM lookups but before the swypectrl, toolBar and toolbar_title
      // lookups, so a root of the wrong type fails with ClassCastException before those three are
      // checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypectrl;
      SwipeRefreshLayout swypectrl = ViewBindings.findChildViewById(rootView, viewId);
      if (swypectrl == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolBar == null) {
        break missingId;
      }

      // The field is named toolbarTitle but the resource entry is toolbar_title, so an error
      // message shows the resource form.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityBacameterWebViewBinding((LinearLayoutCompat) rootView, mWebBacaMeter,
          progressBM, rootLayout, swypectrl, toolBar, toolbarTitle);
    }
    // This is the same error path as in the other binding: viewId holds the ID of the first failed
    // lookup. For example, if toolBar is missing, the message names toolBar's resource even when
    // toolbar_title is missing too.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
