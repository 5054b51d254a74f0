/*
 * Binds the views of the fragment_detil_riw_tagihan_dialog layout to typed final fields, so
 * callers can reach them without their own findViewById calls. A caller gets an instance in one of
 * two ways: from inflate, which builds the view tree from the layout and hands its root to bind,
 * or from bind alone when the tree already exists. bind looks up 45 child views by id in a fixed
 * order and passes them, with the root, to the constructor, which only stores them. If any lookup
 * fails, no instance is made and a NullPointerException names the first id not found. The object
 * holds no other state.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 * Each field refers to a view inside one inflated tree, so an instance is valid only for the tree
 * it was bound to. Every inflate or bind call gives a new instance holding references into the
 * tree it was given.
 */
public final class FragmentDetilRiwTagihanDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayoutCompat, so the layout's
   * top element must be that type or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The 43 AppCompatTextView fields from here down are each non-null, because bind refuses to
   * build the object when any of their lookups returns null.
   */
  @NonNull
  public final AppCompatTextView airLimbah;

  @NonNull
  public final AppCompatTextView angsuran;

  @NonNull
  public final AppCompatTextView biayaAdm;

  @NonNull
  public final AppCompatTextView biayaPakai;

  @NonNull
  public final AppCompatTextView danaMeter;

  @NonNull
  public final AppCompatTextView denda;

  /**
   * Only the layout element with this id must be a TableLayout. The assignment in bind casts the
   * lookup result to this declared type, so a different view type fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final TableLayout formHitungRek;

  @NonNull
  public final AppCompatTextView lltt;

  @NonNull
  public final AppCompatTextView lokasiLoket;

  @NonNull
  public final AppCompatTextView materai;

  @NonNull
  public final AppCompatTextView pakai;

  @NonNull
  public final AppCompatTextView pakaiAir;

  @NonNull
  public final AppCompatTextView pelayanan;

  @NonNull
  public final AppCompatTextView pemeliharaan;

  @NonNull
  public final AppCompatTextView periodeAir;

  @NonNull
  public final AppCompatTextView ppn;

  @NonNull
  public final AppCompatTextView rekAir;

  @NonNull
  public final AppCompatTextView retribu;

  @NonNull
  public final AppCompatTextView segel;

  @NonNull
  public final AppCompatTextView stanAngkat;

  @NonNull
  public final AppCompatTextView stanLalu;

  @NonNull
  public final AppCompatTextView stanSkr;

  @NonNull
  public final AppCompatTextView tanggalBayar;

  /**
   * tblClose is the only ImageView among the fields. This class exposes it only as a reference and
   * attaches no listener to it.
   */
  @NonNull
  public final ImageView tblClose;

  /**
   * The textView fields keep the layout ids exactly as written. The numbers in their names play no
   * part in this class, and bind looks them up in the order they are declared here.
   */
  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView32;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView38;

  @NonNull
  public final AppCompatTextView textView40;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView textView52;

  @NonNull
  public final AppCompatTextView textView53;

  @NonNull
  public final AppCompatTextView textView55;

  @NonNull
  public final AppCompatTextView textView56;

  @NonNull
  public final AppCompatTextView textView59;

  @NonNull
  public final AppCompatTextView textView61;

  @NonNull
  public final AppCompatTextView textViewLayanan;

  @NonNull
  public final AppCompatTextView totalAir;

  @NonNull
  public final AppCompatTextView txtPakaiAir;

  @NonNull
  public final AppCompatTextView txtTotalAir;

  public FragmentDetilRiwTagihanDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView airLimbah, @NonNull AppCompatTextView angsuran,
      @NonNull AppCompatTextView biayaAdm, @NonNull AppCompatTextView biayaPakai,
      @NonNull AppCompatTextView danaMeter, @NonNull AppCompatTextView denda,
      @NonNull TableLayout formHitungRek, @NonNull AppCompatTextView lltt,
      @NonNull AppCompatTextView lokasiLoket, @NonNull AppCompatTextView materai,
      @NonNull AppCompatTextView pakai, @NonNull AppCompatTextView pakaiAir,
      @NonNull AppCompatTextView pelayanan, @NonNull AppCompatTextView pemeliharaan,
      @NonNull AppCompatTextView periodeAir, @NonNull AppCompatTextView ppn,
      @NonNull AppCompatTextView rekAir, @NonNull AppCompatTextView retribu,
      @NonNull AppCompatTextView segel, @NonNull AppCompatTextView stanAngkat,
      @NonNull AppCompatTextView stanLalu, @NonNull AppCompatTextView stanSkr,
      @NonNull AppCompatTextView tanggalBayar, @NonNull ImageView tblClose,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView29,
      @NonNull AppCompatTextView textView31, @NonNull AppCompatTextView textView32,
      @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textView35, @NonNull AppCompatTextView textView37,
      @NonNull AppCompatTextView textView38, @NonNull AppCompatTextView textView40,
      @NonNull AppCompatTextView textView50, @NonNull AppCompatTextView textView52,
      @NonNull AppCompatTextView textView53, @NonNull AppCompatTextView textView55,
      @NonNull AppCompatTextView textView56, @NonNull AppCompatTextView textView59,
      @NonNull AppCompatTextView textView61, @NonNull AppCompatTextView textViewLayanan,
      @NonNull AppCompatTextView totalAir, @NonNull AppCompatTextView txtPakaiAir,
      @NonNull AppCompatTextView txtTotalAir) {
    this.rootView = rootView;
    this.airLimbah = airLimbah;
    this.angsuran = angsuran;
    this.biayaAdm = biayaAdm;
    this.biayaPakai = biayaPakai;
    this.danaMeter = danaMeter;
    this.denda = denda;
    this.formHitungRek = formHitungRek;
    this.lltt = lltt;
    this.lokasiLoket = lokasiLoket;
    this.materai = materai;
    this.pakai = pakai;
    this.pakaiAir = pakaiAir;
    this.pelayanan = pelayanan;
    this.pemeliharaan = pemeliharaan;
    this.periodeAir = periodeAir;
    this.ppn = ppn;
    this.rekAir = rekAir;
    this.retribu = retribu;
    this.segel = segel;
    this.stanAngkat = stanAngkat;
    this.stanLalu = stanLalu;
    this.stanSkr = stanSkr;
    this.tanggalBayar = tanggalBayar;
    this.tblClose = tblClose;
    this.textView21 = textView21;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textViewLayanan = textViewLayanan;
    this.totalAir = totalAir;
    this.txtPakaiAir = txtPakaiAir;
    this.txtTotalAir = txtTotalAir;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetilRiwTagihanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build layout params, so the
    // root's layout_ attributes from the XML are not turned into params. Callers that need those
    // params can use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetilRiwTagihanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. When LayoutInflater
    // attaches, it returns the parent itself, which bind would then search and cast to
    // LinearLayoutCompat. Inflating first and adding afterwards keeps the returned root as the
    // layout's own view, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_detil_riw_tagihan_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When attachToParent is false, a null parent is accepted and the view stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a lookup then fails, the root is already in the parent
    // when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static FragmentDetilRiwTagihanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the first missing view.
    int id;
    // The labeled block lets every failed check jump with break straight to the error code after
    // it. The success path leaves only through the return at the block's end, so reaching the code
    // after the block always means some lookup returned null.
    missingId: {
      id = R.id.air_limbah;
      AppCompatTextView airLimbah = ViewBindings.findChildViewById(rootView, id);
      if (airLimbah == null) {
        break missingId;
      }

      id = R.id.angsuran;
      AppCompatTextView angsuran = ViewBindings.findChildViewById(rootView, id);
      if (angsuran == null) {
        break missingId;
      }

      id = R.id.biaya_adm;
      AppCompatTextView biayaAdm = ViewBindings.findChildViewById(rootView, id);
      if (biayaAdm == null) {
        break missingId;
      }

      id = R.id.biaya_pakai;
      AppCompatTextView biayaPakai = ViewBindings.findChildViewById(rootView, id);
      if (biayaPakai == null) {
        break missingId;
      }

      id = R.id.dana_meter;
      AppCompatTextView danaMeter = ViewBindings.findChildViewById(rootView, id);
      if (danaMeter == null) {
        break missingId;
      }

      id = R.id.denda;
      AppCompatTextView denda = ViewBindings.findChildViewById(rootView, id);
      if (denda == null) {
        break missingId;
      }

      // This id is camelCase, while earlier ones such as biaya_adm are snake_case, but the fields
      // are camelCase either way. Searching the layout by field name therefore does not always
      // find the id, and renaming an id means changing both the R.id reference here and the
      // matching constructor argument.
      id = R.id.formHitungRek;
      TableLayout formHitungRek = ViewBindings.findChildViewById(rootView, id);
      if (formHitungRek == null) {
        break missingId;
      }

      id = R.id.lltt;
      AppCompatTextView lltt = ViewBindings.findChildViewById(rootView, id);
      if (lltt == null) {
        break missingId;
      }

      id = R.id.lokasi_loket;
      AppCompatTextView lokasiLoket = ViewBindings.findChildViewById(rootView, id);
      if (lokasiLoket == null) {
        break missingId;
      }

      id = R.id.materai;
      AppCompatTextView materai = ViewBindings.findChildViewById(rootView, id);
      if (materai == null) {
        break missingId;
      }

      id = R.id.pakai;
      AppCompatTextView pakai = ViewBindings.findChildViewById(rootView, id);
      if (pakai == null) {
        break missingId;
      }

      id = R.id.pakaiAir;
      AppCompatTextView pakaiAir = ViewBindings.findChildViewById(rootView, id);
      if (pakaiAir == null) {
        break missingId;
      }

      id = R.id.pelayanan;
      AppCompatTextView pelayanan = ViewBindings.findChildViewById(rootView, id);
      if (pelayanan == null) {
        break missingId;
      }

      id = R.id.pemeliharaan;
      AppCompatTextView pemeliharaan = ViewBindings.findChildViewById(rootView, id);
      if (pemeliharaan == null) {
        break missingId;
      }

      id = R.id.periodeAir;
      AppCompatTextView periodeAir = ViewBindings.findChildViewById(rootView, id);
      if (periodeAir == null) {
        break missingId;
      }

      id = R.id.ppn;
      AppCompatTextView ppn = ViewBindings.findChildViewById(rootView, id);
      if (ppn == null) {
        break missingId;
      }

      id = R.id.rek_air;
      AppCompatTextView rekAir = ViewBindings.findChildViewById(rootView, id);
      if (rekAir == null) {
        break missingId;
      }

      id = R.id.retribu;
      AppCompatTextView retribu = ViewBindings.findChildViewById(rootView, id);
      if (retribu == null) {
        break missingId;
      }

      id = R.id.segel;
      AppCompatTextView segel = ViewBindings.findChildViewById(rootView, id);
      if (segel == null) {
        break missingId;
      }

      id = R.id.stan_angkat;
      AppCompatTextView stanAngkat = ViewBindings.findChildViewById(rootView, id);
      if (stanAngkat == null) {
        break missingId;
      }

      id = R.id.stan_lalu;
      AppCompatTextView stanLalu = ViewBindings.findChildViewById(rootView, id);
      if (stanLalu == null) {
        break missingId;
      }

      id = R.id.stan_skr;
      AppCompatTextView stanSkr = ViewBindings.findChildViewById(rootView, id);
      if (stanSkr == null) {
        break missingId;
      }

      id = R.id.tanggal_bayar;
      AppCompatTextView tanggalBayar = ViewBindings.findChildViewById(rootView, id);
      if (tanggalBayar == null) {
        break missingId;
      }

      // The result is assigned to ImageView, so an ImageView subclass in the layout passes. Any
      // other view type with this id fails with a ClassCastException before the null check runs.
      id = R.id.tblClose;
      ImageView tblClose = ViewBindings.findChildViewById(rootView, id);
      if (tblClose == null) {
        break missingId;
      }

      id = R.id.textView21;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView29;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView31;
      AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      AppCompatTextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      AppCompatTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView37;
      AppCompatTextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      AppCompatTextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView40;
      AppCompatTextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView50;
      AppCompatTextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      AppCompatTextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.textView53;
      AppCompatTextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView55;
      AppCompatTextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      AppCompatTextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView59;
      AppCompatTextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView61;
      AppCompatTextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textViewLayanan;
      AppCompatTextView textViewLayanan = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayanan == null) {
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

      // Reached only when all 45 lookups returned non-null. The cast of rootView happens here, so
      // a root of the wrong type is reported only once every child id has been found. Most
      // arguments share the AppCompatTextView type, so swapping two of them would still compile
      // but would bind fields to the wrong views; their order must match the constructor's
      // parameter list exactly.
      return new FragmentDetilRiwTagihanDialogBinding((LinearLayoutCompat) rootView, airLimbah,
          angsuran, biayaAdm, biayaPakai, danaMeter, denda, formHitungRek, lltt, lokasiLoket,
          materai, pakai, pakaiAir, pelayanan, pemeliharaan, periodeAir, ppn, rekAir, retribu,
          segel, stanAngkat, stanLalu, stanSkr, tanggalBayar, tblClose, textView21, textView29,
          textView31, textView32, textView33, textView34, textView35, textView37, textView38,
          textView40, textView50, textView52, textView53, textView55, textView56, textView59,
          textView61, textViewLayanan, totalAir, txtPakaiAir, txtTotalAir);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form. For
    // example, a missing formHitungRek yields a name ending in :id/formHitungRek. If the id is not
    // in the tree's resources, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name rather than the raw int, so the failing layout entry
    // can be found by text. The exception propagates out of bind and, through it, out of both
    // inflate methods, so neither returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
