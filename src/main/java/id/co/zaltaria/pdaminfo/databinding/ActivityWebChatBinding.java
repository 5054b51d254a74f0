/*
 * Binds the web chat screen's layout to a web view, a loading progress bar, a toolbar and its
 * title. The inflate variants load the layout and pass its root to bind. bind finds each view by
 * id under that root and stops at the first missing one, throwing with that id's name. Otherwise
 * it returns an object holding all of them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityWebChatBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WebView mWebChat;

  @NonNull
  public final ContentLoadingProgressBar progressChat;

  /**
   * The same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityWebChatBinding(@NonNull LinearLayoutCompat rootView, @NonNull WebView mWebChat,
      @NonNull ContentLoadingProgressBar progressChat, @NonNull LinearLayoutCompat rootLayout,
      @NonNull Toolbar toolBar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.mWebChat = mWebChat;
    this.progressChat = progressChat;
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
  public static ActivityWebChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebChatBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched, so the error after the block reports exactly which
    // view was absent.
    int id;
    // Lookups run in the order web view, progress bar, toolbar, title, so when several views are
    // missing the error names the earliest one in that order.
    missingId: {
      id = R.id.mWebChat;
      WebView mWebChat = ViewBindings.findChildViewById(rootView, id);
      if (mWebChat == null) {
        break missingId;
      }

      id = R.id.progressChat;
      ContentLoadingProgressBar progressChat = ViewBindings.findChildViewById(rootView, id);
      if (progressChat == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here, before the toolbar
      // lookups run.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityWebChatBinding((LinearLayoutCompat) rootView, mWebChat, progressChat,
          rootLayout, toolBar, toolbarTitle);
    }
    // Reached only after a break; the message carries the full resource name, such as one ending
    // in "id/toolBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
