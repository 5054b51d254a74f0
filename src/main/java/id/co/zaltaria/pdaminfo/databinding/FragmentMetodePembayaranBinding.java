/*
 * Gives typed access to the views of the fragment_metode_pembayaran layout. The inflate methods
 * create the root and pass it to bind; an existing root can also go to bind directly. Bind looks
 * up twelve required children by ID, one after another, and wraps them with the root in a new
 * instance. The first child that is not found stops the lookups and raises an exception naming its
 * ID. No binding is built for a layout that lacks any listed view.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentMetodePembayaranBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat LinearLayout1;

  @NonNull
  public final AppCompatButton btnLanjut;

  /**
   * Found under the ID card_view, not cardView; renaming the ID in the layout means changing the
   * lookup in bind.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout layFrTotTagihan;

  @NonNull
  public final RelativeLayout layTotalDetil;

  @NonNull
  public final AppCompatTextView mTotTagihan;

  /**
   * Found under the ID metode_rv.
   */
  @NonNull
  public final RecyclerView metodeRv;

  @NonNull
  public final AVLoadingIndicatorView progressTot;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields rather
   * than looking this one up by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView tblDetil;

  @NonNull
  public final AppCompatTextView txNamaMetode;

  @NonNull
  public final AppCompatTextView txtTotTagihan;

  public FragmentMetodePembayaranBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LinearLayout1, @NonNull AppCompatButton btnLanjut,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull FrameLayout layFrTotTagihan, @NonNull RelativeLayout layTotalDetil,
      @NonNull AppCompatTextView mTotTagihan, @NonNull RecyclerView metodeRv,
      @NonNull AVLoadingIndicatorView progressTot, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView tblDetil, @NonNull AppCompatTextView txNamaMetode,
      @NonNull AppCompatTextView txtTotTagihan) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnLanjut = btnLanjut;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.layFrTotTagihan = layFrTotTagihan;
    this.layTotalDetil = layTotalDetil;
    this.mTotTagihan = mTotTagihan;
    this.metodeRv = metodeRv;
    this.progressTot = progressTot;
    this.rootlayout = rootlayout;
    this.tblDetil = tblDetil;
    this.txNamaMetode = txNamaMetode;
    this.txtTotTagihan = txtTotTagihan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the root has to be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetodePembayaranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching always happens through addView below, never inside inflate. A true attachToParent
    // with a null parent therefore fails at addView, not here.
    View root = inflater.inflate(R.layout.fragment_metode_pembayaran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetodePembayaranBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is reassigned before each lookup, so on a break it still names the view that came
    // back null. The exception below can then name that exact view.
    missingId: {
      viewId = R.id.LinearLayout1;
      LinearLayoutCompat LinearLayout1 = ViewBindings.findChildViewById(rootView, viewId);
      if (LinearLayout1 == null) {
        break missingId;
      }

      viewId = R.id.btnLanjut;
      AppCompatButton btnLanjut = ViewBindings.findChildViewById(rootView, viewId);
      if (btnLanjut == null) {
        break missingId;
      }

      viewId = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
      if (cardView == null) {
        break missingId;
      }

      viewId = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, viewId);
      if (cardView2 == null) {
        break missingId;
      }

      viewId = R.id.layFrTotTagihan;
      FrameLayout layFrTotTagihan = ViewBindings.findChildViewById(rootView, viewId);
      if (layFrTotTagihan == null) {
        break missingId;
      }

      viewId = R.id.layTotalDetil;
      RelativeLayout layTotalDetil = ViewBindings.findChildViewById(rootView, viewId);
      if (layTotalDetil == null) {
        break missingId;
      }

      viewId = R.id.mTotTagihan;
      AppCompatTextView mTotTagihan = ViewBindings.findChildViewById(rootView, viewId);
      if (mTotTagihan == null) {
        break missingId;
      }

      viewId = R.id.metode_rv;
      RecyclerView metodeRv = ViewBindings.findChildViewById(rootView, viewId);
      if (metodeRv == null) {
        break missingId;
      }

      viewId = R.id.progressTot;
      AVLoadingIndicatorView progressTot = ViewBindings.findChildViewById(rootView, viewId);
      if (progressTot == null) {
        break missingId;
      }

      // Nothing can go missing at this step: it reuses the root and checks no ID. A root that is
      // not a LinearLayoutCompat throws a ClassCastException here, before tblDetil is looked up.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = R.id.tblDetil;
      AppCompatTextView tblDetil = ViewBindings.findChildViewById(rootView, viewId);
      if (tblDetil == null) {
        break missingId;
      }

      viewId = R.id.txNamaMetode;
      AppCompatTextView txNamaMetode = ViewBindings.findChildViewById(rootView, viewId);
      if (txNamaMetode == null) {
        break missingId;
      }

      viewId = R.id.txtTotTagihan;
      AppCompatTextView txtTotTagihan = ViewBindings.findChildViewById(rootView, viewId);
      if (txtTotTagihan == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootlayout, so getRoot() and
      // rootlayout return the same view.
      return new FragmentMetodePembayaranBinding((LinearLayoutCompat) rootView, LinearLayout1,
          btnLanjut, cardView, cardView2, layFrTotTagihan, layTotalDetil, mTotTagihan, metodeRv,
          progressTot, rootlayout, tblDetil, txNamaMetode, txtTotTagihan);
    }
    // getResourceName turns the failing ID into a readable name, for example package:id/btnLanjut
    // when the button is the first one absent.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
