/*
 * Binds the fragment_bank layout: a LinearLayoutCompat root holding a RecyclerView, two CardViews,
 * two text views and a plain View. bind fills bankRoot straight from the root, then looks up the
 * other six views in order. The first missing one ends the lookups with a NullPointerException
 * naming its resource ID. The inflate overloads only inflate the layout and delegate to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentBankBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same object as rootView; it is obtained by cast, not by ID lookup, so it is never the cause of
   * a missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat bankRoot;

  @NonNull
  public final RecyclerView bankRv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatTextView txtDescMetbayar;

  @NonNull
  public final AppCompatTextView txtMetodeBayar;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view2;

  public FragmentBankBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bankRoot, @NonNull RecyclerView bankRv,
      @NonNull CardView cardView, @NonNull CardView cardView2,
      @NonNull AppCompatTextView txtDescMetbayar, @NonNull AppCompatTextView txtMetodeBayar,
      @NonNull View view2) {
    this.rootView = rootView;
    this.bankRoot = bankRoot;
    this.bankRv = bankRv;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.txtDescMetbayar = txtDescMetbayar;
    this.txtMetodeBayar = txtMetodeBayar;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any missing child could be reported.
      LinearLayoutCompat bankRoot = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.bank_rv;
      RecyclerView bankRv = ViewBindings.findChildViewById(rootView, viewId);
      if (bankRv == null) {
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

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtDescMetbayar;
      AppCompatTextView txtDescMetbayar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtDescMetbayar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtMetodeBayar;
      AppCompatTextView txtMetodeBayar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtMetodeBayar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.view2;
      // Found by ID under the root like the typed views; here the generic result is inferred as
      // plain View.
      View view2 = ViewBindings.findChildViewById(rootView, viewId);
      if (view2 == null) {
        break missingId;
      }

      return new FragmentBankBinding((LinearLayoutCompat) rootView, bankRoot, bankRv, cardView,
          cardView2, txtDescMetbayar, txtMetodeBayar, view2);
    }
    // viewId holds the ID of the lookup that broke out, e.g. card_view2 when bank_rv and card_view
    // were found but card_view2 was not.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
