/*
 * Binds the item_riwayat_tagihan layout, a ConstraintLayout root with three text views, to a
 * final-field holder. Both inflate overloads produce the root view and pass it to bind. bind
 * resolves jenisRek, periodeRek and totTagihRek in order and either builds the binding or throws.
 * Because the fields are final and set once, a binding always refers to the same views it was
 * built with.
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

public final class ItemRiwayatTagihanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jenisRek;

  @NonNull
  public final AppCompatTextView periodeRek;

  @NonNull
  public final AppCompatTextView totTagihRek;

  public ItemRiwayatTagihanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jenisRek, @NonNull AppCompatTextView periodeRek,
      @NonNull AppCompatTextView totTagihRek) {
    this.rootView = rootView;
    this.jenisRek = jenisRek;
    this.periodeRek = periodeRek;
    this.totTagihRek = totTagihRek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiwayatTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiwayatTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the item's root rather than parent; parent is still
    // used for layout parameters. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_riwayat_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiwayatTagihanBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    // Each failed lookup breaks out with id naming that view, so later lookups are skipped. For
    // example, if jenisRek is present but periodeRek is missing, totTagihRek is not searched and
    // periodeRek is reported.
    missingId: {
      id = R.id.jenisRek;
      AppCompatTextView jenisRek = ViewBindings.findChildViewById(rootView, id);
      if (jenisRek == null) {
        break missingId;
      }

      id = R.id.periodeRek;
      AppCompatTextView periodeRek = ViewBindings.findChildViewById(rootView, id);
      if (periodeRek == null) {
        break missingId;
      }

      id = R.id.totTagihRek;
      AppCompatTextView totTagihRek = ViewBindings.findChildViewById(rootView, id);
      if (totTagihRek == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to ConstraintLayout, so a
      // layout with a different root type fails with ClassCastException.
      return new ItemRiwayatTagihanBinding((ConstraintLayout) rootView, jenisRek, periodeRek,
          totTagihRek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
