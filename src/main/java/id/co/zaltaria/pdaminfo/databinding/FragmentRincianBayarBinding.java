/*
 * Binds the fragment_rincian_bayar layout, whose root is a LinearLayoutCompat, to sixteen typed
 * view fields besides rootView. Both inflate overloads route into bind, which checks fifteen child
 * ids one after another and returns only when all are present. The first absent id stops the
 * search and becomes a NullPointerException carrying its resource name. getRoot hands back the
 * same object that the bankRoot field holds, so the two references point at one view.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentRincianBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A descendant found by id, not the root; the root is exposed through rootView and bankRoot.
   */
  @NonNull
  public final LinearLayoutCompat LinearLayout1;

  @NonNull
  public final LinearLayoutCompat bankRoot;

  @NonNull
  public final AppCompatButton btnKembali;

  @NonNull
  public final AppCompatButton btnLanjut;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final RecyclerView ketRv;

  @NonNull
  public final FrameLayout layFrTotTagihan;

  @NonNull
  public final RelativeLayout layTotalDetil;

  @NonNull
  public final AppCompatImageView logoBank;

  @NonNull
  public final AppCompatTextView mTotTagihan;

  @NonNull
  public final AVLoadingIndicatorView progressTot;

  @NonNull
  public final AppCompatTextView tblDetil;

  @NonNull
  public final AppCompatTextView txNamaMetode;

  @NonNull
  public final AppCompatTextView txtTotTagihan;

  @NonNull
  public final View view2;

  /**
   * The constructor only stores references and checks nothing; bind is the path that has already
   * verified each argument is present.
   */
  public FragmentRincianBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LinearLayout1, @NonNull LinearLayoutCompat bankRoot,
      @NonNull AppCompatButton btnKembali, @NonNull AppCompatButton btnLanjut,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull RecyclerView ketRv,
      @NonNull FrameLayout layFrTotTagihan, @NonNull RelativeLayout layTotalDetil,
      @NonNull AppCompatImageView logoBank, @NonNull AppCompatTextView mTotTagihan,
      @NonNull AVLoadingIndicatorView progressTot, @NonNull AppCompatTextView tblDetil,
      @NonNull AppCompatTextView txNamaMetode, @NonNull AppCompatTextView txtTotTagihan,
      @NonNull View view2) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.bankRoot = bankRoot;
    this.btnKembali = btnKembali;
    this.btnLanjut = btnLanjut;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.ketRv = ketRv;
    this.layFrTotTagihan = layFrTotTagihan;
    this.layTotalDetil = layTotalDetil;
    this.logoBank = logoBank;
    this.mTotTagihan = mTotTagihan;
    this.progressTot = progressTot;
    this.tblDetil = tblDetil;
    this.txNamaMetode = txNamaMetode;
    this.txtTotTagihan = txtTotTagihan;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRincianBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRincianBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout parameters; attaching happens through
    // addView afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rincian_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRincianBayarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failures: every null lookup breaks to the code
    // below, where id still holds the id that was just searched.
    missingId: {
      id = R.id.LinearLayout1;
      LinearLayoutCompat LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1 == null) {
        break missingId;
      }

      // bankRoot is the root view itself, so it is cast rather than searched; the cast leaves id
      // unchanged, and a root of another type throws ClassCastException here.
      LinearLayoutCompat bankRoot = (LinearLayoutCompat) rootView;

      id = R.id.btnKembali;
      AppCompatButton btnKembali = ViewBindings.findChildViewById(rootView, id);
      if (btnKembali == null) {
        break missingId;
      }

      id = R.id.btnLanjut;
      AppCompatButton btnLanjut = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjut == null) {
        break missingId;
      }

      // Field names use camel case while the ids keep the layout's underscores, for example
      // cardView comes from R.id.card_view and ketRv from R.id.ket_rv.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.ket_rv;
      RecyclerView ketRv = ViewBindings.findChildViewById(rootView, id);
      if (ketRv == null) {
        break missingId;
      }

      id = R.id.layFrTotTagihan;
      FrameLayout layFrTotTagihan = ViewBindings.findChildViewById(rootView, id);
      if (layFrTotTagihan == null) {
        break missingId;
      }

      id = R.id.layTotalDetil;
      RelativeLayout layTotalDetil = ViewBindings.findChildViewById(rootView, id);
      if (layTotalDetil == null) {
        break missingId;
      }

      id = R.id.logoBank;
      AppCompatImageView logoBank = ViewBindings.findChildViewById(rootView, id);
      if (logoBank == null) {
        break missingId;
      }

      id = R.id.mTotTagihan;
      AppCompatTextView mTotTagihan = ViewBindings.findChildViewById(rootView, id);
      if (mTotTagihan == null) {
        break missingId;
      }

      id = R.id.progressTot;
      // findChildViewById is generic and returns the type of the assignment, so a view of another
      // class under this id fails with ClassCastException rather than a null result.
      AVLoadingIndicatorView progressTot = ViewBindings.findChildViewById(rootView, id);
      if (progressTot == null) {
        break missingId;
      }

      id = R.id.tblDetil;
      AppCompatTextView tblDetil = ViewBindings.findChildViewById(rootView, id);
      if (tblDetil == null) {
        break missingId;
      }

      id = R.id.txNamaMetode;
      AppCompatTextView txNamaMetode = ViewBindings.findChildViewById(rootView, id);
      if (txNamaMetode == null) {
        break missingId;
      }

      id = R.id.txtTotTagihan;
      AppCompatTextView txtTotTagihan = ViewBindings.findChildViewById(rootView, id);
      if (txtTotTagihan == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // bankRoot is passed twice, first as rootView and again as the bankRoot field.
      return new FragmentRincianBayarBinding(bankRoot, LinearLayout1,
          bankRoot, btnKembali, btnLanjut, cardView, cardView2, ketRv, layFrTotTagihan,
          layTotalDetil, logoBank, mTotTagihan, progressTot, tblDetil, txNamaMetode, txtTotTagihan,
          view2);
    }
    // getResourceName turns the numeric id into its full resource name for the message; reaching
    // here means one of the fifteen lookups above returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
