/*
 * Inflates the item_desa layout, or wraps an already inflated copy, and keeps its root and two
 * text views in final fields so callers avoid repeated lookups. Both inflate overloads end in
 * bind, which finds each child by ID and passes the results to the constructor. The object holds
 * no other state.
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

public final class ItemDesaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat5;

  @NonNull
  public final AppCompatTextView namadesa;

  @NonNull
  public final AppCompatTextView namakecamatan;

  public ItemDesaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat5, @NonNull AppCompatTextView namadesa,
      @NonNull AppCompatTextView namakecamatan) {
    this.rootView = rootView;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.namadesa = namadesa;
    this.namakecamatan = namakecamatan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until whoever adds it
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent provide layout parameters while
    // still returning the item's own root. Attaching inside inflate would return the parent
    // instead, which bind cannot use. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_desa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesaBinding bind(@NonNull View rootView) {
    // id is set before each lookup. Breaking out of the labelled block therefore reports the view
    // that was not found, and later lookups are skipped.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayoutCompat5 = (ConstraintLayout) rootView;
      id = R.id.namadesa;
      AppCompatTextView namadesa = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namadesa);
      if (namadesa == null) {
        break missingId;
      }

      id = R.id.namakecamatan;
      AppCompatTextView namakecamatan = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namakecamatan);
      if (namakecamatan == null) {
        break missingId;
      }

      return new ItemDesaBinding((ConstraintLayout) rootView, linearLayoutCompat5, namadesa,
          namakecamatan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if namakecamatan is absent, id still holds R.id.namakecamatan, so the message
    // ends with its resource name, such as package:id/namakecamatan.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
