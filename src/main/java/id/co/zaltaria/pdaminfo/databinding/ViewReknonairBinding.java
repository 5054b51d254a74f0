/*
 * Holds typed references to the views of the view_reknonair layout, a ConstraintLayout root with
 * three text views. The inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on an existing root. bind looks up jenisNonAir, then casts the root, then looks
 * up periodeNonAir and totalNonAir, throwing with the name of the first id not found. The root is
 * stored as both rootView and linearLayoutCompat3.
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

public final class ViewReknonairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jenisNonAir;

  /**
   * Assigned the cast root in bind, so it is the same object as rootView rather than a child.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView periodeNonAir;

  @NonNull
  public final AppCompatTextView totalNonAir;

  public ViewReknonairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jenisNonAir, @NonNull ConstraintLayout linearLayoutCompat3,
      @NonNull AppCompatTextView periodeNonAir, @NonNull AppCompatTextView totalNonAir) {
    this.rootView = rootView;
    this.jenisNonAir = jenisNonAir;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.periodeNonAir = periodeNonAir;
    this.totalNonAir = totalNonAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReknonairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and stays detached until the
    // caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReknonairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; addView then attaches it by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reknonair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReknonairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.jenisNonAir;
      AppCompatTextView jenisNonAir = ViewBindings.findChildViewById(rootView, id);
      if (jenisNonAir == null) {
        break missingId;
      }

      // The cast sits after the jenisNonAir lookup, so a missing jenisNonAir is reported first,
      // and a root of another class fails here with ClassCastException before periodeNonAir is
      // checked.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      id = R.id.periodeNonAir;
      AppCompatTextView periodeNonAir = ViewBindings.findChildViewById(rootView, id);
      if (periodeNonAir == null) {
        break missingId;
      }

      id = R.id.totalNonAir;
      AppCompatTextView totalNonAir = ViewBindings.findChildViewById(rootView, id);
      if (totalNonAir == null) {
        break missingId;
      }

      return new ViewReknonairBinding((ConstraintLayout) rootView, jenisNonAir, linearLayoutCompat3,
          periodeNonAir, totalNonAir);
    }
    // getResourceName gives the package:id/entry form of the failed id; for example, a missing
    // periodeNonAir yields a message ending in id/periodeNonAir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
