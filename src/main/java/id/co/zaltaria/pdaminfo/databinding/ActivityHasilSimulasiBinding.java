/*
 * Ties the views of the activity_hasil_simulasi layout to typed, final public fields so an
 * activity can reach them without doing its own lookups. A caller either starts with one of the
 * inflate methods, which inflate the layout and hand its root to bind, or calls bind directly on a
 * root that is already inflated. bind looks up each required view under the root in a fixed order,
 * wraps the two included layouts in their own binding objects, and passes everything to the
 * constructor. The first view it cannot find stops the lookup and raises a NullPointerException
 * that names that id. Once built, the binding keeps no other state, and its final fields never
 * change.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 * Every field is final and set once by the constructor, so a binding always refers to the views of
 * the one tree passed to bind. Inflating again produces new views and a new binding rather than
 * updating this one.
 */
public final class ActivityHasilSimulasiBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind fills both this field and
   * rootlayout with the same object, so the two fields refer to one view.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView administrasi;

  @NonNull
  public final AppCompatTextView airLimbah;

  @NonNull
  public final AppCompatTextView angsuran;

  @NonNull
  public final AppCompatTextView biayaBlok1;

  @NonNull
  public final AppCompatTextView biayaBlok2;

  @NonNull
  public final AppCompatTextView biayaBlok3;

  @NonNull
  public final AppCompatTextView biayaBlok4;

  @NonNull
  public final AppCompatTextView biayaBlok5;

  @NonNull
  public final AppCompatTextView biayaPemakaian;

  @NonNull
  public final AppCompatTextView cicilan;

  @NonNull
  public final AppCompatTextView danaMeter;

  @NonNull
  public final AppCompatTextView dendaTunggakan;

  @NonNull
  public final TableLayout formHitungRek;

  @NonNull
  public final AppCompatTextView gantiMeter;

  /**
   * Holds the binding of an included layout, not a view. bind finds the include's root by id and
   * wraps it with ViewLayoutReloadBinding.bind, so the views inside the include are reached
   * through this object.
   */
  @NonNull
  public final ViewLayoutReloadBinding hsimulasiLayreload;

  /**
   * Built the same way as hsimulasiLayreload, but wrapped with ViewLayoutProgressBinding.bind, so
   * the included progress layout's own views are reached through this nested binding.
   */
  @NonNull
  public final ViewLayoutProgressBinding hsimulasiProgress;

  @NonNull
  public final LinearLayoutCompat layouttampilanrek;

  @NonNull
  public final AppCompatTextView materai;

  @NonNull
  public final AppCompatTextView ongkosTutupSegel;

  @NonNull
  public final AppCompatTextView pakai;

  @NonNull
  public final AppCompatTextView pakaiBlok1;

  @NonNull
  public final AppCompatTextView pakaiBlok2;

  @NonNull
  public final AppCompatTextView pakaiBlok3;

  @NonNull
  public final AppCompatTextView pakaiBlok4;

  @NonNull
  public final AppCompatTextView pakaiBlok5;

  @NonNull
  public final AppCompatTextView pasangKembali;

  @NonNull
  public final AppCompatTextView pelayanan;

  @NonNull
  public final AppCompatTextView pemeliharaan;

  @NonNull
  public final AppCompatTextView ppnRek;

  @NonNull
  public final AppCompatTextView retribusi;

  /**
   * Same object as rootView. bind takes it by casting the root, not by an id lookup, because
   * findChildViewById searches only the children below the root and would never return the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView sanksiPutus;

  @NonNull
  public final AppCompatTextView sanksiSegel;

  @NonNull
  public final AppCompatTextView subtotalBlok1;

  @NonNull
  public final AppCompatTextView subtotalBlok2;

  @NonNull
  public final AppCompatTextView subtotalBlok3;

  @NonNull
  public final AppCompatTextView subtotalBlok4;

  @NonNull
  public final AppCompatTextView subtotalBlok5;

  @NonNull
  public final SwipeRefreshLayout swypedetail;

  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView11;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView13;

  @NonNull
  public final AppCompatTextView textView14;

  @NonNull
  public final AppCompatTextView textView18;

  @NonNull
  public final AppCompatTextView textView19;

  @NonNull
  public final AppCompatTextView textView20;

  @NonNull
  public final AppCompatTextView textView21;

  @NonNull
  public final AppCompatTextView textView25;

  @NonNull
  public final AppCompatTextView textView29;

  @NonNull
  public final AppCompatTextView textView30;

  @NonNull
  public final AppCompatTextView textView31;

  @NonNull
  public final AppCompatTextView textView33;

  @NonNull
  public final AppCompatTextView textView34;

  @NonNull
  public final AppCompatTextView textView35;

  @NonNull
  public final AppCompatTextView textView36;

  @NonNull
  public final AppCompatTextView textView37;

  @NonNull
  public final AppCompatTextView textView39;

  @NonNull
  public final AppCompatTextView textView45;

  @NonNull
  public final AppCompatTextView textView46;

  @NonNull
  public final AppCompatTextView textView47;

  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final AppCompatTextView textView49;

  @NonNull
  public final AppCompatTextView textView50;

  @NonNull
  public final AppCompatTextView textView52;

  @NonNull
  public final AppCompatTextView textView53;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView totalBiayarek;

  /**
   * view2 and view3 are bound as plain View, so only View methods are available on them without a
   * cast. In bind, view2's id is read from the kotabatam R class and view3's from the imported
   * one.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ActivityHasilSimulasiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView administrasi, @NonNull AppCompatTextView airLimbah,
      @NonNull AppCompatTextView angsuran, @NonNull AppCompatTextView biayaBlok1,
      @NonNull AppCompatTextView biayaBlok2, @NonNull AppCompatTextView biayaBlok3,
      @NonNull AppCompatTextView biayaBlok4, @NonNull AppCompatTextView biayaBlok5,
      @NonNull AppCompatTextView biayaPemakaian, @NonNull AppCompatTextView cicilan,
      @NonNull AppCompatTextView danaMeter, @NonNull AppCompatTextView dendaTunggakan,
      @NonNull TableLayout formHitungRek, @NonNull AppCompatTextView gantiMeter,
      @NonNull ViewLayoutReloadBinding hsimulasiLayreload,
      @NonNull ViewLayoutProgressBinding hsimulasiProgress,
      @NonNull LinearLayoutCompat layouttampilanrek, @NonNull AppCompatTextView materai,
      @NonNull AppCompatTextView ongkosTutupSegel, @NonNull AppCompatTextView pakai,
      @NonNull AppCompatTextView pakaiBlok1, @NonNull AppCompatTextView pakaiBlok2,
      @NonNull AppCompatTextView pakaiBlok3, @NonNull AppCompatTextView pakaiBlok4,
      @NonNull AppCompatTextView pakaiBlok5, @NonNull AppCompatTextView pasangKembali,
      @NonNull AppCompatTextView pelayanan, @NonNull AppCompatTextView pemeliharaan,
      @NonNull AppCompatTextView ppnRek, @NonNull AppCompatTextView retribusi,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView sanksiPutus,
      @NonNull AppCompatTextView sanksiSegel, @NonNull AppCompatTextView subtotalBlok1,
      @NonNull AppCompatTextView subtotalBlok2, @NonNull AppCompatTextView subtotalBlok3,
      @NonNull AppCompatTextView subtotalBlok4, @NonNull AppCompatTextView subtotalBlok5,
      @NonNull SwipeRefreshLayout swypedetail, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView11, @NonNull AppCompatTextView textView12,
      @NonNull AppCompatTextView textView13, @NonNull AppCompatTextView textView14,
      @NonNull AppCompatTextView textView18, @NonNull AppCompatTextView textView19,
      @NonNull AppCompatTextView textView20, @NonNull AppCompatTextView textView21,
      @NonNull AppCompatTextView textView25, @NonNull AppCompatTextView textView29,
      @NonNull AppCompatTextView textView30, @NonNull AppCompatTextView textView31,
      @NonNull AppCompatTextView textView33, @NonNull AppCompatTextView textView34,
      @NonNull AppCompatTextView textView35, @NonNull AppCompatTextView textView36,
      @NonNull AppCompatTextView textView37, @NonNull AppCompatTextView textView39,
      @NonNull AppCompatTextView textView45, @NonNull AppCompatTextView textView46,
      @NonNull AppCompatTextView textView47, @NonNull AppCompatTextView textView48,
      @NonNull AppCompatTextView textView49, @NonNull AppCompatTextView textView50,
      @NonNull AppCompatTextView textView52, @NonNull AppCompatTextView textView53,
      @NonNull AppCompatTextView textView8, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView totalBiayarek,
      @NonNull View view2, @NonNull View view3) {
    // The assignments follow the parameter list in the same order. Adding a view means keeping
    // five places in step: a field, a parameter here, an assignment, a lookup in bind, and an
    // argument in bind's final constructor call.
    this.rootView = rootView;
    this.administrasi = administrasi;
    this.airLimbah = airLimbah;
    this.angsuran = angsuran;
    this.biayaBlok1 = biayaBlok1;
    this.biayaBlok2 = biayaBlok2;
    this.biayaBlok3 = biayaBlok3;
    this.biayaBlok4 = biayaBlok4;
    this.biayaBlok5 = biayaBlok5;
    this.biayaPemakaian = biayaPemakaian;
    this.cicilan = cicilan;
    this.danaMeter = danaMeter;
    this.dendaTunggakan = dendaTunggakan;
    this.formHitungRek = formHitungRek;
    this.gantiMeter = gantiMeter;
    this.hsimulasiLayreload = hsimulasiLayreload;
    this.hsimulasiProgress = hsimulasiProgress;
    this.layouttampilanrek = layouttampilanrek;
    this.materai = materai;
    this.ongkosTutupSegel = ongkosTutupSegel;
    this.pakai = pakai;
    this.pakaiBlok1 = pakaiBlok1;
    this.pakaiBlok2 = pakaiBlok2;
    this.pakaiBlok3 = pakaiBlok3;
    this.pakaiBlok4 = pakaiBlok4;
    this.pakaiBlok5 = pakaiBlok5;
    this.pasangKembali = pasangKembali;
    this.pelayanan = pelayanan;
    this.pemeliharaan = pemeliharaan;
    this.ppnRek = ppnRek;
    this.retribusi = retribusi;
    this.rootlayout = rootlayout;
    this.sanksiPutus = sanksiPutus;
    this.sanksiSegel = sanksiSegel;
    this.subtotalBlok1 = subtotalBlok1;
    this.subtotalBlok2 = subtotalBlok2;
    this.subtotalBlok3 = subtotalBlok3;
    this.subtotalBlok4 = subtotalBlok4;
    this.subtotalBlok5 = subtotalBlok5;
    this.swypedetail = swypedetail;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView25 = textView25;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.textView53 = textView53;
    this.textView8 = textView8;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalBiayarek = totalBiayarek;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Fulfils the ViewBinding contract. It declares the narrower LinearLayoutCompat return type as a
   * covariant override, so callers can use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root therefore gets no layout parameters
   * from a parent until it is added somewhere, for example through setContentView.
   */
  @NonNull
  public static ActivityHasilSimulasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException before bind ever runs.
   */
  @NonNull
  public static ActivityHasilSimulasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still lets the inflater build layout parameters for the root from that parent.
    // Attaching by hand afterwards keeps the returned view as the layout root; with attachToRoot
    // true, inflate would return the parent, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_hasil_simulasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already added to parent before bind checks it. If a
    // required view is missing, the exception leaves that partly bound root attached to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only one produced by inflate.
   * The root must be a LinearLayoutCompat because it is cast twice below; a root of another class
   * ends in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityHasilSimulasiBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up. Each lookup sets it before its null check, so when the
    // block is left by break it names the view that was absent. Java's definite-assignment rule is
    // satisfied because every break follows an assignment, and the normal path leaves by return.
    int viewId;
    // A labelled block used as the single error exit: a failed lookup jumps past the return to the
    // code after the block. The block therefore either returns a complete binding or falls through
    // to the exception. Lookups run in a fixed order and stop at the first gap, so only one
    // missing id is reported even when several are absent. Example: with administrasi and
    // air_limbah present but angsuran absent, viewId ends as the angsuran id and the biaya_blok
    // lookups never run.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.administrasi;
      // findChildViewById is generic in its return type, so assigning to AppCompatTextView carries
      // an implicit cast. A view with this id but of an unrelated class throws ClassCastException
      // here instead of the missing-view exception. A null result means no descendant below the
      // root, at any depth, has the id.
      AppCompatTextView administrasi = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.administrasi);
      if (administrasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.air_limbah;
      AppCompatTextView airLimbah = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.air_limbah);
      if (airLimbah == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.angsuran;
      AppCompatTextView angsuran = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.angsuran);
      if (angsuran == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok1;
      AppCompatTextView biayaBlok1 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok1);
      if (biayaBlok1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok2;
      AppCompatTextView biayaBlok2 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok2);
      if (biayaBlok2 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok3;
      AppCompatTextView biayaBlok3 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok3);
      if (biayaBlok3 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok4;
      AppCompatTextView biayaBlok4 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok4);
      if (biayaBlok4 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok5;
      AppCompatTextView biayaBlok5 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_blok5);
      if (biayaBlok5 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_pemakaian;
      AppCompatTextView biayaPemakaian = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.biaya_pemakaian);
      if (biayaPemakaian == null) {
        break missingId;
      }

      // Ids come from more than one R class: some from id.co.zaltaria.pdaminfo.R, most from
      // id.co.zaltaria.pdaminfo.kotabatam.R. Each constant must exist in the class it is read
      // from for this to compile, and must match the id carried by the view in the inflated
      // layout.
      viewId = R.id.cicilan;
      AppCompatTextView cicilan = ViewBindings.findChildViewById(rootView, R.id.cicilan);
      if (cicilan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.dana_meter;
      AppCompatTextView danaMeter = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.dana_meter);
      if (danaMeter == null) {
        break missingId;
      }

      viewId = R.id.denda_tunggakan;
      AppCompatTextView dendaTunggakan = ViewBindings.findChildViewById(rootView, R.id.denda_tunggakan);
      if (dendaTunggakan == null) {
        break missingId;
      }

      viewId = R.id.formHitungRek;
      TableLayout formHitungRek = ViewBindings.findChildViewById(rootView, R.id.formHitungRek);
      if (formHitungRek == null) {
        break missingId;
      }

      viewId = R.id.ganti_meter;
      AppCompatTextView gantiMeter = ViewBindings.findChildViewById(rootView, R.id.ganti_meter);
      if (gantiMeter == null) {
        break missingId;
      }

      // Fetched as a plain View, because it is only handed to the nested binding below and is
      // never stored itself.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.hsimulasi_layreload;
      View hsimulasiLayreload = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.hsimulasi_layreload);
      if (hsimulasiLayreload == null) {
        break missingId;
      }
      // Called only after the null check, so this path never passes null to
      // ViewLayoutReloadBinding.bind. Nothing here catches exceptions, so anything that call
      // throws propagates out of this bind unchanged.
      ViewLayoutReloadBinding binding_hsimulasiLayreload = ViewLayoutReloadBinding.bind(hsimulasiLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.hsimulasi_progress;
      View hsimulasiProgress = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.hsimulasi_progress);
      if (hsimulasiProgress == null) {
        break missingId;
      }
      // Same pattern for the progress include. If this step fails, the reload binding already
      // built is discarded along with every view found so far.
      ViewLayoutProgressBinding binding_hsimulasiProgress = ViewLayoutProgressBinding.bind(hsimulasiProgress);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layouttampilanrek;
      LinearLayoutCompat layouttampilanrek = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.layouttampilanrek);
      if (layouttampilanrek == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.materai;
      AppCompatTextView materai = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.materai);
      if (materai == null) {
        break missingId;
      }

      viewId = R.id.ongkos_tutup_segel;
      AppCompatTextView ongkosTutupSegel = ViewBindings.findChildViewById(rootView, R.id.ongkos_tutup_segel);
      if (ongkosTutupSegel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai;
      AppCompatTextView pakai = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai);
      if (pakai == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok1;
      AppCompatTextView pakaiBlok1 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok1);
      if (pakaiBlok1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok2;
      AppCompatTextView pakaiBlok2 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok2);
      if (pakaiBlok2 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok3;
      AppCompatTextView pakaiBlok3 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok3);
      if (pakaiBlok3 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok4;
      AppCompatTextView pakaiBlok4 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok4);
      if (pakaiBlok4 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok5;
      AppCompatTextView pakaiBlok5 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pakai_blok5);
      if (pakaiBlok5 == null) {
        break missingId;
      }

      viewId = R.id.pasang_kembali;
      AppCompatTextView pasangKembali = ViewBindings.findChildViewById(rootView, R.id.pasang_kembali);
      if (pasangKembali == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pelayanan;
      AppCompatTextView pelayanan = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pelayanan);
      if (pelayanan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pemeliharaan;
      AppCompatTextView pemeliharaan = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.pemeliharaan);
      if (pemeliharaan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ppn_rek;
      AppCompatTextView ppnRek = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.ppn_rek);
      if (ppnRek == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.retribusi;
      AppCompatTextView retribusi = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.retribusi);
      if (retribusi == null) {
        break missingId;
      }

      // No lookup happens here, so viewId is not updated: the root is the layout element itself,
      // which findChildViewById would never return. This cast runs only after every earlier check
      // has passed, so a root of the wrong class is detected only once all the preceding views are
      // found.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = R.id.sanksi_putus;
      AppCompatTextView sanksiPutus = ViewBindings.findChildViewById(rootView, R.id.sanksi_putus);
      if (sanksiPutus == null) {
        break missingId;
      }

      viewId = R.id.sanksi_segel;
      AppCompatTextView sanksiSegel = ViewBindings.findChildViewById(rootView, R.id.sanksi_segel);
      if (sanksiSegel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok1;
      AppCompatTextView subtotalBlok1 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok1);
      if (subtotalBlok1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok2;
      AppCompatTextView subtotalBlok2 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok2);
      if (subtotalBlok2 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok3;
      AppCompatTextView subtotalBlok3 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok3);
      if (subtotalBlok3 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok4;
      AppCompatTextView subtotalBlok4 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok4);
      if (subtotalBlok4 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok5;
      AppCompatTextView subtotalBlok5 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.subtotal_blok5);
      if (subtotalBlok5 == null) {
        break missingId;
      }

      // Views nested inside this SwipeRefreshLayout are still found by the lookups that start from
      // the root, because findChildViewById descends through nested view groups.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypedetail;
      SwipeRefreshLayout swypedetail = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.swypedetail);
      if (swypedetail == null) {
        break missingId;
      }

      // The numbered text views are all read from the imported R class. Each is checked like the
      // named views, so removing any one of them from the layout makes bind fail even if no caller
      // uses that field.
      viewId = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      viewId = R.id.textView11;
      AppCompatTextView textView11 = ViewBindings.findChildViewById(rootView, R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      viewId = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      viewId = R.id.textView13;
      AppCompatTextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      viewId = R.id.textView14;
      AppCompatTextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
      if (textView14 == null) {
        break missingId;
      }

      viewId = R.id.textView18;
      AppCompatTextView textView18 = ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      viewId = R.id.textView19;
      AppCompatTextView textView19 = ViewBindings.findChildViewById(rootView, R.id.textView19);
      if (textView19 == null) {
        break missingId;
      }

      viewId = R.id.textView20;
      AppCompatTextView textView20 = ViewBindings.findChildViewById(rootView, R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      viewId = R.id.textView21;
      AppCompatTextView textView21 = ViewBindings.findChildViewById(rootView, R.id.textView21);
      if (textView21 == null) {
        break missingId;
      }

      viewId = R.id.textView25;
      AppCompatTextView textView25 = ViewBindings.findChildViewById(rootView, R.id.textView25);
      if (textView25 == null) {
        break missingId;
      }

      viewId = R.id.textView29;
      AppCompatTextView textView29 = ViewBindings.findChildViewById(rootView, R.id.textView29);
      if (textView29 == null) {
        break missingId;
      }

      viewId = R.id.textView30;
      AppCompatTextView textView30 = ViewBindings.findChildViewById(rootView, R.id.textView30);
      if (textView30 == null) {
        break missingId;
      }

      viewId = R.id.textView31;
      AppCompatTextView textView31 = ViewBindings.findChildViewById(rootView, R.id.textView31);
      if (textView31 == null) {
        break missingId;
      }

      viewId = R.id.textView33;
      AppCompatTextView textView33 = ViewBindings.findChildViewById(rootView, R.id.textView33);
      if (textView33 == null) {
        break missingId;
      }

      viewId = R.id.textView34;
      AppCompatTextView textView34 = ViewBindings.findChildViewById(rootView, R.id.textView34);
      if (textView34 == null) {
        break missingId;
      }

      viewId = R.id.textView35;
      AppCompatTextView textView35 = ViewBindings.findChildViewById(rootView, R.id.textView35);
      if (textView35 == null) {
        break missingId;
      }

      viewId = R.id.textView36;
      AppCompatTextView textView36 = ViewBindings.findChildViewById(rootView, R.id.textView36);
      if (textView36 == null) {
        break missingId;
      }

      viewId = R.id.textView37;
      AppCompatTextView textView37 = ViewBindings.findChildViewById(rootView, R.id.textView37);
      if (textView37 == null) {
        break missingId;
      }

      viewId = R.id.textView39;
      AppCompatTextView textView39 = ViewBindings.findChildViewById(rootView, R.id.textView39);
      if (textView39 == null) {
        break missingId;
      }

      viewId = R.id.textView45;
      AppCompatTextView textView45 = ViewBindings.findChildViewById(rootView, R.id.textView45);
      if (textView45 == null) {
        break missingId;
      }

      viewId = R.id.textView46;
      AppCompatTextView textView46 = ViewBindings.findChildViewById(rootView, R.id.textView46);
      if (textView46 == null) {
        break missingId;
      }

      viewId = R.id.textView47;
      AppCompatTextView textView47 = ViewBindings.findChildViewById(rootView, R.id.textView47);
      if (textView47 == null) {
        break missingId;
      }

      viewId = R.id.textView48;
      AppCompatTextView textView48 = ViewBindings.findChildViewById(rootView, R.id.textView48);
      if (textView48 == null) {
        break missingId;
      }

      viewId = R.id.textView49;
      AppCompatTextView textView49 = ViewBindings.findChildViewById(rootView, R.id.textView49);
      if (textView49 == null) {
        break missingId;
      }

      viewId = R.id.textView50;
      AppCompatTextView textView50 = ViewBindings.findChildViewById(rootView, R.id.textView50);
      if (textView50 == null) {
        break missingId;
      }

      viewId = R.id.textView52;
      AppCompatTextView textView52 = ViewBindings.findChildViewById(rootView, R.id.textView52);
      if (textView52 == null) {
        break missingId;
      }

      viewId = R.id.textView53;
      AppCompatTextView textView53 = ViewBindings.findChildViewById(rootView, R.id.textView53);
      if (textView53 == null) {
        break missingId;
      }

      viewId = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      // Required like every other view: a layout without the toolbar, or without the title text
      // view looked up next, fails binding even if the activity never touches either one.
      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.total_biayarek;
      AppCompatTextView totalBiayarek = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.total_biayarek);
      if (totalBiayarek == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The last required lookup. Reaching the return below means every id was found, and viewId's
      // value is no longer used.
      viewId = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      // Arguments must stay in the exact order of the constructor's parameters. Most of them share
      // the type AppCompatTextView, so swapping two would still compile and would silently bind
      // each field to the other's view. rootView is cast again here and is the same object as
      // rootlayout.
      return new ActivityHasilSimulasiBinding((LinearLayoutCompat) rootView, administrasi,
          airLimbah, angsuran, biayaBlok1, biayaBlok2, biayaBlok3, biayaBlok4, biayaBlok5,
          biayaPemakaian, cicilan, danaMeter, dendaTunggakan, formHitungRek, gantiMeter,
          binding_hsimulasiLayreload, binding_hsimulasiProgress, layouttampilanrek, materai,
          ongkosTutupSegel, pakai, pakaiBlok1, pakaiBlok2, pakaiBlok3, pakaiBlok4, pakaiBlok5,
          pasangKembali, pelayanan, pemeliharaan, ppnRek, retribusi, rootlayout, sanksiPutus,
          sanksiSegel, subtotalBlok1, subtotalBlok2, subtotalBlok3, subtotalBlok4, subtotalBlok5,
          swypedetail, textView10, textView11, textView12, textView13, textView14, textView18,
          textView19, textView20, textView21, textView25, textView29, textView30, textView31,
          textView33, textView34, textView35, textView36, textView37, textView39, textView45,
          textView46, textView47, textView48, textView49, textView50, textView52, textView53,
          textView8, toolbar, toolbarTitle, totalBiayarek, view2, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in the form package:id/entry, so the message names the missing view. An id the
    // resources cannot resolve would make this line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(viewId);
    // The failure is thrown rather than signalled by returning null. Callers of bind and of both
    // inflate methods therefore receive either a binding with every field filled or an exception,
    // and nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
