/*
 * Binds the view_riwayat_nonair layout: a ConstraintLayout root, exposed both as rootView and as
 * linearLayoutCompat3, plus three required text views. inflate creates the tree and hands the root
 * to bind. bind looks up jenisNonAir, casts the root, then finds periodeNonAir and totalNonAir. A
 * missing view stops the process with an exception naming it. The two layout fields are always the
 * same instance.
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

public final class ViewRiwayatNonairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jenisNonAir;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView periodeNonAir;

  @NonNull
  public final AppCompatTextView totalNonAir;

  /**
   * Assigns the references as passed, with no checks. The guarantees that the views exist and that
   * linearLayoutCompat3 is the root come only from bind.
   */
  public ViewRiwayatNonairBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRiwayatNonairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiwayatNonairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent, so bind can
    // search this layout's children. attachToParent true requires a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.view_riwayat_nonair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiwayatNonairBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int viewId;
    // Each search writes its ID to viewId first, so the thrown message names the first view not
    // found. If periodeNonAir is missing, jenisNonAir has already been found and the root cast,
    // and totalNonAir is never searched.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jenisNonAir;
      AppCompatTextView jenisNonAir = ViewBindings.findChildViewById(rootView, viewId);
      if (jenisNonAir == null) {
        break missingId;
      }

      // The root layout doubles as linearLayoutCompat3.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeNonAir;
      AppCompatTextView periodeNonAir = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeNonAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totalNonAir;
      AppCompatTextView totalNonAir = ViewBindings.findChildViewById(rootView, viewId);
      if (totalNonAir == null) {
        break missingId;
      }

      // rootView is cast again here and yields the same instance as linearLayoutCompat3.
      return new ViewRiwayatNonairBinding((ConstraintLayout) rootView, jenisNonAir,
          linearLayoutCompat3, periodeNonAir, totalNonAir);
    }
    // Converts the ID to its package:type/entry name for the message. An unknown ID makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
