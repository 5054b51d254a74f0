/*
 * Binds a payment-method row that holds a CardView, two images, a RelativeLayout and two text
 * views inside a LinearLayoutCompat root. inflate inflates the row layout and hands the root to
 * bind, which can also be called on a view inflated elsewhere. bind resolves the six children
 * once, in declaration order, and throws for the first id it cannot find. Because the lookup is
 * generic, each declared field type must match the class used in the XML, or the assignment throws
 * ClassCastException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemMetodePembayaranBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cvMetode;

  @NonNull
  public final AppCompatImageView gambarok;

  @NonNull
  public final AppCompatImageView logoBank;

  @NonNull
  public final RelativeLayout menuSambBaru;

  @NonNull
  public final AppCompatTextView namaBank;

  @NonNull
  public final AppCompatTextView namaMetode;

  /**
   * Only assigns the arguments; bind is the path that makes sure none of them is null.
   */
  public ItemMetodePembayaranBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cvMetode, @NonNull AppCompatImageView gambarok,
      @NonNull AppCompatImageView logoBank, @NonNull RelativeLayout menuSambBaru,
      @NonNull AppCompatTextView namaBank, @NonNull AppCompatTextView namaMetode) {
    this.rootView = rootView;
    this.cvMetode = cvMetode;
    this.gambarok = gambarok;
    this.logoBank = logoBank;
    this.menuSambBaru = menuSambBaru;
    this.namaBank = namaBank;
    this.namaMetode = namaMetode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the row root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_metode_pembayaran, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMetodePembayaranBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      // The search covers views below rootView, so the root cannot supply its own id for any of
      // these lookups.
      viewId = R.id.cv_metode;
      CardView cvMetode = ViewBindings.findChildViewById(rootView, viewId);
      if (cvMetode == null) {
        break missingId;
      }

      viewId = R.id.gambarok;
      AppCompatImageView gambarok = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarok == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.logoBank;
      AppCompatImageView logoBank = ViewBindings.findChildViewById(rootView, viewId);
      if (logoBank == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menuSambBaru;
      RelativeLayout menuSambBaru = ViewBindings.findChildViewById(rootView, viewId);
      if (menuSambBaru == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaBank;
      AppCompatTextView namaBank = ViewBindings.findChildViewById(rootView, viewId);
      if (namaBank == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaMetode;
      AppCompatTextView namaMetode = ViewBindings.findChildViewById(rootView, viewId);
      if (namaMetode == null) {
        break missingId;
      }

      // All six children were found; the root must be a LinearLayoutCompat or the cast throws
      // ClassCastException.
      return new ItemMetodePembayaranBinding((LinearLayoutCompat) rootView, cvMetode, gambarok,
          logoBank, menuSambBaru, namaBank, namaMetode);
    }
    // viewId is the last id assigned before the break: with cvMetode found but gambarok missing,
    // the message names gambarok.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
