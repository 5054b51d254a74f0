/*
 * Gives typed, final references to the views of the activity_trx_bayar_review layout, so callers
 * reach them without repeated lookups. Both inflate methods inflate the layout and then hand the
 * root to bind. Callers that already hold an inflated root call bind directly. bind resolves each
 * required child by ID and passes them all to the constructor. If any child is absent, bind throws
 * rather than returning a partial object, so every field of an instance is non-null. The class
 * keeps no state beyond these references, which are fixed at construction.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityTrxBayarReviewBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; it must be a LinearLayoutCompat because bind
   * casts the root to that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnStruk;

  @NonNull
  public final AppCompatButton btnTutup;

  @NonNull
  public final IconicsImageView imgError;

  @NonNull
  public final AppCompatTextView jumTrf;

  @NonNull
  public final ConstraintLayout layoutreview;

  @NonNull
  public final AppCompatButton reviewBtnreload;

  @NonNull
  public final LinearLayoutCompat reviewLayreload;

  @NonNull
  public final AppCompatTextView reviewNodata;

  @NonNull
  public final LinearLayoutCompat reviewProgress;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child by ID.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView tNoInvoice;

  @NonNull
  public final RoundTextView tStatus;

  @NonNull
  public final AppCompatTextView tTglInvoice;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView txtTglInvoice;

  @NonNull
  public final AppCompatTextView txtinvoice;

  @NonNull
  public final AppCompatTextView txtstatus;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, so a
   * direct caller must supply real views itself.
   */
  public ActivityTrxBayarReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView btnStruk, @NonNull AppCompatButton btnTutup,
      @NonNull IconicsImageView imgError, @NonNull AppCompatTextView jumTrf,
      @NonNull ConstraintLayout layoutreview, @NonNull AppCompatButton reviewBtnreload,
      @NonNull LinearLayoutCompat reviewLayreload, @NonNull AppCompatTextView reviewNodata,
      @NonNull LinearLayoutCompat reviewProgress, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView tNoInvoice, @NonNull RoundTextView tStatus,
      @NonNull AppCompatTextView tTglInvoice, @NonNull AppCompatTextView textView5,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView txtTglInvoice, @NonNull AppCompatTextView txtinvoice,
      @NonNull AppCompatTextView txtstatus, @NonNull View view, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnStruk = btnStruk;
    this.btnTutup = btnTutup;
    this.imgError = imgError;
    this.jumTrf = jumTrf;
    this.layoutreview = layoutreview;
    this.reviewBtnreload = reviewBtnreload;
    this.reviewLayreload = reviewLayreload;
    this.reviewNodata = reviewNodata;
    this.reviewProgress = reviewProgress;
    this.rootlayout = rootlayout;
    this.tNoInvoice = tNoInvoice;
    this.tStatus = tStatus;
    this.tTglInvoice = tTglInvoice;
    this.textView5 = textView5;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtTglInvoice = txtTglInvoice;
    this.txtinvoice = txtinvoice;
    this.txtstatus = txtstatus;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrxBayarReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrxBayarReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new view when it attaches; adding the child afterwards
    // keeps root pointing at the layout's own root, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trx_bayar_review, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrxBayarReviewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID in viewId.
    int viewId;
    missingId: {
      // IDs come from two R classes, the app package's and the kotabatam package's; each ID must
      // match a view present in the inflated layout, or the lookup returns null and bind fails.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnStruk;
      TextView btnStruk = ViewBindings.findChildViewById(rootView, viewId);
      if (btnStruk == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnTutup;
      AppCompatButton btnTutup = ViewBindings.findChildViewById(rootView, viewId);
      if (btnTutup == null) {
        break missingId;
      }

      viewId = R.id.imgError;
      IconicsImageView imgError = ViewBindings.findChildViewById(rootView, viewId);
      if (imgError == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumTrf;
      AppCompatTextView jumTrf = ViewBindings.findChildViewById(rootView, viewId);
      if (jumTrf == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layoutreview;
      ConstraintLayout layoutreview = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutreview == null) {
        break missingId;
      }

      viewId = R.id.review_btnreload;
      AppCompatButton reviewBtnreload = ViewBindings.findChildViewById(rootView, viewId);
      if (reviewBtnreload == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.review_layreload;
      LinearLayoutCompat reviewLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (reviewLayreload == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.review_nodata;
      AppCompatTextView reviewNodata = ViewBindings.findChildViewById(rootView, viewId);
      if (reviewNodata == null) {
        break missingId;
      }

      // If this lookup fails, viewId already holds R.id.review_progress, so the error names
      // review_progress and none of the views checked later.
      viewId = R.id.review_progress;
      LinearLayoutCompat reviewProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (reviewProgress == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tNoInvoice;
      AppCompatTextView tNoInvoice = ViewBindings.findChildViewById(rootView, viewId);
      if (tNoInvoice == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tStatus;
      RoundTextView tStatus = ViewBindings.findChildViewById(rootView, viewId);
      if (tStatus == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tTglInvoice;
      AppCompatTextView tTglInvoice = ViewBindings.findChildViewById(rootView, viewId);
      if (tTglInvoice == null) {
        break missingId;
      }

      viewId = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView5 == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = R.id.txtTglInvoice;
      AppCompatTextView txtTglInvoice = ViewBindings.findChildViewById(rootView, viewId);
      if (txtTglInvoice == null) {
        break missingId;
      }

      viewId = R.id.txtinvoice;
      AppCompatTextView txtinvoice = ViewBindings.findChildViewById(rootView, viewId);
      if (txtinvoice == null) {
        break missingId;
      }

      viewId = R.id.txtstatus;
      AppCompatTextView txtstatus = ViewBindings.findChildViewById(rootView, viewId);
      if (txtstatus == null) {
        break missingId;
      }

      viewId = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, viewId);
      if (view == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, viewId);
      if (view2 == null) {
        break missingId;
      }

      viewId = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, viewId);
      if (view3 == null) {
        break missingId;
      }

      viewId = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, viewId);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; the root is cast again for the first
      // argument, so rootView and rootlayout end up as the same reference.
      return new ActivityTrxBayarReviewBinding((LinearLayoutCompat) rootView, btnStruk, btnTutup,
          imgError, jumTrf, layoutreview, reviewBtnreload, reviewLayreload, reviewNodata,
          reviewProgress, rootlayout, tNoInvoice, tStatus, tTglInvoice, textView5, toolbar,
          toolbarTitle, txtTglInvoice, txtinvoice, txtstatus, view, view2, view3, view4);
    }
    // Turns the numeric ID left in viewId into its resource name. For example, if toolbar is
    // absent, viewId still holds R.id.toolbar and the message names that entry.
    String missingId = rootView.getResources().getResourceName(viewId);
    // The failure is reported as a NullPointerException, so a caller that wants to recover from a
    // layout without these views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
