/*
 * Binds the view_statustag_layout layout, whose LinearLayoutCompat root holds a button, an image
 * and a text view. bind resolves those three children by ID and also exposes the root a second
 * time as layreload, so rootView and layreload refer to the same object. inflate creates the view
 * and passes it to bind, which either returns a holder with every field non-null or throws naming
 * the first ID not found.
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

public final class ViewStatustagLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnoke;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView nodata;

  public ViewStatustagLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnoke, @NonNull AppCompatImageView imgError,
      @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView nodata) {
    this.rootView = rootView;
    this.btnoke = btnoke;
    this.imgError = imgError;
    this.layreload = layreload;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatustagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatustagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_statustag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatustagLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A miss breaks out with id still set to that child, so if btnoke
    // and imgError succeed but nodata is absent, the message names nodata.
    missingId: {
      id = R.id.btnoke;
      AppCompatButton btnoke = ViewBindings.findChildViewById(rootView, id);
      if (btnoke == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // The root view itself serves as the layreload container.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      id = R.id.nodata;
      AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      return new ViewStatustagLayoutBinding((LinearLayoutCompat) rootView, btnoke, imgError,
          layreload, nodata);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
