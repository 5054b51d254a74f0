/*
 * Holds typed references to the views of the activity_samb_terpasang layout, so callers need no
 * findViewById calls of their own. The inflate overloads build the view tree from that layout and
 * hand its root to bind. bind looks up each child view by ID and passes them, with the root, to
 * the constructor, which fills the public final fields. bind returns an instance only if every
 * lookup finds its view. Otherwise the first one missing, in lookup order, stops it with a
 * NullPointerException naming that ID, and the fields are never reassigned after construction.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Once an instance comes out of bind, no field is null, because bind returns only after every
 * lookup has succeeded.
 */
public final class ActivitySambTerpasangBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alamat;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatTextView biayadaftar;

  @NonNull
  public final AppCompatTextView biayarabpasbaru;

  @NonNull
  public final AppCompatButton btnberinilai;

  @NonNull
  public final AppCompatButton btnnanti;

  @NonNull
  public final AppCompatImageView drwexpBiaya;

  @NonNull
  public final AppCompatImageView drwexpPelanggan;

  @NonNull
  public final ExpandableLayout explayBiaya;

  @NonNull
  public final ExpandableLayout explayPel;

  @NonNull
  public final AppCompatTextView golongan;

  @NonNull
  public final AppCompatTextView kepemilikan;

  @NonNull
  public final LinearLayoutCompat layUtama;

  @NonNull
  public final RelativeLayout layexpBiaya;

  @NonNull
  public final RelativeLayout layexpPelanggan;

  @NonNull
  public final AppCompatTextView namapel;

  @NonNull
  public final AppCompatTextView namapemilik;

  @NonNull
  public final AppCompatTextView nomorhp;

  /**
   * Not found by ID: bind casts the root view itself into this field, so this field and rootView
   * point at one view.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatImageView tmblcopy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView totalbiaya;

  @NonNull
  public final AppCompatTextView txtNoSamb;

  @NonNull
  public final AppCompatTextView txtnamapel;

  @NonNull
  public final AppCompatTextView ujl;

  /**
   * Stores the views as given, without checking them. bind is the path that guarantees none is
   * null, so any direct caller takes on that duty itself.
   */
  public ActivitySambTerpasangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alamat, @NonNull LinearLayoutCompat barBottom,
      @NonNull AppCompatTextView biayadaftar, @NonNull AppCompatTextView biayarabpasbaru,
      @NonNull AppCompatButton btnberinilai, @NonNull AppCompatButton btnnanti,
      @NonNull AppCompatImageView drwexpBiaya, @NonNull AppCompatImageView drwexpPelanggan,
      @NonNull ExpandableLayout explayBiaya, @NonNull ExpandableLayout explayPel,
      @NonNull AppCompatTextView golongan, @NonNull AppCompatTextView kepemilikan,
      @NonNull LinearLayoutCompat layUtama, @NonNull RelativeLayout layexpBiaya,
      @NonNull RelativeLayout layexpPelanggan, @NonNull AppCompatTextView namapel,
      @NonNull AppCompatTextView namapemilik, @NonNull AppCompatTextView nomorhp,
      @NonNull LinearLayoutCompat rootLayout, @NonNull AppCompatImageView tmblcopy,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView totalbiaya, @NonNull AppCompatTextView txtNoSamb,
      @NonNull AppCompatTextView txtnamapel, @NonNull AppCompatTextView ujl) {
    this.rootView = rootView;
    this.alamat = alamat;
    this.barBottom = barBottom;
    this.biayadaftar = biayadaftar;
    this.biayarabpasbaru = biayarabpasbaru;
    this.btnberinilai = btnberinilai;
    this.btnnanti = btnnanti;
    this.drwexpBiaya = drwexpBiaya;
    this.drwexpPelanggan = drwexpPelanggan;
    this.explayBiaya = explayBiaya;
    this.explayPel = explayPel;
    this.golongan = golongan;
    this.kepemilikan = kepemilikan;
    this.layUtama = layUtama;
    this.layexpBiaya = layexpBiaya;
    this.layexpPelanggan = layexpPelanggan;
    this.namapel = namapel;
    this.namapemilik = namapemilik;
    this.nomorhp = nomorhp;
    this.rootLayout = rootLayout;
    this.tmblcopy = tmblcopy;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalbiaya = totalbiaya;
    this.txtNoSamb = txtNoSamb;
    this.txtnamapel = txtnamapel;
    this.ujl = ujl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the narrower LinearLayoutCompat type rather than View, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySambTerpasangBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater gives the root no parent-based layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySambTerpasangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way the
    // view it returns is the inflated root itself rather than parent, while passing parent still
    // lets it build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_samb_terpasang, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySambTerpasangBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int viewId;
    // The labelled block lets each failed lookup break out to the shared error path after it, with
    // viewId still holding the ID that failed; only the return inside the block skips that path.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if both barBottom
      // and golongan are absent, only barBottom is reported, because it is checked earlier.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.alamat;
      // findChildViewById searches the descendants of rootView and yields null when none has this
      // ID. That null is the signal each check below turns into a break.
      AppCompatTextView alamat = ViewBindings.findChildViewById(rootView, viewId);
      if (alamat == null) {
        break missingId;
      }

      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biayadaftar;
      AppCompatTextView biayadaftar = ViewBindings.findChildViewById(rootView, viewId);
      if (biayadaftar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biayarabpasbaru;
      AppCompatTextView biayarabpasbaru = ViewBindings.findChildViewById(rootView, viewId);
      if (biayarabpasbaru == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnberinilai;
      AppCompatButton btnberinilai = ViewBindings.findChildViewById(rootView, viewId);
      if (btnberinilai == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnnanti;
      AppCompatButton btnnanti = ViewBindings.findChildViewById(rootView, viewId);
      if (btnnanti == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.drwexp_biaya;
      AppCompatImageView drwexpBiaya = ViewBindings.findChildViewById(rootView, viewId);
      if (drwexpBiaya == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.drwexp_pelanggan;
      AppCompatImageView drwexpPelanggan = ViewBindings.findChildViewById(rootView, viewId);
      if (drwexpPelanggan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.explay_biaya;
      ExpandableLayout explayBiaya = ViewBindings.findChildViewById(rootView, viewId);
      if (explayBiaya == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.explay_pel;
      ExpandableLayout explayPel = ViewBindings.findChildViewById(rootView, viewId);
      if (explayPel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.golongan;
      AppCompatTextView golongan = ViewBindings.findChildViewById(rootView, viewId);
      if (golongan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.kepemilikan;
      AppCompatTextView kepemilikan = ViewBindings.findChildViewById(rootView, viewId);
      if (kepemilikan == null) {
        break missingId;
      }

      viewId = R.id.layUtama;
      LinearLayoutCompat layUtama = ViewBindings.findChildViewById(rootView, viewId);
      if (layUtama == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layexp_biaya;
      RelativeLayout layexpBiaya = ViewBindings.findChildViewById(rootView, viewId);
      if (layexpBiaya == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layexp_pelanggan;
      RelativeLayout layexpPelanggan = ViewBindings.findChildViewById(rootView, viewId);
      if (layexpPelanggan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namapel;
      AppCompatTextView namapel = ViewBindings.findChildViewById(rootView, viewId);
      if (namapel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namapemilik;
      AppCompatTextView namapemilik = ViewBindings.findChildViewById(rootView, viewId);
      if (namapemilik == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.nomorhp;
      AppCompatTextView nomorhp = ViewBindings.findChildViewById(rootView, viewId);
      if (nomorhp == null) {
        break missingId;
      }

      // rootLayout needs no lookup, because the root itself is cast, so it can never be the
      // missing view. A root that is not a LinearLayoutCompat fails here with ClassCastException
      // instead of the missing-view message.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tmblcopy;
      AppCompatImageView tmblcopy = ViewBindings.findChildViewById(rootView, viewId);
      if (tmblcopy == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totalbiaya;
      AppCompatTextView totalbiaya = ViewBindings.findChildViewById(rootView, viewId);
      if (totalbiaya == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtNoSamb;
      AppCompatTextView txtNoSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (txtNoSamb == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtnamapel;
      AppCompatTextView txtnamapel = ViewBindings.findChildViewById(rootView, viewId);
      if (txtnamapel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ujl;
      AppCompatTextView ujl = ViewBindings.findChildViewById(rootView, viewId);
      if (ujl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; rootView is passed twice, once as the root
      // and once through rootLayout.
      return new ActivitySambTerpasangBinding((LinearLayoutCompat) rootView, alamat, barBottom,
          biayadaftar, biayarabpasbaru, btnberinilai, btnnanti, drwexpBiaya, drwexpPelanggan,
          explayBiaya, explayPel, golongan, kepemilikan, layUtama, layexpBiaya, layexpPelanggan,
          namapel, namapemilik, nomorhp, rootLayout, tmblcopy, toolbar, toolbarTitle, totalbiaya,
          txtNoSamb, txtnamapel, ujl);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message shows a
    // readable name such as one ending in id/ujl rather than a bare number.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
