/*
 * Binds the item_transaksi_bayar layout, with a LinearLayoutCompat root holding a CardView, three
 * text views and a RoundTextView status. The inflate overloads build the tree from that layout and
 * call bind. bind resolves the five ids one after another and either returns a populated binding
 * or throws an exception naming the first id it could not find. Every field is final and set once.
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

public final class ItemTransaksiBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView noTrx;

  @NonNull
  public final RoundTextView status;

  @NonNull
  public final AppCompatTextView tglTrx;

  @NonNull
  public final AppCompatTextView totalTrx;

  /**
   * Stores the given views without validation; only bind checks that each one exists.
   */
  public ItemTransaksiBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView cardView, @NonNull AppCompatTextView noTrx, @NonNull RoundTextView status,
      @NonNull AppCompatTextView tglTrx, @NonNull AppCompatTextView totalTrx) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noTrx = noTrx;
    this.status = status;
    this.tglTrx = tglTrx;
    this.totalTrx = totalTrx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransaksiBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransaksiBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, LayoutInflater uses parent only for layout params and does not attach; the
    // explicit addView handles attaching and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_transaksi_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching comes first, a bind failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemTransaksiBayarBinding bind(@NonNull View rootView) {
    // Leaves the block with viewId set to the first required view that is missing.
    int viewId;
    missingId: {
      viewId = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
      if (cardView == null) {
        break missingId;
      }

      viewId = R.id.noTrx;
      AppCompatTextView noTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (noTrx == null) {
        break missingId;
      }

      viewId = R.id.status;
      // A view found under status that is not a RoundTextView throws ClassCastException here
      // instead of being treated as missing.
      RoundTextView status = ViewBindings.findChildViewById(rootView, viewId);
      if (status == null) {
        break missingId;
      }

      viewId = R.id.tglTrx;
      AppCompatTextView tglTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (tglTrx == null) {
        break missingId;
      }

      viewId = R.id.totalTrx;
      AppCompatTextView totalTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (totalTrx == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayoutCompat, or this cast throws.
      return new ItemTransaksiBayarBinding((LinearLayoutCompat) rootView, cardView, noTrx, status,
          tglTrx, totalTrx);
    }
    // viewId still holds the id that failed, and getResourceName expands it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
