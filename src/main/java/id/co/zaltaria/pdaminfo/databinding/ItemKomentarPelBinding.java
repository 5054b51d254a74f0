/*
 * Holds typed references to the root RelativeLayout and the six required children of another
 * comment-row layout. Unlike the sibling comment-row binding, layWajah here is a
 * LinearLayoutCompat. inflate inflates the layout and delegates to bind, and bind can also be
 * called directly on an already inflated view. Each child is resolved once, in a fixed order, and
 * the first missing id aborts construction with an exception, so a returned instance always has
 * all seven fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 * Fields are final and set once, so the binding keeps pointing at the same views for the life of
 * the inflated row.
 */
public final class ItemKomentarPelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconPersonal;

  @NonNull
  public final AppCompatTextView isikomentar;

  @NonNull
  public final LinearLayoutCompat layWajah;

  @NonNull
  public final AppCompatTextView namapegawaichat;

  @NonNull
  public final RelativeLayout singleMessageContainer;

  @NonNull
  public final AppCompatTextView tglkomentar;

  /**
   * Plain field assignment with no lookups; bind is the path that guarantees every argument is
   * non-null.
   */
  public ItemKomentarPelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconPersonal, @NonNull AppCompatTextView isikomentar,
      @NonNull LinearLayoutCompat layWajah, @NonNull AppCompatTextView namapegawaichat,
      @NonNull RelativeLayout singleMessageContainer, @NonNull AppCompatTextView tglkomentar) {
    this.rootView = rootView;
    this.iconPersonal = iconPersonal;
    this.isikomentar = isikomentar;
    this.layWajah = layWajah;
    this.namapegawaichat = namapegawaichat;
    this.singleMessageContainer = singleMessageContainer;
    this.tglkomentar = tglkomentar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarPelBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the row must be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarPelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view itself, so that the return value is the row
    // root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_komentar_pel, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarPelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.icon_personal;
      AppCompatImageView iconPersonal = ViewBindings.findChildViewById(rootView, viewId);
      if (iconPersonal == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.isikomentar;
      AppCompatTextView isikomentar = ViewBindings.findChildViewById(rootView, viewId);
      if (isikomentar == null) {
        break missingId;
      }

      viewId = R.id.layWajah;
      // The lookup is generic, so the declared type LinearLayoutCompat must match the view in the
      // XML, or this assignment throws ClassCastException.
      LinearLayoutCompat layWajah = ViewBindings.findChildViewById(rootView, viewId);
      if (layWajah == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namapegawaichat;
      AppCompatTextView namapegawaichat = ViewBindings.findChildViewById(rootView, viewId);
      if (namapegawaichat == null) {
        break missingId;
      }

      viewId = R.id.singleMessageContainer;
      RelativeLayout singleMessageContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (singleMessageContainer == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tglkomentar;
      AppCompatTextView tglkomentar = ViewBindings.findChildViewById(rootView, viewId);
      if (tglkomentar == null) {
        break missingId;
      }

      // All six children exist at this point; the cast assumes the inflated root is a
      // RelativeLayout.
      return new ItemKomentarPelBinding((RelativeLayout) rootView, iconPersonal, isikomentar,
          layWajah, namapegawaichat, singleMessageContainer, tglkomentar);
    }
    // viewId is the last id assigned before the break, which is the first child in lookup order
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
