/*
 * Binds the view_foto_stan layout: a LinearLayoutCompat root holding the image view gambarstan,
 * the close image tblClose and six text views. The inflate overloads build the view tree and pass
 * it to bind. bind checks the eight children in field order and stops at the first lookup that
 * returns null, throwing a NullPointerException that names it. The root is cast and the binding
 * built only after every lookup succeeds, so an instance returned by bind has all nine fields set
 * to found views.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewFotoStanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gambarstan;

  @NonNull
  public final AppCompatTextView pakaiAir;

  @NonNull
  public final AppCompatTextView periodeAir;

  @NonNull
  public final AppCompatImageView tblClose;

  @NonNull
  public final AppCompatTextView txtKelainan;

  @NonNull
  public final AppCompatTextView txtPakaiAir;

  @NonNull
  public final AppCompatTextView txtPakaiFoto;

  @NonNull
  public final AppCompatTextView txtPeriode;

  /**
   * Takes the views in the same order as the fields and checks nothing. Code that calls this
   * directly, bypassing bind, must supply views that really exist.
   */
  public ViewFotoStanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gambarstan, @NonNull AppCompatTextView pakaiAir,
      @NonNull AppCompatTextView periodeAir, @NonNull AppCompatImageView tblClose,
      @NonNull AppCompatTextView txtKelainan, @NonNull AppCompatTextView txtPakaiAir,
      @NonNull AppCompatTextView txtPakaiFoto, @NonNull AppCompatTextView txtPeriode) {
    this.rootView = rootView;
    this.gambarstan = gambarstan;
    this.pakaiAir = pakaiAir;
    this.periodeAir = periodeAir;
    this.tblClose = tblClose;
    this.txtKelainan = txtKelainan;
    this.txtPakaiAir = txtPakaiAir;
    this.txtPakaiFoto = txtPakaiFoto;
    this.txtPeriode = txtPeriode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFotoStanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFotoStanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can provide layout parameters. Attaching happens by
    // hand below only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_foto_stan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFotoStanBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int viewId;
    missingId: {
      viewId = R.id.gambarstan;
      AppCompatImageView gambarstan = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarstan == null) {
        break missingId;
      }

      viewId = R.id.pakaiAir;
      AppCompatTextView pakaiAir = ViewBindings.findChildViewById(rootView, viewId);
      if (pakaiAir == null) {
        break missingId;
      }

      viewId = R.id.periodeAir;
      AppCompatTextView periodeAir = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeAir == null) {
        break missingId;
      }

      viewId = R.id.tblClose;
      AppCompatImageView tblClose = ViewBindings.findChildViewById(rootView, viewId);
      if (tblClose == null) {
        break missingId;
      }

      viewId = R.id.txtKelainan;
      AppCompatTextView txtKelainan = ViewBindings.findChildViewById(rootView, viewId);
      if (txtKelainan == null) {
        break missingId;
      }

      viewId = R.id.txtPakaiAir;
      AppCompatTextView txtPakaiAir = ViewBindings.findChildViewById(rootView, viewId);
      if (txtPakaiAir == null) {
        break missingId;
      }

      viewId = R.id.txtPakaiFoto;
      AppCompatTextView txtPakaiFoto = ViewBindings.findChildViewById(rootView, viewId);
      if (txtPakaiFoto == null) {
        break missingId;
      }

      viewId = R.id.txtPeriode;
      AppCompatTextView txtPeriode = ViewBindings.findChildViewById(rootView, viewId);
      if (txtPeriode == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. A root that is not a
      // LinearLayoutCompat throws ClassCastException rather than the missing-view error.
      return new ViewFotoStanBinding((LinearLayoutCompat) rootView, gambarstan, pakaiAir,
          periodeAir, tblClose, txtKelainan, txtPakaiAir, txtPakaiFoto, txtPeriode);
    }
    // Example: with gambarstan through tblClose found but txtKelainan absent, viewId equals
    // R.id.txtKelainan, and getResourceName turns it into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
