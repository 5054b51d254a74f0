/*
 * Binds the item_pengaduan_his layout to final fields: a LinearLayoutCompat root holding a card
 * view, four AppCompatTextViews and a RoundTextView named stats. inflate builds the layout and
 * hands its root to bind. bind resolves the six children in declaration order and stops at the
 * first one missing. The ID constants come from two places: the imported R class for card_view and
 * txtdeskaduan, and the kotabatam package's R class for the other four. Each constant must match
 * the ID actually present in the inflated layout.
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

import com.flyco.roundview.RoundTextView;

import id.co.zaltaria.pdaminfo.R;

public final class ItemPengaduanHisBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView deskaduan;

  @NonNull
  public final AppCompatTextView kataduan;

  @NonNull
  public final RoundTextView stats;

  @NonNull
  public final AppCompatTextView tgladuan;

  @NonNull
  public final AppCompatTextView txtdeskaduan;

  public ItemPengaduanHisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView deskaduan,
      @NonNull AppCompatTextView kataduan, @NonNull RoundTextView stats,
      @NonNull AppCompatTextView tgladuan, @NonNull AppCompatTextView txtdeskaduan) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deskaduan = deskaduan;
    this.kataduan = kataduan;
    this.stats = stats;
    this.tgladuan = tgladuan;
    this.txtdeskaduan = txtdeskaduan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengaduanHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengaduanHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens on the next lines, so bind gets the
    // LinearLayoutCompat root rather than the parent.
    View root = inflater.inflate(R.layout.item_pengaduan_his, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengaduanHisBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int viewId;
    missingId: {
      viewId = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
      if (cardView == null) {
        break missingId;
      }

      // From here through tgladuan the IDs come from the kotabatam R class. A mismatch with the
      // layout shows up as the missing-view error for that name.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.deskaduan;
      AppCompatTextView deskaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (deskaduan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.kataduan;
      AppCompatTextView kataduan = ViewBindings.findChildViewById(rootView, viewId);
      if (kataduan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.stats;
      // stats must be a RoundTextView from the com.flyco.roundview library. A plain TextView with
      // this ID fails the assignment with ClassCastException.
      RoundTextView stats = ViewBindings.findChildViewById(rootView, viewId);
      if (stats == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tgladuan;
      AppCompatTextView tgladuan = ViewBindings.findChildViewById(rootView, viewId);
      if (tgladuan == null) {
        break missingId;
      }

      viewId = R.id.txtdeskaduan;
      AppCompatTextView txtdeskaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (txtdeskaduan == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemPengaduanHisBinding((LinearLayoutCompat) rootView, cardView, deskaduan,
          kataduan, stats, tgladuan, txtdeskaduan);
    }
    // For example, if card_view and deskaduan are found but kataduan is not, viewId holds the
    // kataduan constant and the message names it. stats, tgladuan and txtdeskaduan are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
