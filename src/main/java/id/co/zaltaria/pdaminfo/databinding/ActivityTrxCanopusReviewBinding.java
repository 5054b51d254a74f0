/*
 * Gives typed, final references to the views of the activity_trx_canopus_review layout. Callers
 * either inflate the layout through one of the two inflate methods or pass an already-inflated
 * root to bind. Both paths end in bind, which finds each required child by ID and builds the
 * instance through the constructor. Any absent child makes bind throw, so an instance only exists
 * with every field non-null.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityTrxCanopusReviewBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind requires it to be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnKonfirmasi;

  @NonNull
  public final AppCompatButton btnNextPay;

  @NonNull
  public final AppCompatTextView jumTrf;

  @NonNull
  public final LinearLayoutCompat layUtama;

  /**
   * Refers to the same object as rootView, since bind fills both from the one cast root.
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
   * Assigns the views without checks; only bind ensures they were all found, so direct callers are
   * responsible for passing non-null views.
   */
  public ActivityTrxCanopusReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnKonfirmasi, @NonNull AppCompatButton btnNextPay,
      @NonNull AppCompatTextView jumTrf, @NonNull LinearLayoutCompat layUtama,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView tNoInvoice,
      @NonNull RoundTextView tStatus, @NonNull AppCompatTextView tTglInvoice,
      @NonNull AppCompatTextView textView5, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView txtTglInvoice,
      @NonNull AppCompatTextView txtinvoice, @NonNull AppCompatTextView txtstatus,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.btnKonfirmasi = btnKonfirmasi;
    this.btnNextPay = btnNextPay;
    this.jumTrf = jumTrf;
    this.layUtama = layUtama;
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
  public static ActivityTrxCanopusReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrxCanopusReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root and
    // not the parent; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_trx_canopus_review, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, which requires parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrxCanopusReviewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its ID in viewId.
    int viewId;
    missingId: {
      // IDs are drawn from both the app package's R and the kotabatam package's R; whichever class
      // is used, the ID must exist in the inflated layout.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnKonfirmasi;
      AppCompatButton btnKonfirmasi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnNextPay;
      AppCompatButton btnNextPay = ViewBindings.findChildViewById(rootView, viewId);
      if (btnNextPay == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jumTrf;
      AppCompatTextView jumTrf = ViewBindings.findChildViewById(rootView, viewId);
      if (jumTrf == null) {
        break missingId;
      }

      viewId = R.id.layUtama;
      LinearLayoutCompat layUtama = ViewBindings.findChildViewById(rootView, viewId);
      if (layUtama == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of the wrong type fails here with
      // ClassCastException, not with the missing-view message.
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

      // Runs only after all 17 child lookups succeeded; the root is passed twice, as rootView and
      // as rootlayout.
      return new ActivityTrxCanopusReviewBinding((LinearLayoutCompat) rootView, btnKonfirmasi,
          btnNextPay, jumTrf, layUtama, rootlayout, tNoInvoice, tStatus, tTglInvoice, textView5,
          toolbar, toolbarTitle, txtTglInvoice, txtinvoice, txtstatus, view, view2, view3, view4);
    }
    // Converts the ID of the first missing view into its resource name. For example, if btnNextPay
    // is absent, viewId still holds that ID when control leaves the block.
    String missingId = rootView.getResources().getResourceName(viewId);
    // Signals the missing view as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
