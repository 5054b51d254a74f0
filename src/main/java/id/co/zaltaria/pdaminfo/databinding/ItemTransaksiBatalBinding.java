/*
 * Binds the item_transaksi_batal layout: a LinearLayoutCompat root holding a CardView, three text
 * views and a RoundTextView status. inflate builds the tree from that layout and bind resolves the
 * five ids in a fixed order, returning a binding only when all of them are present. The fields are
 * final, so each binding keeps the same views for its whole life.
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

public final class ItemTransaksiBatalBinding implements ViewBinding {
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
   * Assigns the views without checking them, so the guarantee that every view is present comes
   * only from bind.
   */
  public ItemTransaksiBatalBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ItemTransaksiBatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransaksiBatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_transaksi_batal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTransaksiBatalBinding bind(@NonNull View rootView) {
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
      // status must be a RoundTextView; a view with this id of another type fails at the
      // assignment with ClassCastException.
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

      // Casting the root assumes the layout's outermost element is a LinearLayoutCompat.
      return new ItemTransaksiBatalBinding((LinearLayoutCompat) rootView, cardView, noTrx, status,
          tglTrx, totalTrx);
    }
    // Converts the failing id to its package:type/entry resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
