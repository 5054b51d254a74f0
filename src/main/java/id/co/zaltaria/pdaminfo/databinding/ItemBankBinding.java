/*
 * Binds the item_bank layout, a ConstraintLayout root with an IconicsImageView, an image view and
 * a text view, into final fields. inflate builds the tree and may add it to a parent. bind then
 * looks up the three children in order and stops at the first missing one, throwing a
 * NullPointerException that names it. On success the constructor only stores the views.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IconicsImageView arrowIconbank;

  @NonNull
  public final AppCompatImageView logoBank;

  @NonNull
  public final AppCompatTextView namaBank;

  public ItemBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconicsImageView arrowIconbank, @NonNull AppCompatImageView logoBank,
      @NonNull AppCompatTextView namaBank) {
    this.rootView = rootView;
    this.arrowIconbank = arrowIconbank;
    this.logoBank = logoBank;
    this.namaBank = namaBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand. A null parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // viewId holds the id last looked up, so a missing view can be reported by name.
    int viewId;
    // Any null lookup jumps past the return to the throw, with viewId still holding the id that
    // failed. No binding is built from a partial set of views.
    missingId: {
      viewId = R.id.arrow_iconbank;
      IconicsImageView arrowIconbank = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIconbank == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.logoBank;
      AppCompatImageView logoBank = ViewBindings.findChildViewById(rootView, viewId);
      if (logoBank == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaBank;
      AppCompatTextView namaBank = ViewBindings.findChildViewById(rootView, viewId);
      if (namaBank == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemBankBinding((ConstraintLayout) rootView, arrowIconbank, logoBank, namaBank);
    }
    // Converts the failed int id to its resource name, so the exception text names the missing
    // view, e.g. namaBank.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
