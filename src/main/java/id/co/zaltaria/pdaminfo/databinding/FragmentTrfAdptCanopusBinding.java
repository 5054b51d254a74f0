/*
 * Binds the fragment_trf_adpt_canopus layout to typed fields, so callers reach its button, text
 * views and plain View children without repeated id lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * creates the object only when every one is found. The root is a LinearLayoutCompat held twice, as
 * rootView and rootlayout, and all fields are final and set once in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentTrfAdptCanopusBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnNextPay;

  @NonNull
  public final AppCompatTextView jumTrf;

  @NonNull
  public final LinearLayoutCompat layUtama;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView tNoInvoice;

  @NonNull
  public final AppCompatTextView tTglInvoice;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView txtTglInvoice;

  @NonNull
  public final AppCompatTextView txtinvoice;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores the views as given, without checking them; only bind confirms each argument was found,
   * so direct callers must pass non-null views themselves.
   */
  public FragmentTrfAdptCanopusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnNextPay, @NonNull AppCompatTextView jumTrf,
      @NonNull LinearLayoutCompat layUtama, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView tNoInvoice, @NonNull AppCompatTextView tTglInvoice,
      @NonNull AppCompatTextView textView5, @NonNull AppCompatTextView txtTglInvoice,
      @NonNull AppCompatTextView txtinvoice, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnNextPay = btnNextPay;
    this.jumTrf = jumTrf;
    this.layUtama = layUtama;
    this.rootlayout = rootlayout;
    this.tNoInvoice = tNoInvoice;
    this.tTglInvoice = tTglInvoice;
    this.textView5 = textView5;
    this.txtTglInvoice = txtTglInvoice;
    this.txtinvoice = txtinvoice;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentTrfAdptCanopusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrfAdptCanopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; attaching is then done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trf_adpt_canopus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrfAdptCanopusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int viewId;
    // Each lookup sets viewId first, so a break leaves the id of the view that was missing. For
    // example, if btnNextPay is found but jumTrf is not, viewId holds the jumTrf id when the block
    // exits and the exception names it.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnNextPay;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id, which is what each null check catches.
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

      // The root itself fills rootlayout. The cast throws ClassCastException if the layout root is
      // not a LinearLayoutCompat, and it needs no null check because rootView is the argument.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tNoInvoice;
      AppCompatTextView tNoInvoice = ViewBindings.findChildViewById(rootView, viewId);
      if (tNoInvoice == null) {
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

      // Reached only when all eleven lookups succeeded; the root is cast again for the rootView
      // field, so rootView and rootlayout are one instance.
      return new FragmentTrfAdptCanopusBinding((LinearLayoutCompat) rootView, btnNextPay, jumTrf,
          layUtama, rootlayout, tNoInvoice, tTglInvoice, textView5, txtTglInvoice, txtinvoice, view,
          view2, view3);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and it
    // runs only on this failure path after a break.
    String missingId = rootView.getResources().getResourceName(viewId);
    // A missing view is reported by throwing instead of returning null, so bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
