/*
 * Binds the view_ganti_pdam layout: two buttons, one image view and two text views under a
 * LinearLayoutCompat root. Both inflate overloads funnel into bind. bind resolves btnbatalpdam,
 * btngantipdam and imgeditnosamb, then takes layreload from the root itself, then resolves the two
 * text views. The first missing id ends the search with a NullPointerException that names it.
 * Since layreload comes from the root, the layreload and rootView fields built by bind point at
 * one object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewGantiPdamBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnbatalpdam;

  @NonNull
  public final AppCompatButton btngantipdam;

  @NonNull
  public final AppCompatImageView imgeditnosamb;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView txtgantipdam;

  @NonNull
  public final AppCompatTextView txttitlegantipdam;

  /**
   * Receives the root twice, as rootView and as layreload; bind passes the same object for both.
   */
  public ViewGantiPdamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnbatalpdam, @NonNull AppCompatButton btngantipdam,
      @NonNull AppCompatImageView imgeditnosamb, @NonNull LinearLayoutCompat layreload,
      @NonNull AppCompatTextView txtgantipdam, @NonNull AppCompatTextView txttitlegantipdam) {
    this.rootView = rootView;
    this.btnbatalpdam = btnbatalpdam;
    this.btngantipdam = btngantipdam;
    this.imgeditnosamb = imgeditnosamb;
    this.layreload = layreload;
    this.txtgantipdam = txtgantipdam;
    this.txttitlegantipdam = txttitlegantipdam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGantiPdamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGantiPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; the view is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ganti_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGantiPdamBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnbatalpdam;
      AppCompatButton btnbatalpdam = ViewBindings.findChildViewById(rootView, id);
      if (btnbatalpdam == null) {
        break missingId;
      }

      id = R.id.btngantipdam;
      AppCompatButton btngantipdam = ViewBindings.findChildViewById(rootView, id);
      if (btngantipdam == null) {
        break missingId;
      }

      id = R.id.imgeditnosamb;
      AppCompatImageView imgeditnosamb = ViewBindings.findChildViewById(rootView, id);
      if (imgeditnosamb == null) {
        break missingId;
      }

      // Not a lookup: the root doubles as layreload. A root of another type throws
      // ClassCastException here, before txtgantipdam and txttitlegantipdam are ever checked.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      id = R.id.txtgantipdam;
      AppCompatTextView txtgantipdam = ViewBindings.findChildViewById(rootView, id);
      if (txtgantipdam == null) {
        break missingId;
      }

      id = R.id.txttitlegantipdam;
      AppCompatTextView txttitlegantipdam = ViewBindings.findChildViewById(rootView, id);
      if (txttitlegantipdam == null) {
        break missingId;
      }

      return new ViewGantiPdamBinding((LinearLayoutCompat) rootView, btnbatalpdam, btngantipdam,
          imgeditnosamb, layreload, txtgantipdam, txttitlegantipdam);
    }
    // id is the failed lookup's: if btnbatalpdam and btngantipdam exist but imgeditnosamb does
    // not, the message names R.id.imgeditnosamb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
