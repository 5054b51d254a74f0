/*
 * Binds the activity_question_answer layout: a web view and a content-loading progress bar under a
 * LinearLayoutCompat root. Unlike the other bindings, it has no toolbar. inflate builds the tree
 * and passes the root to bind, which makes two lookups and returns the binding or throws a
 * NullPointerException naming the missing ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AdvancedWebView mWebFAQ;

  @NonNull
  public final ContentLoadingProgressBar progressFAQ;

  /**
   * Filled by casting rootView, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  public ActivityQuestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AdvancedWebView mWebFAQ, @NonNull ContentLoadingProgressBar progressFAQ,
      @NonNull LinearLayoutCompat rootlayout) {
    this.rootView = rootView;
    this.mWebFAQ = mWebFAQ;
    this.progressFAQ = progressFAQ;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent LayoutParams until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. Attaching happens afterwards, only
    // when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionAnswerBinding bind(@NonNull View rootView) {
    int viewId;
    // Each ID is written to viewId before its lookup. A break then carries the missing ID to the
    // error path; if mWebFAQ is absent, progressFAQ is never searched.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mWebFAQ;
      AdvancedWebView mWebFAQ = ViewBindings.findChildViewById(rootView, viewId);
      if (mWebFAQ == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressFAQ;
      ContentLoadingProgressBar progressFAQ = ViewBindings.findChildViewById(rootView, viewId);
      if (progressFAQ == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A non-LinearLayoutCompat root therefore
      // fails with ClassCastException, not the missing-view message.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      return new ActivityQuestionAnswerBinding((LinearLayoutCompat) rootView, mWebFAQ, progressFAQ,
          rootlayout);
    }
    // For example, a layout lacking the progress bar breaks with R.id.progressFAQ stored, and the
    // message ends in id/progressFAQ.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
