/*
 * Binds the view_hapus_nosamb_layout layout: two buttons, an image view and a text view under a
 * LinearLayoutCompat root. Each inflate path ends in bind. bind finds btnbatalnosamb,
 * btnhapusnosamb and imghapusnosamb, reuses the root as layreload, then finds txthapusnosamb,
 * throwing a NullPointerException that names the first id missing. Every instance bind returns has
 * layreload identical to rootView.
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

public final class ViewHapusNosambLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnbatalnosamb;

  @NonNull
  public final AppCompatButton btnhapusnosamb;

  @NonNull
  public final AppCompatImageView imghapusnosamb;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView txthapusnosamb;

  /**
   * Assigns the views unchecked; bind passes the same root object as both rootView and layreload.
   */
  public ViewHapusNosambLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnbatalnosamb, @NonNull AppCompatButton btnhapusnosamb,
      @NonNull AppCompatImageView imghapusnosamb, @NonNull LinearLayoutCompat layreload,
      @NonNull AppCompatTextView txthapusnosamb) {
    this.rootView = rootView;
    this.btnbatalnosamb = btnbatalnosamb;
    this.btnhapusnosamb = btnhapusnosamb;
    this.imghapusnosamb = imghapusnosamb;
    this.layreload = layreload;
    this.txthapusnosamb = txthapusnosamb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHapusNosambLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHapusNosambLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent shape layout parameters; adding to parent is a
    // separate step below and fails on a null parent.
    View root = inflater.inflate(R.layout.view_hapus_nosamb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHapusNosambLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnbatalnosamb;
      AppCompatButton btnbatalnosamb = ViewBindings.findChildViewById(rootView, id);
      if (btnbatalnosamb == null) {
        break missingId;
      }

      id = R.id.btnhapusnosamb;
      AppCompatButton btnhapusnosamb = ViewBindings.findChildViewById(rootView, id);
      if (btnhapusnosamb == null) {
        break missingId;
      }

      id = R.id.imghapusnosamb;
      AppCompatImageView imghapusnosamb = ViewBindings.findChildViewById(rootView, id);
      if (imghapusnosamb == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayoutCompat throws
      // ClassCastException here, and txthapusnosamb is then never looked up.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      id = R.id.txthapusnosamb;
      AppCompatTextView txthapusnosamb = ViewBindings.findChildViewById(rootView, id);
      if (txthapusnosamb == null) {
        break missingId;
      }

      return new ViewHapusNosambLayoutBinding((LinearLayoutCompat) rootView, btnbatalnosamb,
          btnhapusnosamb, imghapusnosamb, layreload, txthapusnosamb);
    }
    // With all three earlier views present and txthapusnosamb absent, id is R.id.txthapusnosamb,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
