/*
 * Binds the activity_pilih_pengaduan layout: two cards, two logos, a scroll view, two menu
 * layouts, four text views, the toolbar and the toolbar title. inflate builds the tree and passes
 * its root to bind. bind performs thirteen lookups plus one cast of the root. It either returns a
 * binding with every field non-null or throws a NullPointerException naming the first view it
 * could not find. The fields are final and set only in the constructor, so a binding always
 * reflects the tree it was built from.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityPilihPengaduanBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. rootLayout is the same object, because bind builds it by
   * casting this root.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvPengaduanLayanan;

  @NonNull
  public final CardView cvPengaduanWa;

  @NonNull
  public final AppCompatImageView logoPengaduan;

  @NonNull
  public final AppCompatImageView logoPengaduanwa;

  @NonNull
  public final ScrollView mScrllV;

  @NonNull
  public final RelativeLayout menuPengaduanLayanan;

  @NonNull
  public final RelativeLayout menuPengaduanwa;

  @NonNull
  public final AppCompatTextView namaDeskripsi;

  @NonNull
  public final AppCompatTextView namaPengaduan;

  @NonNull
  public final AppCompatTextView namaPengaduanwa;

  @NonNull
  public final AppCompatTextView nodata;

  /**
   * Not a separate child: bind fills it by casting rootView, so it needs no lookup of its own.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * The constructor only stores its arguments. Only bind guarantees that the views belong to one
   * tree and that none is null.
   */
  public ActivityPilihPengaduanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvPengaduanLayanan, @NonNull CardView cvPengaduanWa,
      @NonNull AppCompatImageView logoPengaduan, @NonNull AppCompatImageView logoPengaduanwa,
      @NonNull ScrollView mScrllV, @NonNull RelativeLayout menuPengaduanLayanan,
      @NonNull RelativeLayout menuPengaduanwa, @NonNull AppCompatTextView namaDeskripsi,
      @NonNull AppCompatTextView namaPengaduan, @NonNull AppCompatTextView namaPengaduanwa,
      @NonNull AppCompatTextView nodata, @NonNull LinearLayoutCompat rootLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.cvPengaduanLayanan = cvPengaduanLayanan;
    this.cvPengaduanWa = cvPengaduanWa;
    this.logoPengaduan = logoPengaduan;
    this.logoPengaduanwa = logoPengaduanwa;
    this.mScrllV = mScrllV;
    this.menuPengaduanLayanan = menuPengaduanLayanan;
    this.menuPengaduanwa = menuPengaduanwa;
    this.namaDeskripsi = namaDeskripsi;
    this.namaPengaduan = namaPengaduan;
    this.namaPengaduanwa = namaPengaduanwa;
    this.nodata = nodata;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPilihPengaduanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached until the caller adds it, for example
    // by passing getRoot() to an activity.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPilihPengaduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. Attaching is
    // done by hand afterwards; attachToParent true with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_pilih_pengaduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPilihPengaduanBinding bind(@NonNull View rootView) {
    int viewId;
    // The labeled block works as a single failure exit. Each break jumps past the return, with
    // viewId still holding the ID that failed, so one error path serves all thirteen lookups.
    missingId: {
      viewId = R.id.cv_pengaduan_layanan;
      CardView cvPengaduanLayanan = ViewBindings.findChildViewById(rootView, viewId);
      if (cvPengaduanLayanan == null) {
        break missingId;
      }

      viewId = R.id.cv_pengaduan_wa;
      CardView cvPengaduanWa = ViewBindings.findChildViewById(rootView, viewId);
      if (cvPengaduanWa == null) {
        break missingId;
      }

      viewId = R.id.logoPengaduan;
      AppCompatImageView logoPengaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (logoPengaduan == null) {
        break missingId;
      }

      viewId = R.id.logoPengaduanwa;
      AppCompatImageView logoPengaduanwa = ViewBindings.findChildViewById(rootView, viewId);
      if (logoPengaduanwa == null) {
        break missingId;
      }

      viewId = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
      if (mScrllV == null) {
        break missingId;
      }

      // These two menu IDs and toolbar_title come from the kotabatam R class; the other IDs and
      // the layout come from pdaminfo's R. A lookup succeeds only when the integer stored in
      // viewId matches an id present under rootView.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menuPengaduanLayanan;
      RelativeLayout menuPengaduanLayanan = ViewBindings.findChildViewById(rootView, viewId);
      if (menuPengaduanLayanan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menuPengaduanwa;
      RelativeLayout menuPengaduanwa = ViewBindings.findChildViewById(rootView, viewId);
      if (menuPengaduanwa == null) {
        break missingId;
      }

      viewId = R.id.namaDeskripsi;
      AppCompatTextView namaDeskripsi = ViewBindings.findChildViewById(rootView, viewId);
      if (namaDeskripsi == null) {
        break missingId;
      }

      viewId = R.id.namaPengaduan;
      AppCompatTextView namaPengaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (namaPengaduan == null) {
        break missingId;
      }

      viewId = R.id.namaPengaduanwa;
      AppCompatTextView namaPengaduanwa = ViewBindings.findChildViewById(rootView, viewId);
      if (namaPengaduanwa == null) {
        break missingId;
      }

      viewId = R.id.nodata;
      AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, viewId);
      if (nodata == null) {
        break missingId;
      }

      // The cast does not touch viewId. If the root had the wrong type, the result would be a
      // ClassCastException rather than the missing-view message.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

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

      // Reached only when all thirteen lookups returned non-null. rootView is cast a second time
      // for the root field, so it and rootLayout are the same instance.
      return new ActivityPilihPengaduanBinding((LinearLayoutCompat) rootView, cvPengaduanLayanan,
          cvPengaduanWa, logoPengaduan, logoPengaduanwa, mScrllV, menuPengaduanLayanan,
          menuPengaduanwa, namaDeskripsi, namaPengaduan, namaPengaduanwa, nodata, rootLayout,
          toolbar, toolbarTitle);
    }
    // For example, if the nodata text view is absent, every earlier check passes. viewId then
    // holds R.id.nodata, and the exception message ends in id/nodata.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
