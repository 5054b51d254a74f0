/*
 * Binds the item_rincian_bayar layout to a ConstraintLayout root and three text views exposed as
 * final fields. Callers either inflate the layout, optionally adding it to a parent, or hand an
 * existing root to bind. bind is the single point where lookups happen: it checks biayaAdm,
 * periodeAirRiw and totTagihAirRiw in that order and stops at the first one missing.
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

public final class ItemRincianBayarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView biayaAdm;

  @NonNull
  public final AppCompatTextView periodeAirRiw;

  @NonNull
  public final AppCompatTextView totTagihAirRiw;

  public ItemRincianBayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView biayaAdm, @NonNull AppCompatTextView periodeAirRiw,
      @NonNull AppCompatTextView totTagihAirRiw) {
    this.rootView = rootView;
    this.biayaAdm = biayaAdm;
    this.periodeAirRiw = periodeAirRiw;
    this.totTagihAirRiw = totTagihAirRiw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRincianBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRincianBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView rather than by the inflater, so the
    // returned binding always wraps the layout root itself. Passing true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_rincian_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRincianBayarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // If periodeAirRiw and totTagihAirRiw are both absent, id is left at periodeAirRiw's value and
    // only that one is reported.
    missingId: {
      id = R.id.biayaAdm;
      AppCompatTextView biayaAdm = ViewBindings.findChildViewById(rootView, id);
      if (biayaAdm == null) {
        break missingId;
      }

      id = R.id.periodeAirRiw;
      AppCompatTextView periodeAirRiw = ViewBindings.findChildViewById(rootView, id);
      if (periodeAirRiw == null) {
        break missingId;
      }

      id = R.id.totTagihAirRiw;
      AppCompatTextView totTagihAirRiw = ViewBindings.findChildViewById(rootView, id);
      if (totTagihAirRiw == null) {
        break missingId;
      }

      return new ItemRincianBayarBinding((ConstraintLayout) rootView, biayaAdm, periodeAirRiw,
          totTagihAirRiw);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
