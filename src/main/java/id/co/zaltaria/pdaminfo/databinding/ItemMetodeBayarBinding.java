/*
 * Binds a payment-method row built on a LinearLayoutCompat root, with an Iconics icon view, a
 * GridLayout and three text views. inflate inflates the row layout and passes its root to bind,
 * and bind can also wrap an existing view. bind resolves the five children in a fixed order and
 * throws for the first missing one, so every field of a returned binding refers to a live child
 * view.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

public final class ItemMetodeBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Comes from the Iconics library, so the XML must declare this id as an IconicsImageView for the
   * lookup in bind to succeed.
   */
  @NonNull
  public final IconicsImageView arrowIcon;

  @NonNull
  public final GridLayout gridLay;

  @NonNull
  public final AppCompatTextView namaMetode;

  @NonNull
  public final AppCompatTextView txtKet;

  @NonNull
  public final AppCompatTextView waktuTrf;

  /**
   * Stores references only; the non-null guarantee comes from the checks in bind, not from this
   * constructor.
   */
  public ItemMetodeBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconicsImageView arrowIcon, @NonNull GridLayout gridLay,
      @NonNull AppCompatTextView namaMetode, @NonNull AppCompatTextView txtKet,
      @NonNull AppCompatTextView waktuTrf) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.gridLay = gridLay;
    this.namaMetode = namaMetode;
    this.txtKet = txtKet;
    this.waktuTrf = waktuTrf;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetodeBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetodeBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the row root; parent, if given,
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_metode_bayar, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetodeBayarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      viewId = R.id.arrow_icon;
      IconicsImageView arrowIcon = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIcon == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.gridLay;
      // android.widget.GridLayout is the framework class, so the XML must use the same class for
      // this lookup to match.
      GridLayout gridLay = ViewBindings.findChildViewById(rootView, viewId);
      if (gridLay == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaMetode;
      AppCompatTextView namaMetode = ViewBindings.findChildViewById(rootView, viewId);
      if (namaMetode == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtKet;
      AppCompatTextView txtKet = ViewBindings.findChildViewById(rootView, viewId);
      if (txtKet == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.waktuTrf;
      AppCompatTextView waktuTrf = ViewBindings.findChildViewById(rootView, viewId);
      if (waktuTrf == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException.
      return new ItemMetodeBayarBinding((LinearLayoutCompat) rootView, arrowIcon, gridLay,
          namaMetode, txtKet, waktuTrf);
    }
    // viewId holds the id that failed: with arrowIcon and gridLay present but namaMetode absent,
    // the message names namaMetode.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
