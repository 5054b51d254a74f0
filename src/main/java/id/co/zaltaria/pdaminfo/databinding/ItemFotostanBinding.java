/*
 * Inflates the item_fotostan layout, or binds an existing copy, and keeps its card, image and five
 * text views in final fields. The flow runs inflate, then bind, then the constructor. bind checks
 * every required child before anything is built, so a returned binding never has a null field.
 * Nothing is cached between calls, and each call yields a fresh object tied to one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemFotostanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * This card sits under the root. Its child views are still found from the root, because the ID
   * search covers descendants at any depth.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView gambarstan;

  @NonNull
  public final AppCompatTextView kelainanbulanfoto;

  @NonNull
  public final AppCompatTextView titleKelainan;

  @NonNull
  public final AppCompatTextView titlePemakaian;

  @NonNull
  public final AppCompatTextView txtstanmeterblnkelainan;

  @NonNull
  public final AppCompatTextView txttglbulankelainan;

  public ItemFotostanBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView gambarstan, @NonNull AppCompatTextView kelainanbulanfoto,
      @NonNull AppCompatTextView titleKelainan, @NonNull AppCompatTextView titlePemakaian,
      @NonNull AppCompatTextView txtstanmeterblnkelainan,
      @NonNull AppCompatTextView txttglbulankelainan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gambarstan = gambarstan;
    this.kelainanbulanfoto = kelainanbulanfoto;
    this.titleKelainan = titleKelainan;
    this.titlePemakaian = titlePemakaian;
    this.txtstanmeterblnkelainan = txtstanmeterblnkelainan;
    this.txttglbulankelainan = txttglbulankelainan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFotostanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFotostanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here. The inflater would otherwise return the parent, and
    // bind would search the wrong tree. Adding the view afterwards keeps the parent's layout
    // parameters and still returns the item root. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_fotostan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFotostanBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. A miss breaks out of the labelled block and reports that
    // ID.
    int id;
    // Lookups run in field order: card, image, then the five text views. Only the first missing
    // one is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gambarstan;
      // Each cast expects that exact widget family. A view with the right ID but another class
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView gambarstan = (AppCompatImageView) ViewBindings.findChildViewById(rootView,
          R.id.gambarstan);
      if (gambarstan == null) {
        break missingId;
      }

      id = R.id.kelainanbulanfoto;
      AppCompatTextView kelainanbulanfoto = (AppCompatTextView) ViewBindings.findChildViewById(
          rootView, R.id.kelainanbulanfoto);
      if (kelainanbulanfoto == null) {
        break missingId;
      }

      id = R.id.titleKelainan;
      AppCompatTextView titleKelainan = (AppCompatTextView) ViewBindings.findChildViewById(
          rootView, R.id.titleKelainan);
      if (titleKelainan == null) {
        break missingId;
      }

      id = R.id.titlePemakaian;
      AppCompatTextView titlePemakaian = (AppCompatTextView) ViewBindings.findChildViewById(
          rootView, R.id.titlePemakaian);
      if (titlePemakaian == null) {
        break missingId;
      }

      id = R.id.txtstanmeterblnkelainan;
      AppCompatTextView txtstanmeterblnkelainan = (AppCompatTextView) ViewBindings.findChildViewById(
          rootView, R.id.txtstanmeterblnkelainan);
      if (txtstanmeterblnkelainan == null) {
        break missingId;
      }

      id = R.id.txttglbulankelainan;
      AppCompatTextView txttglbulankelainan = (AppCompatTextView) ViewBindings.findChildViewById(
          rootView, R.id.txttglbulankelainan);
      if (txttglbulankelainan == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast fails after all the lookups have
      // succeeded.
      return new ItemFotostanBinding((LinearLayoutCompat) rootView, cardView, gambarstan,
          kelainanbulanfoto, titleKelainan, titlePemakaian, txtstanmeterblnkelainan,
          txttglbulankelainan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if titlePemakaian is absent, the first four lookups succeed and id holds
    // R.id.titlePemakaian. The exception text then ends with that view's resource name, such as
    // package:id/titlePemakaian.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
