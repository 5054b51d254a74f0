/*
 * Binds the activity_penilaian layout to typed fields. Both inflate overloads build the view tree
 * and then call bind. bind looks up the web view, the progress bar, the toolbar and the toolbar
 * title, and returns them all in one instance. If any of them is absent, bind throws instead, so a
 * returned binding never holds a null view.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityPenilaianBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind casts the same root for rootLayout,
   * so both fields point at one object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdvancedWebView mWebNilai;

  @NonNull
  public final ContentLoadingProgressBar progressNilai;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityPenilaianBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdvancedWebView mWebNilai, @NonNull ContentLoadingProgressBar progressNilai,
      @NonNull LinearLayoutCompat rootLayout, @NonNull Toolbar toolBar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.mWebNilai = mWebNilai;
    this.progressNilai = progressNilai;
    this.rootLayout = rootLayout;
    this.toolBar = toolBar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPenilaianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached to anything, and no parent supplies LayoutParams
    // from its layout_* attributes. The caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPenilaianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent; the view is then added by hand. If attachToParent is true but parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_penilaian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPenilaianBinding bind(@NonNull View rootView) {
    int viewId;
    // Every lookup stores its ID in viewId before it searches. A break therefore leaves viewId
    // naming the view that was missing. Lookups run in field order, so only the first absent view
    // is reported.
    missingId: {
      // These IDs come from the kotabatam R class, while the layout itself comes from pdaminfo's
      // R. A lookup succeeds only when the integer in viewId matches an id inside the inflated
      // tree.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mWebNilai;
      AdvancedWebView mWebNilai = ViewBindings.findChildViewById(rootView, viewId);
      if (mWebNilai == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressNilai;
      ContentLoadingProgressBar progressNilai = ViewBindings.findChildViewById(rootView, viewId);
      if (progressNilai == null) {
        break missingId;
      }

      // This cast is not recorded in viewId. A root that is not a LinearLayoutCompat raises
      // ClassCastException rather than the missing-view error.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolBar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityPenilaianBinding((LinearLayoutCompat) rootView, mWebNilai,
          progressNilai, rootLayout, toolBar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the stored ID into a package:id/name
    // string, so a missing progress bar gives a message ending in id/progressNilai.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
