/*
 * Inflates the item_kecamatan layout, or binds an existing copy, and keeps its ConstraintLayout
 * root and two text views. Both inflate overloads end in bind, which resolves the text views by ID
 * before the constructor runs. A missing view aborts with an exception that names it.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemKecamatanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, not a nested layout: bind passes the same cast object as rootView and
   * as this field.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat6;

  @NonNull
  public final AppCompatTextView namakabupaten;

  @NonNull
  public final AppCompatTextView namakecamatan;

  public ItemKecamatanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat6, @NonNull AppCompatTextView namakabupaten,
      @NonNull AppCompatTextView namakecamatan) {
    this.rootView = rootView;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.namakabupaten = namakabupaten;
    this.namakecamatan = namakecamatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKecamatanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKecamatanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false, because attaching inside inflate would return the parent and break
    // bind. When attachToParent is true, the view is added afterwards, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_kecamatan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKecamatanBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a labelled break carries the missing view's ID to the
    // error below.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws before any child is searched.
      ConstraintLayout linearLayoutCompat6 = (ConstraintLayout) rootView;
      id = R.id.namakabupaten;
      AppCompatTextView namakabupaten = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namakabupaten);
      if (namakabupaten == null) {
        break missingId;
      }

      id = R.id.namakecamatan;
      AppCompatTextView namakecamatan = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namakecamatan);
      if (namakecamatan == null) {
        break missingId;
      }

      return new ItemKecamatanBinding((ConstraintLayout) rootView, linearLayoutCompat6,
          namakabupaten, namakecamatan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only namakecamatan is absent, namakabupaten resolves and id holds
    // R.id.namakecamatan. The message then ends with package:id/namakecamatan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
