/*
 * Binds the item_transaksi_selesai layout, with a LinearLayoutCompat root containing a CardView,
 * three text views and a RoundTextView status. Both inflate overloads create the tree from that
 * layout and pass it to bind. bind looks up the five ids in order and returns a binding only when
 * every view exists, otherwise it throws with the first missing id. The fields are final, so a
 * binding's views never change.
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

public final class ItemTransaksiSelesaiBinding implements ViewBinding {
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
   * Keeps the views exactly as passed; presence and type are ensured only when the instance comes
   * from bind.
   */
  public ItemTransaksiSelesaiBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTransaksiSelesaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransaksiSelesaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only layout params because false blocks attaching; the addView below
    // attaches instead and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaksi_selesai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTransaksiSelesaiBinding bind(@NonNull View rootView) {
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
      // The view with the status id has to be a RoundTextView; any other type throws
      // ClassCastException at this assignment.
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

      // Assumes the layout's outermost view is a LinearLayoutCompat; any other root makes this
      // cast throw.
      return new ItemTransaksiSelesaiBinding((LinearLayoutCompat) rootView, cardView, noTrx, status,
          tglTrx, totalTrx);
    }
    // Turns the failing numeric id into its package:type/entry name so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
