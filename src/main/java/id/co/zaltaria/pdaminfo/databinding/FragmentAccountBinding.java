/*
 * Holds typed references to the views of the fragment_account layout, so callers reach them
 * through fields instead of repeated findViewById calls. Callers either inflate the layout through
 * one of the inflate overloads or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each required child by ID and hands all of them to the constructor. The binding
 * does not change after construction, because every field is final and set once. If a required
 * child is absent, bind stops at the first missing one and throws rather than returning a partly
 * filled binding.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; every view field points
 * into the single tree whose top is rootView.
 */
public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the object getRoot returns; bind casts the view it is given to
   * FrameLayout, so a tree whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout instance as rootView, because bind derives both from the one
   * view it receives; it is never looked up by ID.
   */
  @NonNull
  public final FrameLayout accRoot;

  @NonNull
  public final AppCompatTextView alamatpel;

  @NonNull
  public final RelativeLayout btnlogout;

  /**
   * With the matching layexp and explay fields, drwexpAdmin, drwexpAlamat and drwexpSamb form
   * three groups sharing the suffixes Admin, Alamat and Samb; bind looks each one up separately,
   * so none of them is optional.
   */
  @NonNull
  public final IconicsImageView drwexpAdmin;

  @NonNull
  public final IconicsImageView drwexpAlamat;

  @NonNull
  public final IconicsImageView drwexpSamb;

  @NonNull
  public final AppCompatTextView emailpel;

  @NonNull
  public final ExpandableLayout explayAdmin;

  @NonNull
  public final ExpandableLayout explayAlamat;

  @NonNull
  public final ExpandableLayout explaySamb;

  @NonNull
  public final AppCompatTextView golongan;

  @NonNull
  public final AppCompatTextView kepemilikan;

  @NonNull
  public final LinearLayoutCompat layUtama;

  @NonNull
  public final RelativeLayout layexpAdmin;

  @NonNull
  public final RelativeLayout layexpAlamat;

  @NonNull
  public final RelativeLayout layexpSamb;

  @NonNull
  public final AppCompatTextView merkmeter;

  @NonNull
  public final AppCompatTextView namaAcc;

  @NonNull
  public final AppCompatTextView namaKodeRayon;

  @NonNull
  public final AppCompatTextView namaKodeWil;

  @NonNull
  public final AppCompatTextView namaPDAM;

  @NonNull
  public final AppCompatTextView namapemilik;

  @NonNull
  public final AppCompatTextView noHPPelAc;

  @NonNull
  public final AppCompatTextView noSamb;

  @NonNull
  public final AppCompatTextView nohp;

  @NonNull
  public final AppCompatTextView nomorktp;

  @NonNull
  public final AppCompatTextView pekerjaan;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView provinsi;

  @NonNull
  public final AppCompatTextView rtrw;

  @NonNull
  public final AppCompatTextView serimeter;

  @NonNull
  public final RoundTextView statVer;

  @NonNull
  public final AppCompatTextView sumberair;

  @NonNull
  public final SwipeRefreshLayout swypeprofil;

  @NonNull
  public final AppCompatTextView tbtnlogout;

  @NonNull
  public final AppCompatTextView telprumah;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView txtHPPel;

  @NonNull
  public final AppCompatTextView ukuranmeter;

  public FragmentAccountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout accRoot,
      @NonNull AppCompatTextView alamatpel, @NonNull RelativeLayout btnlogout,
      @NonNull IconicsImageView drwexpAdmin, @NonNull IconicsImageView drwexpAlamat,
      @NonNull IconicsImageView drwexpSamb, @NonNull AppCompatTextView emailpel,
      @NonNull ExpandableLayout explayAdmin, @NonNull ExpandableLayout explayAlamat,
      @NonNull ExpandableLayout explaySamb, @NonNull AppCompatTextView golongan,
      @NonNull AppCompatTextView kepemilikan, @NonNull LinearLayoutCompat layUtama,
      @NonNull RelativeLayout layexpAdmin, @NonNull RelativeLayout layexpAlamat,
      @NonNull RelativeLayout layexpSamb, @NonNull AppCompatTextView merkmeter,
      @NonNull AppCompatTextView namaAcc, @NonNull AppCompatTextView namaKodeRayon,
      @NonNull AppCompatTextView namaKodeWil, @NonNull AppCompatTextView namaPDAM,
      @NonNull AppCompatTextView namapemilik, @NonNull AppCompatTextView noHPPelAc,
      @NonNull AppCompatTextView noSamb, @NonNull AppCompatTextView nohp,
      @NonNull AppCompatTextView nomorktp, @NonNull AppCompatTextView pekerjaan,
      @NonNull AppCompatImageView profileImage, @NonNull AppCompatTextView provinsi,
      @NonNull AppCompatTextView rtrw, @NonNull AppCompatTextView serimeter,
      @NonNull RoundTextView statVer, @NonNull AppCompatTextView sumberair,
      @NonNull SwipeRefreshLayout swypeprofil, @NonNull AppCompatTextView tbtnlogout,
      @NonNull AppCompatTextView telprumah, @NonNull AppCompatTextView textView2,
      @NonNull AppCompatTextView txtHPPel, @NonNull AppCompatTextView ukuranmeter) {
    this.rootView = rootView;
    this.accRoot = accRoot;
    this.alamatpel = alamatpel;
    this.btnlogout = btnlogout;
    this.drwexpAdmin = drwexpAdmin;
    this.drwexpAlamat = drwexpAlamat;
    this.drwexpSamb = drwexpSamb;
    this.emailpel = emailpel;
    this.explayAdmin = explayAdmin;
    this.explayAlamat = explayAlamat;
    this.explaySamb = explaySamb;
    this.golongan = golongan;
    this.kepemilikan = kepemilikan;
    this.layUtama = layUtama;
    this.layexpAdmin = layexpAdmin;
    this.layexpAlamat = layexpAlamat;
    this.layexpSamb = layexpSamb;
    this.merkmeter = merkmeter;
    this.namaAcc = namaAcc;
    this.namaKodeRayon = namaKodeRayon;
    this.namaKodeWil = namaKodeWil;
    this.namaPDAM = namaPDAM;
    this.namapemilik = namapemilik;
    this.noHPPelAc = noHPPelAc;
    this.noSamb = noSamb;
    this.nohp = nohp;
    this.nomorktp = nomorktp;
    this.pekerjaan = pekerjaan;
    this.profileImage = profileImage;
    this.provinsi = provinsi;
    this.rtrw = rtrw;
    this.serimeter = serimeter;
    this.statVer = statVer;
    this.sumberair = sumberair;
    this.swypeprofil = swypeprofil;
    this.tbtnlogout = tbtnlogout;
    this.telprumah = telprumah;
    this.textView2 = textView2;
    this.txtHPPel = txtHPPel;
    this.ukuranmeter = ukuranmeter;
  }

  /**
   * Satisfies ViewBinding by returning the root, which is the same object as accRoot.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container is available to turn the root element's layout_
   * attributes into LayoutParams; the caller has to attach the returned root itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because with true LayoutInflater returns the
    // parent instead of the new layout root, and bind needs the layout root. A non-null parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so freshly inflated trees and trees supplied from
    // elsewhere get the same missing-view check.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout, including one inflated elsewhere. The root
   * must be a FrameLayout and all 38 looked-up children must be present among its descendants.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int viewId;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, with viewId still holding the ID that failed.
    missingId: {
      // accRoot comes from casting the root itself, not from a lookup, so it can never be the view
      // reported as missing.
      FrameLayout accRoot = (FrameLayout) rootView;

      viewId = R.id.alamatpel;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when no view has the ID. The result is cast to the declared type, so an ID
      // naming a view of another class fails with ClassCastException instead of being reported as
      // missing.
      AppCompatTextView alamatpel = ViewBindings.findChildViewById(rootView, viewId);
      if (alamatpel == null) {
        break missingId;
      }

      viewId = R.id.btnlogout;
      // Lookups run in this fixed order and stop at the first null. For example, if alamatpel is
      // found but btnlogout is not, viewId is left at R.id.btnlogout, that ID is reported, and the
      // views after it are never searched.
      RelativeLayout btnlogout = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlogout == null) {
        break missingId;
      }

      viewId = R.id.drwexp_admin;
      IconicsImageView drwexpAdmin = ViewBindings.findChildViewById(rootView, viewId);
      if (drwexpAdmin == null) {
        break missingId;
      }

      viewId = R.id.drwexp_alamat;
      IconicsImageView drwexpAlamat = ViewBindings.findChildViewById(rootView, viewId);
      if (drwexpAlamat == null) {
        break missingId;
      }

      viewId = R.id.drwexp_samb;
      IconicsImageView drwexpSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (drwexpSamb == null) {
        break missingId;
      }

      viewId = R.id.emailpel;
      AppCompatTextView emailpel = ViewBindings.findChildViewById(rootView, viewId);
      if (emailpel == null) {
        break missingId;
      }

      viewId = R.id.explay_admin;
      ExpandableLayout explayAdmin = ViewBindings.findChildViewById(rootView, viewId);
      if (explayAdmin == null) {
        break missingId;
      }

      viewId = R.id.explay_alamat;
      ExpandableLayout explayAlamat = ViewBindings.findChildViewById(rootView, viewId);
      if (explayAlamat == null) {
        break missingId;
      }

      viewId = R.id.explay_samb;
      ExpandableLayout explaySamb = ViewBindings.findChildViewById(rootView, viewId);
      if (explaySamb == null) {
        break missingId;
      }

      viewId = R.id.golongan;
      AppCompatTextView golongan = ViewBindings.findChildViewById(rootView, viewId);
      if (golongan == null) {
        break missingId;
      }

      viewId = R.id.kepemilikan;
      AppCompatTextView kepemilikan = ViewBindings.findChildViewById(rootView, viewId);
      if (kepemilikan == null) {
        break missingId;
      }

      viewId = R.id.layUtama;
      LinearLayoutCompat layUtama = ViewBindings.findChildViewById(rootView, viewId);
      if (layUtama == null) {
        break missingId;
      }

      viewId = R.id.layexp_admin;
      RelativeLayout layexpAdmin = ViewBindings.findChildViewById(rootView, viewId);
      if (layexpAdmin == null) {
        break missingId;
      }

      viewId = R.id.layexp_alamat;
      RelativeLayout layexpAlamat = ViewBindings.findChildViewById(rootView, viewId);
      if (layexpAlamat == null) {
        break missingId;
      }

      viewId = R.id.layexp_samb;
      RelativeLayout layexpSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (layexpSamb == null) {
        break missingId;
      }

      viewId = R.id.merkmeter;
      AppCompatTextView merkmeter = ViewBindings.findChildViewById(rootView, viewId);
      if (merkmeter == null) {
        break missingId;
      }

      viewId = R.id.namaAcc;
      AppCompatTextView namaAcc = ViewBindings.findChildViewById(rootView, viewId);
      if (namaAcc == null) {
        break missingId;
      }

      viewId = R.id.namaKodeRayon;
      AppCompatTextView namaKodeRayon = ViewBindings.findChildViewById(rootView, viewId);
      if (namaKodeRayon == null) {
        break missingId;
      }

      viewId = R.id.namaKodeWil;
      AppCompatTextView namaKodeWil = ViewBindings.findChildViewById(rootView, viewId);
      if (namaKodeWil == null) {
        break missingId;
      }

      viewId = R.id.namaPDAM;
      AppCompatTextView namaPDAM = ViewBindings.findChildViewById(rootView, viewId);
      if (namaPDAM == null) {
        break missingId;
      }

      viewId = R.id.namapemilik;
      AppCompatTextView namapemilik = ViewBindings.findChildViewById(rootView, viewId);
      if (namapemilik == null) {
        break missingId;
      }

      viewId = R.id.noHPPelAc;
      AppCompatTextView noHPPelAc = ViewBindings.findChildViewById(rootView, viewId);
      if (noHPPelAc == null) {
        break missingId;
      }

      viewId = R.id.noSamb;
      AppCompatTextView noSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (noSamb == null) {
        break missingId;
      }

      viewId = R.id.nohp;
      AppCompatTextView nohp = ViewBindings.findChildViewById(rootView, viewId);
      if (nohp == null) {
        break missingId;
      }

      viewId = R.id.nomorktp;
      AppCompatTextView nomorktp = ViewBindings.findChildViewById(rootView, viewId);
      if (nomorktp == null) {
        break missingId;
      }

      viewId = R.id.pekerjaan;
      AppCompatTextView pekerjaan = ViewBindings.findChildViewById(rootView, viewId);
      if (pekerjaan == null) {
        break missingId;
      }

      // The layout ID uses an underscore while the field is named profileImage; the drwexp_,
      // explay_ and layexp_ IDs map to their camel-case fields the same way.
      viewId = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, viewId);
      if (profileImage == null) {
        break missingId;
      }

      viewId = R.id.provinsi;
      AppCompatTextView provinsi = ViewBindings.findChildViewById(rootView, viewId);
      if (provinsi == null) {
        break missingId;
      }

      viewId = R.id.rtrw;
      AppCompatTextView rtrw = ViewBindings.findChildViewById(rootView, viewId);
      if (rtrw == null) {
        break missingId;
      }

      viewId = R.id.serimeter;
      AppCompatTextView serimeter = ViewBindings.findChildViewById(rootView, viewId);
      if (serimeter == null) {
        break missingId;
      }

      viewId = R.id.statVer;
      RoundTextView statVer = ViewBindings.findChildViewById(rootView, viewId);
      if (statVer == null) {
        break missingId;
      }

      viewId = R.id.sumberair;
      AppCompatTextView sumberair = ViewBindings.findChildViewById(rootView, viewId);
      if (sumberair == null) {
        break missingId;
      }

      viewId = R.id.swypeprofil;
      SwipeRefreshLayout swypeprofil = ViewBindings.findChildViewById(rootView, viewId);
      if (swypeprofil == null) {
        break missingId;
      }

      viewId = R.id.tbtnlogout;
      AppCompatTextView tbtnlogout = ViewBindings.findChildViewById(rootView, viewId);
      if (tbtnlogout == null) {
        break missingId;
      }

      viewId = R.id.telprumah;
      AppCompatTextView telprumah = ViewBindings.findChildViewById(rootView, viewId);
      if (telprumah == null) {
        break missingId;
      }

      viewId = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      viewId = R.id.txtHPPel;
      AppCompatTextView txtHPPel = ViewBindings.findChildViewById(rootView, viewId);
      if (txtHPPel == null) {
        break missingId;
      }

      viewId = R.id.ukuranmeter;
      AppCompatTextView ukuranmeter = ViewBindings.findChildViewById(rootView, viewId);
      if (ukuranmeter == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded. rootView is cast again here and passed
      // alongside accRoot, so both fields hold one instance.
      return new FragmentAccountBinding((FrameLayout) rootView, accRoot, alamatpel, btnlogout,
          drwexpAdmin, drwexpAlamat, drwexpSamb, emailpel, explayAdmin, explayAlamat, explaySamb,
          golongan, kepemilikan, layUtama, layexpAdmin, layexpAlamat, layexpSamb, merkmeter,
          namaAcc, namaKodeRayon, namaKodeWil, namaPDAM, namapemilik, noHPPelAc, noSamb, nohp,
          nomorktp, pekerjaan, profileImage, provinsi, rtrw, serimeter, statVer, sumberair,
          swypeprofil, tbtnlogout, telprumah, textView2, txtHPPel, ukuranmeter);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so the
    // message names the view rather than a number. It throws Resources.NotFoundException if these
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(viewId);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any caller
    // can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
