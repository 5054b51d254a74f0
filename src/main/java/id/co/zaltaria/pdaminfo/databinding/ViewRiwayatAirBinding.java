/*
 * Binds the view_riwayat_air layout, whose ConstraintLayout root is exposed twice: as rootView and
 * as linearLayoutCompat3. It also exposes nine required text views. inflate creates the tree and
 * passes the root to bind. bind casts the root first and then looks up the nine children in a
 * fixed order, stopping at the first one absent. Both root fields always reference the same
 * object, so changing one changes the other.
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

public final class ViewRiwayatAirBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; it does not refer to a separate nested layout.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView lokasiLoket;

  @NonNull
  public final AppCompatTextView pakaiAir;

  @NonNull
  public final AppCompatTextView periodeAir;

  @NonNull
  public final AppCompatTextView tanggalBayar;

  @NonNull
  public final AppCompatTextView tblDetilAir;

  @NonNull
  public final AppCompatTextView totalAir;

  @NonNull
  public final AppCompatTextView txtLokasiLoket;

  @NonNull
  public final AppCompatTextView txtPakaiAir;

  @NonNull
  public final AppCompatTextView txtTanggalBayar;

  /**
   * Assigns all eleven references with no checks. Only bind guarantees that each view exists and
   * that both layout arguments are the root.
   */
  public ViewRiwayatAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat3, @NonNull AppCompatTextView lokasiLoket,
      @NonNull AppCompatTextView pakaiAir, @NonNull AppCompatTextView periodeAir,
      @NonNull AppCompatTextView tanggalBayar, @NonNull AppCompatTextView tblDetilAir,
      @NonNull AppCompatTextView totalAir, @NonNull AppCompatTextView txtLokasiLoket,
      @NonNull AppCompatTextView txtPakaiAir, @NonNull AppCompatTextView txtTanggalBayar) {
    this.rootView = rootView;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.lokasiLoket = lokasiLoket;
    this.pakaiAir = pakaiAir;
    this.periodeAir = periodeAir;
    this.tanggalBayar = tanggalBayar;
    this.tblDetilAir = tblDetilAir;
    this.totalAir = totalAir;
    this.txtLokasiLoket = txtLokasiLoket;
    this.txtPakaiAir = txtPakaiAir;
    this.txtTanggalBayar = txtTanggalBayar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRiwayatAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiwayatAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, not the parent; bind needs the
    // root to search its children. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_riwayat_air, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiwayatAirBinding bind(@NonNull View rootView) {
    // The root layout doubles as linearLayoutCompat3.
    ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

    // Leaves the block at the first required child view that is missing.
    int viewId;
    // viewId always holds the most recent lookup's ID, so on a break it identifies the first view
    // not found. For example, if the first seven views are present but txtPakaiAir is not, the
    // block exits at the eighth search, txtTanggalBayar is never searched, and the message names
    // txtPakaiAir.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.lokasiLoket;
      AppCompatTextView lokasiLoket = ViewBindings.findChildViewById(rootView, viewId);
      if (lokasiLoket == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakaiAir;
      AppCompatTextView pakaiAir = ViewBindings.findChildViewById(rootView, viewId);
      if (pakaiAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeAir;
      AppCompatTextView periodeAir = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tanggalBayar;
      AppCompatTextView tanggalBayar = ViewBindings.findChildViewById(rootView, viewId);
      if (tanggalBayar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblDetilAir;
      AppCompatTextView tblDetilAir = ViewBindings.findChildViewById(rootView, viewId);
      if (tblDetilAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totalAir;
      AppCompatTextView totalAir = ViewBindings.findChildViewById(rootView, viewId);
      if (totalAir == null) {
        break missingId;
      }

      viewId = R.id.txtLokasiLoket;
      AppCompatTextView txtLokasiLoket = ViewBindings.findChildViewById(rootView, viewId);
      if (txtLokasiLoket == null) {
        break missingId;
      }

      viewId = R.id.txtPakaiAir;
      AppCompatTextView txtPakaiAir = ViewBindings.findChildViewById(rootView, viewId);
      if (txtPakaiAir == null) {
        break missingId;
      }

      viewId = R.id.txtTanggalBayar;
      AppCompatTextView txtTanggalBayar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtTanggalBayar == null) {
        break missingId;
      }

      // rootView is cast a second time here, which yields the same object already held in
      // linearLayoutCompat3.
      return new ViewRiwayatAirBinding((ConstraintLayout) rootView, linearLayoutCompat3,
          lokasiLoket, pakaiAir, periodeAir, tanggalBayar, tblDetilAir, totalAir, txtLokasiLoket,
          txtPakaiAir, txtTanggalBayar);
    }
    // The numeric ID becomes a readable package:type/entry name for the message. An ID that these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
