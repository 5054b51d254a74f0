/*
 * Binds the item_provinsi layout, a ConstraintLayout root with one text view named namaprovinsi,
 * to final fields. inflate builds the layout using the imported R class and hands its root to
 * bind. bind looks up namaprovinsi by an ID from the kotabatam package's R class. It throws a
 * NullPointerException naming that ID if no child carries it.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemProvinsiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView namaprovinsi;

  public ItemProvinsiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView namaprovinsi) {
    this.rootView = rootView;
    this.namaprovinsi = namaprovinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinsiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinsiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching, when requested, follows on the next lines,
    // so bind receives the item root.
    View root = inflater.inflate(R.layout.item_provinsi, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinsiBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int viewId;
    missingId: {
      // This constant comes from the kotabatam R class, so it must equal the ID on the text view
      // in the inflated item_provinsi tree for the lookup to succeed.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaprovinsi;
      AppCompatTextView namaprovinsi = ViewBindings.findChildViewById(rootView, viewId);
      if (namaprovinsi == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ItemProvinsiBinding((ConstraintLayout) rootView, namaprovinsi);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
