/*
 * Holds typed references to the views of the view_rekair layout, a ConstraintLayout root carrying
 * six text views. Either inflate overload inflates the layout and hands the root to bind, or a
 * caller binds an existing root directly. bind casts the root first, then looks up pakaiAir,
 * periodeAir, tblDetilAir, totalAir, txtPakaiAir and txtTotalAir in that order, throwing on the
 * first one absent. The root fills both rootView and linearLayoutCompat3, so those fields hold the
 * same object.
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

public final class ViewRekairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here too, so changing this view changes
   * rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView pakaiAir;

  @NonNull
  public final AppCompatTextView periodeAir;

  @NonNull
  public final AppCompatTextView tblDetilAir;

  @NonNull
  public final AppCompatTextView totalAir;

  @NonNull
  public final AppCompatTextView txtPakaiAir;

  @NonNull
  public final AppCompatTextView txtTotalAir;

  /**
   * Takes the views as passed without checks; bind calls it only after all six lookups succeeded,
   * which is what backs the non-null annotations.
   */
  public ViewRekairBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat3, @NonNull AppCompatTextView pakaiAir,
      @NonNull AppCompatTextView periodeAir, @NonNull AppCompatTextView tblDetilAir,
      @NonNull AppCompatTextView totalAir, @NonNull AppCompatTextView txtPakaiAir,
      @NonNull AppCompatTextView txtTotalAir) {
    this.rootView = rootView;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.pakaiAir = pakaiAir;
    this.periodeAir = periodeAir;
    this.tblDetilAir = tblDetilAir;
    this.totalAir = totalAir;
    this.txtPakaiAir = txtPakaiAir;
    this.txtTotalAir = txtTotalAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRekairBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRekairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflated root as the returned view; addView then attaches it
    // manually, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_rekair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRekairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      // The order of lookups decides which missing view is reported.
      id = R.id.pakaiAir;
      AppCompatTextView pakaiAir = ViewBindings.findChildViewById(rootView, id);
      if (pakaiAir == null) {
        break missingId;
      }

      id = R.id.periodeAir;
      AppCompatTextView periodeAir = ViewBindings.findChildViewById(rootView, id);
      if (periodeAir == null) {
        break missingId;
      }

      id = R.id.tblDetilAir;
      AppCompatTextView tblDetilAir = ViewBindings.findChildViewById(rootView, id);
      if (tblDetilAir == null) {
        break missingId;
      }

      id = R.id.totalAir;
      AppCompatTextView totalAir = ViewBindings.findChildViewById(rootView, id);
      if (totalAir == null) {
        break missingId;
      }

      id = R.id.txtPakaiAir;
      AppCompatTextView txtPakaiAir = ViewBindings.findChildViewById(rootView, id);
      if (txtPakaiAir == null) {
        break missingId;
      }

      id = R.id.txtTotalAir;
      AppCompatTextView txtTotalAir = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAir == null) {
        break missingId;
      }

      // Casts the same root again for rootView; it cannot fail here because the earlier cast
      // already succeeded.
      return new ViewRekairBinding((ConstraintLayout) rootView, linearLayoutCompat3, pakaiAir,
          periodeAir, tblDetilAir, totalAir, txtPakaiAir, txtTotalAir);
    }
    // getResourceName turns the id from the failed step into its package:id/entry form; for
    // example, a missing totalAir gives a message ending in id/totalAir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
