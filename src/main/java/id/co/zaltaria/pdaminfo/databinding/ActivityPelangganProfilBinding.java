/*
 * Binds the activity_pelanggan_profil layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by resource id, in one fixed order,
 * and passes them all to the constructor. Callers then reach the views through the public final
 * fields and get the outer view from getRoot. The binding holds no other state and cannot change
 * once built. If any required id is absent, bind throws rather than returning a partial binding.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each field is filled once in the constructor, so a maintainer adding a view to the layout must
 * add a field, a constructor parameter, an assignment and a lookup in bind, all kept in the same
 * order.
 */
public final class ActivityPelangganProfilBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object again in
   * rootlayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView alamatpel;

  @NonNull
  public final AppCompatImageView drwexpAdmin;

  @NonNull
  public final AppCompatImageView drwexpAlamat;

  @NonNull
  public final AppCompatImageView drwexpSamb;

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
  public final AppCompatTextView noSamb;

  @NonNull
  public final AppCompatTextView nohp;

  @NonNull
  public final AppCompatTextView nomorktp;

  @NonNull
  public final AppCompatTextView pekerjaan;

  @NonNull
  public final AppCompatTextView provinsi;

  /**
   * Not found by id like the other fields: bind casts the root itself into it, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView rtrw;

  @NonNull
  public final AppCompatTextView serimeter;

  @NonNull
  public final AppCompatTextView statVer;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView sumberair;

  @NonNull
  public final SwipeRefreshLayout swypeprofil;

  @NonNull
  public final AppCompatTextView telprumah;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView ukuranmeter;

  /**
   * Stores each argument as given, with no checks of its own. bind is the path that guarantees
   * every argument is non-null. Many neighbouring parameters share a type, so arguments passed in
   * the wrong order still compile but bind the wrong views.
   */
  public ActivityPelangganProfilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView alamatpel, @NonNull AppCompatImageView drwexpAdmin,
      @NonNull AppCompatImageView drwexpAlamat, @NonNull AppCompatImageView drwexpSamb,
      @NonNull AppCompatTextView emailpel, @NonNull ExpandableLayout explayAdmin,
      @NonNull ExpandableLayout explayAlamat, @NonNull ExpandableLayout explaySamb,
      @NonNull AppCompatTextView golongan, @NonNull AppCompatTextView kepemilikan,
      @NonNull LinearLayoutCompat layUtama, @NonNull RelativeLayout layexpAdmin,
      @NonNull RelativeLayout layexpAlamat, @NonNull RelativeLayout layexpSamb,
      @NonNull AppCompatTextView merkmeter, @NonNull AppCompatTextView namaAcc,
      @NonNull AppCompatTextView namaKodeRayon, @NonNull AppCompatTextView namaKodeWil,
      @NonNull AppCompatTextView namaPDAM, @NonNull AppCompatTextView namapemilik,
      @NonNull AppCompatTextView noSamb, @NonNull AppCompatTextView nohp,
      @NonNull AppCompatTextView nomorktp, @NonNull AppCompatTextView pekerjaan,
      @NonNull AppCompatTextView provinsi, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView rtrw, @NonNull AppCompatTextView serimeter,
      @NonNull AppCompatTextView statVer, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView sumberair, @NonNull SwipeRefreshLayout swypeprofil,
      @NonNull AppCompatTextView telprumah, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView ukuranmeter) {
    this.rootView = rootView;
    this.alamatpel = alamatpel;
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
    this.noSamb = noSamb;
    this.nohp = nohp;
    this.nomorktp = nomorktp;
    this.pekerjaan = pekerjaan;
    this.provinsi = provinsi;
    this.rootlayout = rootlayout;
    this.rtrw = rtrw;
    this.serimeter = serimeter;
    this.statVer = statVer;
    this.statusText = statusText;
    this.sumberair = sumberair;
    this.swypeprofil = swypeprofil;
    this.telprumah = telprumah;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.ukuranmeter = ukuranmeter;
  }

  /**
   * Returns the same LinearLayoutCompat that bind received, so callers get the narrowed type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach: the tree comes back detached, and the caller must place
   * getRoot into a window or container itself.
   */
  @NonNull
  public static ActivityPelangganProfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate paths end in bind, so a layout missing a required id fails here before any
   * binding is returned.
   */
  @NonNull
  public static ActivityPelangganProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_pelanggan_profil, parent, false);
    // Attaching is done by hand after inflation, so the root is what gets added, and bind still
    // receives that root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups one after another and stops at the first null. If several views are absent,
   * only the first one in this order is named in the exception. For example, if both golongan and
   * nohp are missing, the message names golongan and nohp is never searched.
   */
  @NonNull
  public static ActivityPelangganProfilBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves this block through a break. The only normal exit is the return at its
    // end, so code after the block runs only when a view is missing.
    missingId: {
      // Suppose the layout has no view with this id. Then id still holds R.id.alamatpel when the
      // break runs, and the exception below names that entry.
      id = R.id.alamatpel;
      AppCompatTextView alamatpel = ViewBindings.findChildViewById(rootView, id);
      if (alamatpel == null) {
        break missingId;
      }

      id = R.id.drwexp_admin;
      AppCompatImageView drwexpAdmin = ViewBindings.findChildViewById(rootView, id);
      if (drwexpAdmin == null) {
        break missingId;
      }

      id = R.id.drwexp_alamat;
      AppCompatImageView drwexpAlamat = ViewBindings.findChildViewById(rootView, id);
      if (drwexpAlamat == null) {
        break missingId;
      }

      id = R.id.drwexp_samb;
      AppCompatImageView drwexpSamb = ViewBindings.findChildViewById(rootView, id);
      if (drwexpSamb == null) {
        break missingId;
      }

      id = R.id.emailpel;
      AppCompatTextView emailpel = ViewBindings.findChildViewById(rootView, id);
      if (emailpel == null) {
        break missingId;
      }

      id = R.id.explay_admin;
      ExpandableLayout explayAdmin = ViewBindings.findChildViewById(rootView, id);
      if (explayAdmin == null) {
        break missingId;
      }

      id = R.id.explay_alamat;
      ExpandableLayout explayAlamat = ViewBindings.findChildViewById(rootView, id);
      if (explayAlamat == null) {
        break missingId;
      }

      id = R.id.explay_samb;
      ExpandableLayout explaySamb = ViewBindings.findChildViewById(rootView, id);
      if (explaySamb == null) {
        break missingId;
      }

      id = R.id.golongan;
      AppCompatTextView golongan = ViewBindings.findChildViewById(rootView, id);
      if (golongan == null) {
        break missingId;
      }

      id = R.id.kepemilikan;
      AppCompatTextView kepemilikan = ViewBindings.findChildViewById(rootView, id);
      if (kepemilikan == null) {
        break missingId;
      }

      id = R.id.layUtama;
      LinearLayoutCompat layUtama = ViewBindings.findChildViewById(rootView, id);
      if (layUtama == null) {
        break missingId;
      }

      id = R.id.layexp_admin;
      RelativeLayout layexpAdmin = ViewBindings.findChildViewById(rootView, id);
      if (layexpAdmin == null) {
        break missingId;
      }

      id = R.id.layexp_alamat;
      RelativeLayout layexpAlamat = ViewBindings.findChildViewById(rootView, id);
      if (layexpAlamat == null) {
        break missingId;
      }

      id = R.id.layexp_samb;
      RelativeLayout layexpSamb = ViewBindings.findChildViewById(rootView, id);
      if (layexpSamb == null) {
        break missingId;
      }

      id = R.id.merkmeter;
      AppCompatTextView merkmeter = ViewBindings.findChildViewById(rootView, id);
      if (merkmeter == null) {
        break missingId;
      }

      id = R.id.namaAcc;
      AppCompatTextView namaAcc = ViewBindings.findChildViewById(rootView, id);
      if (namaAcc == null) {
        break missingId;
      }

      id = R.id.namaKodeRayon;
      AppCompatTextView namaKodeRayon = ViewBindings.findChildViewById(rootView, id);
      if (namaKodeRayon == null) {
        break missingId;
      }

      id = R.id.namaKodeWil;
      AppCompatTextView namaKodeWil = ViewBindings.findChildViewById(rootView, id);
      if (namaKodeWil == null) {
        break missingId;
      }

      id = R.id.namaPDAM;
      AppCompatTextView namaPDAM = ViewBindings.findChildViewById(rootView, id);
      if (namaPDAM == null) {
        break missingId;
      }

      id = R.id.namapemilik;
      AppCompatTextView namapemilik = ViewBindings.findChildViewById(rootView, id);
      if (namapemilik == null) {
        break missingId;
      }

      id = R.id.noSamb;
      AppCompatTextView noSamb = ViewBindings.findChildViewById(rootView, id);
      if (noSamb == null) {
        break missingId;
      }

      id = R.id.nohp;
      AppCompatTextView nohp = ViewBindings.findChildViewById(rootView, id);
      if (nohp == null) {
        break missingId;
      }

      id = R.id.nomorktp;
      AppCompatTextView nomorktp = ViewBindings.findChildViewById(rootView, id);
      if (nomorktp == null) {
        break missingId;
      }

      id = R.id.pekerjaan;
      AppCompatTextView pekerjaan = ViewBindings.findChildViewById(rootView, id);
      if (pekerjaan == null) {
        break missingId;
      }

      id = R.id.provinsi;
      AppCompatTextView provinsi = ViewBindings.findChildViewById(rootView, id);
      if (provinsi == null) {
        break missingId;
      }

      // The root itself fills rootlayout, so this step needs no lookup or null check. A root of
      // another type throws ClassCastException here, before the lookups that follow.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.rtrw;
      AppCompatTextView rtrw = ViewBindings.findChildViewById(rootView, id);
      if (rtrw == null) {
        break missingId;
      }

      id = R.id.serimeter;
      AppCompatTextView serimeter = ViewBindings.findChildViewById(rootView, id);
      if (serimeter == null) {
        break missingId;
      }

      id = R.id.statVer;
      AppCompatTextView statVer = ViewBindings.findChildViewById(rootView, id);
      if (statVer == null) {
        break missingId;
      }

      id = R.id.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.sumberair;
      AppCompatTextView sumberair = ViewBindings.findChildViewById(rootView, id);
      if (sumberair == null) {
        break missingId;
      }

      id = R.id.swypeprofil;
      SwipeRefreshLayout swypeprofil = ViewBindings.findChildViewById(rootView, id);
      if (swypeprofil == null) {
        break missingId;
      }

      id = R.id.telprumah;
      AppCompatTextView telprumah = ViewBindings.findChildViewById(rootView, id);
      if (telprumah == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.ukuranmeter;
      AppCompatTextView ukuranmeter = ViewBindings.findChildViewById(rootView, id);
      if (ukuranmeter == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast again for the rootView
      // parameter, so rootView and rootlayout end up as the same object.
      return new ActivityPelangganProfilBinding((LinearLayoutCompat) rootView, alamatpel,
          drwexpAdmin, drwexpAlamat, drwexpSamb, emailpel, explayAdmin, explayAlamat, explaySamb,
          golongan, kepemilikan, layUtama, layexpAdmin, layexpAlamat, layexpSamb, merkmeter,
          namaAcc, namaKodeRayon, namaKodeWil, namaPDAM, namapemilik, noSamb, nohp, nomorktp,
          pekerjaan, provinsi, rootlayout, rtrw, serimeter, statVer, statusText, sumberair,
          swypeprofil, telprumah, toolbar, toolbarTitle, ukuranmeter);
    }
    // getResourceName turns the last id stored into a name of the form package:id/entry, so the
    // message shows which view was missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every field of a returned binding holds a real
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
