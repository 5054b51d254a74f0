/*
 * Binds the review screen's layout so that each view the code uses is available as a typed,
 * non-null field. The layout is either inflated and then passed to bind, or an existing root view
 * is passed to bind directly. bind looks each view up by id, in a fixed order, under the root. The
 * first lookup that fails stops the search and throws with that id's resource name. Otherwise bind
 * builds one binding object that holds every view. The fields are final and set once by the
 * constructor, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityTrxnonbayarreviewBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the root it is given to this type, so
   * this is the same object as rootlayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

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
   * The same object as rootView, taken from the root itself rather than found by id, so no
   * missing-view check ever applies to it.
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
   * Only stores the references it is given and checks none of them; bind is the path that makes
   * sure each one was found before calling this.
   */
  public ActivityTrxnonbayarreviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnTutup, @NonNull IconicsImageView imgError,
      @NonNull AppCompatTextView jumTrf, @NonNull ConstraintLayout layoutreview,
      @NonNull AppCompatButton reviewBtnreload, @NonNull LinearLayoutCompat reviewLayreload,
      @NonNull AppCompatTextView reviewNodata, @NonNull LinearLayoutCompat reviewProgress,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView tNoInvoice,
      @NonNull RoundTextView tStatus, @NonNull AppCompatTextView tTglInvoice,
      @NonNull AppCompatTextView textView5, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView txtTglInvoice,
      @NonNull AppCompatTextView txtinvoice, @NonNull AppCompatTextView txtstatus,
      @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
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

  /**
   * Hands back the top of the inflated tree, so a caller can place the whole screen with one view.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's own layout parameters come from nothing
   * but the XML.
   */
  @NonNull
  public static ActivityTrxnonbayarreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrxnonbayarreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout parameters without the inflater attaching
    // the view, so root is always the layout's own top view and never the parent; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_trxnonbayarreview, parent, false);
    // A caller that passes attachToParent as true must also pass a non-null parent, since addView
    // is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrxnonbayarreviewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btnTutup;
      AppCompatButton btnTutup = ViewBindings.findChildViewById(rootView, id);
      if (btnTutup == null) {
        break missingId;
      }

      id = R.id.imgError;
      IconicsImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.jumTrf;
      AppCompatTextView jumTrf = ViewBindings.findChildViewById(rootView, id);
      if (jumTrf == null) {
        break missingId;
      }

      id = R.id.layoutreview;
      ConstraintLayout layoutreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutreview == null) {
        break missingId;
      }

      id = R.id.review_btnreload;
      AppCompatButton reviewBtnreload = ViewBindings.findChildViewById(rootView, id);
      if (reviewBtnreload == null) {
        break missingId;
      }

      id = R.id.review_layreload;
      LinearLayoutCompat reviewLayreload = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayreload == null) {
        break missingId;
      }

      id = R.id.review_nodata;
      AppCompatTextView reviewNodata = ViewBindings.findChildViewById(rootView, id);
      if (reviewNodata == null) {
        break missingId;
      }

      id = R.id.review_progress;
      LinearLayoutCompat reviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (reviewProgress == null) {
        break missingId;
      }

      // Obtained by casting rather than by a search, so a root of any other type fails here with a
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.tNoInvoice;
      AppCompatTextView tNoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tNoInvoice == null) {
        break missingId;
      }

      id = R.id.tStatus;
      RoundTextView tStatus = ViewBindings.findChildViewById(rootView, id);
      if (tStatus == null) {
        break missingId;
      }

      id = R.id.tTglInvoice;
      AppCompatTextView tTglInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tTglInvoice == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtTglInvoice;
      AppCompatTextView txtTglInvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtTglInvoice == null) {
        break missingId;
      }

      id = R.id.txtinvoice;
      AppCompatTextView txtinvoice = ViewBindings.findChildViewById(rootView, id);
      if (txtinvoice == null) {
        break missingId;
      }

      id = R.id.txtstatus;
      AppCompatTextView txtstatus = ViewBindings.findChildViewById(rootView, id);
      if (txtstatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Every lookup succeeded; the root is passed twice, once as rootView and once as rootlayout.
      return new ActivityTrxnonbayarreviewBinding((LinearLayoutCompat) rootView, btnTutup, imgError,
          jumTrf, layoutreview, reviewBtnreload, reviewLayreload, reviewNodata, reviewProgress,
          rootlayout, tNoInvoice, tStatus, tTglInvoice, textView5, toolbar, toolbarTitle,
          txtTglInvoice, txtinvoice, txtstatus, view, view2, view3, view4);
    }
    // Turns the failed id into its full resource name; if txtstatus were absent, for example, the
    // message would end with "id/txtstatus", which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
