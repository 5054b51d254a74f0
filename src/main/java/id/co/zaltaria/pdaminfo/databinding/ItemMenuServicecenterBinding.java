/*
 * Binds a service-center menu row: a LinearLayoutCompat root holding an arrow image and a menu
 * label. inflate inflates the row layout and delegates to bind, which can also wrap a view
 * inflated elsewhere. bind checks arrowIcon first and namaMenu second, and throws for the first
 * one it cannot find, so a binding is never returned half filled.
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

public final class ItemMenuServicecenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatTextView namaMenu;

  public ItemMenuServicecenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatTextView namaMenu) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.namaMenu = namaMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuServicecenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller attaches the root and supplies its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuServicecenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that the returned view is the row root that bind
    // expects.
    View root = inflater.inflate(R.layout.item_menu_servicecenter, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuServicecenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      viewId = R.id.arrow_icon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIcon == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaMenu;
      AppCompatTextView namaMenu = ViewBindings.findChildViewById(rootView, viewId);
      if (namaMenu == null) {
        break missingId;
      }

      // Both children were found; the root must be a LinearLayoutCompat or the cast throws
      // ClassCastException.
      return new ItemMenuServicecenterBinding((LinearLayoutCompat) rootView, arrowIcon, namaMenu);
    }
    // viewId names the child that broke out: if arrowIcon is found but namaMenu is not, the
    // message names namaMenu.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
