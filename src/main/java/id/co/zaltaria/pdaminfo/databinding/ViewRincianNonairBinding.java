/*
 * Binds the view_rincian_nonair layout to a ConstraintLayout root and three required text views.
 * inflate builds the views and optionally attaches them, then always passes the inflated root to
 * bind. bind checks ketJenisNonAir, periodeRekNonair and tagihanRcNonAir one after another and
 * constructs the binding only when all three are found. A missing view raises a
 * NullPointerException naming it, so callers never receive a binding with null fields.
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

public final class ViewRincianNonairBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ketJenisNonAir;

  @NonNull
  public final AppCompatTextView periodeRekNonair;

  @NonNull
  public final AppCompatTextView tagihanRcNonAir;

  /**
   * Performs no lookups or checks; the caller is responsible for passing views from the same tree.
   */
  public ViewRincianNonairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ketJenisNonAir, @NonNull AppCompatTextView periodeRekNonair,
      @NonNull AppCompatTextView tagihanRcNonAir) {
    this.rootView = rootView;
    this.ketJenisNonAir = ketJenisNonAir;
    this.periodeRekNonair = periodeRekNonair;
    this.tagihanRcNonAir = tagihanRcNonAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRincianNonairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRincianNonairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root. Attaching
    // afterwards is manual. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_rincian_nonair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRincianNonairBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int viewId;
    // Each search first records its ID in viewId, so a break reports the exact view that failed.
    // With ketJenisNonAir missing, the block exits at once and neither of the other two views is
    // searched.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ketJenisNonAir;
      AppCompatTextView ketJenisNonAir = ViewBindings.findChildViewById(rootView, viewId);
      if (ketJenisNonAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeRekNonair;
      AppCompatTextView periodeRekNonair = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeRekNonair == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tagihanRcNonAir;
      AppCompatTextView tagihanRcNonAir = ViewBindings.findChildViewById(rootView, viewId);
      if (tagihanRcNonAir == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new ViewRincianNonairBinding((ConstraintLayout) rootView, ketJenisNonAir,
          periodeRekNonair, tagihanRcNonAir);
    }
    // The message carries the view's resource name in package:type/entry form. getResourceName
    // throws its own NotFoundException for an ID that these resources do not contain.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
