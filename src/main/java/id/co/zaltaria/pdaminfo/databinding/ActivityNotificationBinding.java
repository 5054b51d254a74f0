/*
 * Binds the activity_notification layout. inflate produces the view tree, and bind finds the
 * listview, toolbar_notification and toolbar_title children, failing if any is absent. The
 * constructor then stores them together with the root for later use.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ListView listview;

  /**
   * Same object as rootView, since bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final Toolbar toolbarNotification;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ListView listview, @NonNull LinearLayoutCompat rootlayout,
      @NonNull Toolbar toolbarNotification, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.listview = listview;
    this.rootlayout = rootlayout;
    this.toolbarNotification = toolbarNotification;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is only used for layout parameters during inflation; the addView call below
    // attaches the view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run listview, toolbar_notification, toolbar_title; a break leaves id at the first
    // one not found, and getResourceName turns it into a package:id/name string for the message,
    // such as one ending in id/listview when the list is absent.
    missingId: {
      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_notification;
      Toolbar toolbarNotification = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNotification == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after every required view was found, so no field is ever null.
      return new ActivityNotificationBinding((LinearLayoutCompat) rootView, listview, rootlayout,
          toolbarNotification, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
