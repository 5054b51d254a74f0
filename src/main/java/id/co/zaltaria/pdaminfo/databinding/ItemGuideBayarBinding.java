/*
 * Inflates the item_guide_bayar layout, or binds an existing copy, and keeps its root, a card and
 * two text views as final fields. Each inflate overload runs through bind. bind looks up the card
 * and both text views by ID and builds the binding only when all three exist, and otherwise
 * throws. The object keeps no other state.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemGuideBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView ketInstruksi;

  @NonNull
  public final AppCompatTextView namaInstruksi;

  /**
   * Taking every view as a constructor argument lets bind confirm all of them exist before any
   * binding object is made.
   */
  public ItemGuideBayarBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull AppCompatTextView ketInstruksi, @NonNull AppCompatTextView namaInstruksi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ketInstruksi = ketInstruksi;
    this.namaInstruksi = namaInstruksi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root lacks container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach the view itself here, since it would then return the parent and
    // bind would search from the wrong root. Manual addView follows only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_guide_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBayarBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. A failed lookup breaks out with the culprit's ID still
    // stored.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ketInstruksi;
      // A view with this ID but a class other than AppCompatTextView causes ClassCastException,
      // not the missing-view error.
      AppCompatTextView ketInstruksi = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.ketInstruksi);
      if (ketInstruksi == null) {
        break missingId;
      }

      id = R.id.namaInstruksi;
      AppCompatTextView namaInstruksi = (AppCompatTextView) ViewBindings.findChildViewById(rootView,
          R.id.namaInstruksi);
      if (namaInstruksi == null) {
        break missingId;
      }

      return new ItemGuideBayarBinding((LinearLayoutCompat) rootView, cardView, ketInstruksi,
          namaInstruksi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if namaInstruksi is absent, the card and ketInstruksi resolve first. The
    // message then ends with the resource name of namaInstruksi.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
