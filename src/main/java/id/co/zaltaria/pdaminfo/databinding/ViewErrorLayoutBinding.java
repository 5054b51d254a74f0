/*
 * Holds typed references to the views of the view_error_layout layout, so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id and throws a NullPointerException naming the first id it cannot find; when all are
 * found it builds the binding, and getRoot returns the root for placing on screen. layreload is
 * not looked up: bind takes it from the root itself, so it and rootView are the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewErrorLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnreload;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView nodata;

  @NonNull
  public final AppCompatImageView tblClose;

  /**
   * Stores the views without checks; only bind confirms each one was actually found.
   */
  public ViewErrorLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnreload, @NonNull AppCompatImageView imgError,
      @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView nodata,
      @NonNull AppCompatImageView tblClose) {
    this.rootView = rootView;
    this.btnreload = btnreload;
    this.imgError = imgError;
    this.layreload = layreload;
    this.nodata = nodata;
    this.tblClose = tblClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the parent supply layout parameters without adding
    // the view; adding is done below only on request.
    View root = inflater.inflate(R.layout.view_error_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int viewId;
    missingId: {
      viewId = R.id.btnreload;
      AppCompatButton btnreload = ViewBindings.findChildViewById(rootView, viewId);
      if (btnreload == null) {
        break missingId;
      }

      viewId = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, viewId);
      if (imgError == null) {
        break missingId;
      }

      // This is a cast of the root, not a child lookup. A root that is not a LinearLayoutCompat
      // throws ClassCastException here, after btnreload and imgError were already found.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      viewId = R.id.nodata;
      AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, viewId);
      if (nodata == null) {
        break missingId;
      }

      viewId = R.id.tblClose;
      AppCompatImageView tblClose = ViewBindings.findChildViewById(rootView, viewId);
      if (tblClose == null) {
        break missingId;
      }

      return new ViewErrorLayoutBinding((LinearLayoutCompat) rootView, btnreload, imgError,
          layreload, nodata, tblClose);
    }
    // viewId still holds the failed lookup's id: with btnreload found and imgError absent, this
    // resolves R.id.imgError to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
