/*
 * Holds typed references to the views of the view_profil_cabang layout so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads end in bind, and a caller can also
 * pass an already inflated root straight to bind. bind looks up three children in order,
 * alamatcabang, btnLokasi, btnTelpCab and then namacabang, and throws naming the first one absent,
 * so a binding object exists only when every field is filled. The root serves both as rootView and
 * as linearLayoutCompat4, so those two fields hold the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewProfilCabangBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView alamatcabang;

  @NonNull
  public final AppCompatImageView btnLokasi;

  @NonNull
  public final AppCompatImageView btnTelpCab;

  /**
   * Not a child: bind passes the cast root for this field as well, so it is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat4;

  @NonNull
  public final AppCompatTextView namacabang;

  public ViewProfilCabangBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView alamatcabang, @NonNull AppCompatImageView btnLokasi,
      @NonNull AppCompatImageView btnTelpCab, @NonNull ConstraintLayout linearLayoutCompat4,
      @NonNull AppCompatTextView namacabang) {
    this.rootView = rootView;
    this.alamatcabang = alamatcabang;
    this.btnLokasi = btnLokasi;
    this.btnTelpCab = btnTelpCab;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.namacabang = namacabang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilCabangBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated view gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilCabangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while inflating with attach false keeps the
    // returned view the inflated root rather than the parent; parent must be non-null whenever
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_profil_cabang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilCabangBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.alamatcabang;
      AppCompatTextView alamatcabang = ViewBindings.findChildViewById(rootView, id);
      if (alamatcabang == null) {
        break missingId;
      }

      id = R.id.btnLokasi;
      AppCompatImageView btnLokasi = ViewBindings.findChildViewById(rootView, id);
      if (btnLokasi == null) {
        break missingId;
      }

      id = R.id.btnTelpCab;
      AppCompatImageView btnTelpCab = ViewBindings.findChildViewById(rootView, id);
      if (btnTelpCab == null) {
        break missingId;
      }

      // Takes the root itself instead of searching for it; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout linearLayoutCompat4 = (ConstraintLayout) rootView;

      id = R.id.namacabang;
      AppCompatTextView namacabang = ViewBindings.findChildViewById(rootView, id);
      if (namacabang == null) {
        break missingId;
      }

      return new ViewProfilCabangBinding((ConstraintLayout) rootView, alamatcabang, btnLokasi,
          btnTelpCab, linearLayoutCompat4, namacabang);
    }
    // getResourceName turns the int id into its full package:id/entry form, for example ending in
    // id/namacabang, so the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
