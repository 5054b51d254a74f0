/*
 * Inflates the item_kabupaten layout, or binds an existing copy, and keeps its ConstraintLayout
 * root and two text views. The inflate overloads delegate to bind, which finds both text views by
 * ID and passes them to the constructor. If either is missing, the failure is reported instead.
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

public final class ItemKabupatenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind stores the cast root here, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final AppCompatTextView namakabupaten;

  @NonNull
  public final AppCompatTextView namaprovinsi;

  public ItemKabupatenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull AppCompatTextView namakabupaten,
      @NonNull AppCompatTextView namaprovinsi) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.namakabupaten = namakabupaten;
    this.namaprovinsi = namaprovinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKabupatenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKabupatenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the item root rather than the parent. The parent
    // is still used for layout parameters. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_kabupaten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKabupatenBinding bind(@NonNull View rootView) {
    // id holds the ID being searched. On a miss, the labelled break leaves it pointing at the
    // absent view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong class fails with
      // ClassCastException first.
      ConstraintLayout linearLayoutCompat = (ConstraintLayout) rootView;
      id = R.id.namakabupaten;
      AppCompatTextView namakabupaten = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namakabupaten);
      if (namakabupaten == null) {
        break missingId;
      }

      id = R.id.namaprovinsi;
      AppCompatTextView namaprovinsi = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namaprovinsi);
      if (namaprovinsi == null) {
        break missingId;
      }

      return new ItemKabupatenBinding((ConstraintLayout) rootView, linearLayoutCompat,
          namakabupaten, namaprovinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if namaprovinsi is missing, namakabupaten resolves and id becomes
    // R.id.namaprovinsi. The message then ends with package:id/namaprovinsi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
