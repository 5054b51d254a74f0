/*
 * Wraps the fragment_detil_tagihan_dialog layout so callers reach each of its child views through
 * a typed, final field instead of repeated lookups. A caller either inflates the layout with one
 * of the two inflate overloads or passes an already inflated view to bind. Both paths end in bind,
 * which finds every child by resource id and calls the constructor only after all of them are
 * found. If any child is absent, bind throws an exception naming that id, so no binding object is
 * ever built over an incomplete view tree. Once built, the object's references never change.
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
 * Implementing ViewBinding lets generic code reach the inflated root through getRoot without
 * knowing this class. Each public field below corresponds to one child id that bind looks up.
 */
public final class FragmentDetilTagihanDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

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

  @NonNull
  public final TableLayout formHitungRek;

  @NonNull
  public final AppCompatTextView lltt;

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
  public final ImageView tblClose;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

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

  public FragmentDetilTagihanDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView airLimbah, @NonNull AppCompatTextView angsuran,
      @NonNull AppCompatTextView biayaAdm, @NonNull AppCompatTextView biayaPakai,
      @NonNull AppCompatTextView danaMeter, @NonNull AppCompatTextView denda,
      @NonNull TableLayout formHitungRek, @NonNull AppCompatTextView lltt,
      @NonNull AppCompatTextView materai, @NonNull AppCompatTextView pakai,
      @NonNull AppCompatTextView pakaiAir, @NonNull AppCompatTextView pelayanan,
      @NonNull AppCompatTextView pemeliharaan, @NonNull AppCompatTextView periodeAir,
      @NonNull AppCompatTextView ppn, @NonNull AppCompatTextView rekAir,
      @NonNull AppCompatTextView retribu, @NonNull AppCompatTextView segel,
      @NonNull AppCompatTextView stanAngkat, @NonNull AppCompatTextView stanLalu,
      @NonNull AppCompatTextView stanSkr, @NonNull ImageView tblClose,
      @NonNull AppCompatTextView textView21, @NonNull AppCompatTextView textView29,
      @NonNull AppCompatTextView textView31, @NonNull AppCompatTextView textView33,
      @NonNull AppCompatTextView textView34, @NonNull AppCompatTextView textView37,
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
    this.tblClose = tblClose;
    this.textView21 = textView21;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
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
    // Returns the same root reference on every call, the one set in the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentDetilTagihanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetilTagihanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root rather than the parent.
    // The parent, when given, is still used to build the root's layout params. Passing
    // attachToParent through instead would hand bind the parent, and the cast in bind would then
    // fail.
    View root = inflater.inflate(R.layout.fragment_detil_tagihan_dialog, parent, false);
    // Attachment happens only after inflation, so the view given to bind is always the layout root
    // whichever flag the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share the same lookups and the same failure on a
    // missing child.
    return bind(root);
  }

  @NonNull
  public static FragmentDetilTagihanDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id before searching. A null result breaks out of this block
    // with id still naming the view that was not found, and the code after the block turns that id
    // into a message. Lookups run in a fixed order and the first failure stops the rest, so only
    // one missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.air_limbah;
      // Searches the descendants of rootView for this id and yields null when none exists. The
      // result is assigned straight to the expected type.
      AppCompatTextView airLimbah = ViewBindings.findChildViewById(rootView, id);
      if (airLimbah == null) {
        break missingId;
      }

      id = R.id.angsuran;
      // Example trace: if air_limbah exists but angsuran does not, this lookup returns null, the
      // break leaves id equal to R.id.angsuran, and the exception message ends in id/angsuran.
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

      id = R.id.formHitungRek;
      // The found view is assigned directly to TableLayout. A view of another type under this id
      // would raise a ClassCastException here rather than the missing-id error.
      TableLayout formHitungRek = ViewBindings.findChildViewById(rootView, id);
      if (formHitungRek == null) {
        break missingId;
      }

      id = R.id.lltt;
      AppCompatTextView lltt = ViewBindings.findChildViewById(rootView, id);
      if (lltt == null) {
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

      id = R.id.tblClose;
      // The only lookup typed as ImageView. As with formHitungRek, a view of the wrong type under
      // this id fails on assignment, not through the break.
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
      // From here to the end, the lookups follow the same pattern as above. Only when the last one
      // succeeds does control fall through to the return.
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
      // The last of the 41 lookups. Passing it is the only way to reach the return below.
      AppCompatTextView txtTotalAir = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAir == null) {
        break missingId;
      }

      // Reached only when all 41 lookups returned views. The root is cast only at this point,
      // after the children have been checked. The argument order must match the constructor's
      // parameter order one for one.
      return new FragmentDetilTagihanDialogBinding((LinearLayoutCompat) rootView, airLimbah,
          angsuran, biayaAdm, biayaPakai, danaMeter, denda, formHitungRek, lltt, materai, pakai,
          pakaiAir, pelayanan, pemeliharaan, periodeAir, ppn, rekAir, retribu, segel, stanAngkat,
          stanLalu, stanSkr, tblClose, textView21, textView29, textView31, textView33, textView34,
          textView37, textView38, textView40, textView50, textView52, textView53, textView55,
          textView56, textView59, textView61, textViewLayanan, totalAir, txtPakaiAir, txtTotalAir);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // renders it as package:type/entry, for example ending in id/denda when denda was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers never receive a binding with some fields
    // unset. It propagates out of both inflate overloads too, and an inflated view that fails here
    // is still attached to the parent if attachToParent was true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
