/*
 * Gives typed access to every view of the activity_konfirmasi layout, including its toolbar, two
 * spinners, two text input fields with their wrapping layouts, several labels and a set of plain
 * views. Callers obtain it from inflate, which creates the layout and passes its root to bind, or
 * from bind on an existing tree. bind resolves each id one after another and gives up at the first
 * that cannot be found, throwing with that id's resource name. A constructed instance therefore
 * holds a non-null reference for every field, and rootView and rootlayout are the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityKonfirmasiBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to rootlayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnKonfirmasi;

  /**
   * The view under this id is bound as a RelativeLayout; if the layout declares another type
   * there, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnuplbukti;

  /**
   * Each text field is bound twice over: the edit text here and its wrapping TextInputLayout in
   * tilKeterangan, looked up by separate ids.
   */
  @NonNull
  public final TextInputEditText edtKeterangan;

  @NonNull
  public final TextInputEditText edtNoRek;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * Not resolved by id; bind fills it by casting the root view, so it duplicates rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spnBank;

  @NonNull
  public final AppCompatSpinner spnPembayaran;

  @NonNull
  public final AppCompatTextView tNoTrx;

  @NonNull
  public final AppCompatTextView tTotTrx;

  @NonNull
  public final AppCompatTextView tbtnuplbkt;

  /**
   * Found by its own id, independent of edtKeterangan; both must be present or bind fails.
   */
  @NonNull
  public final TextInputLayout tilKeterangan;

  @NonNull
  public final TextInputLayout tilNoRek;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView txtBuktiBayar;

  @NonNull
  public final AppCompatTextView txtJmlTrx;

  @NonNull
  public final AppCompatTextView txtMetodeBayar;

  @NonNull
  public final AppCompatTextView txtbank;

  @NonNull
  public final AppCompatTextView txtnmrtrx;

  /**
   * The view fields through view9 are typed as plain View, so whatever widget sits under those ids
   * binds without any cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view9;

  public ActivityKonfirmasiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnKonfirmasi, @NonNull RelativeLayout btnuplbukti,
      @NonNull TextInputEditText edtKeterangan, @NonNull TextInputEditText edtNoRek,
      @NonNull ScrollView mScrllV, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatSpinner spnBank, @NonNull AppCompatSpinner spnPembayaran,
      @NonNull AppCompatTextView tNoTrx, @NonNull AppCompatTextView tTotTrx,
      @NonNull AppCompatTextView tbtnuplbkt, @NonNull TextInputLayout tilKeterangan,
      @NonNull TextInputLayout tilNoRek, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView txtBuktiBayar,
      @NonNull AppCompatTextView txtJmlTrx, @NonNull AppCompatTextView txtMetodeBayar,
      @NonNull AppCompatTextView txtbank, @NonNull AppCompatTextView txtnmrtrx,
      @NonNull View view, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view9) {
    this.rootView = rootView;
    this.btnKonfirmasi = btnKonfirmasi;
    this.btnuplbukti = btnuplbukti;
    this.edtKeterangan = edtKeterangan;
    this.edtNoRek = edtNoRek;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.spnBank = spnBank;
    this.spnPembayaran = spnPembayaran;
    this.tNoTrx = tNoTrx;
    this.tTotTrx = tTotTrx;
    this.tbtnuplbkt = tbtnuplbkt;
    this.tilKeterangan = tilKeterangan;
    this.tilNoRek = tilNoRek;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtBuktiBayar = txtBuktiBayar;
    this.txtJmlTrx = txtJmlTrx;
    this.txtMetodeBayar = txtMetodeBayar;
    this.txtbank = txtbank;
    this.txtnmrtrx = txtnmrtrx;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKonfirmasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and no attachment, so the caller must add
    // the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKonfirmasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent only supplies layout params, and attaching happens in
    // the explicit step below.
    View root = inflater.inflate(R.layout.activity_konfirmasi, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityKonfirmasiBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a check breaks out it still holds the id that failed.
    int viewId;
    // Labeled block: any failed lookup breaks to the throw after it, and only reaching the end
    // lets the constructor run.
    missingId: {
      viewId = R.id.btnKonfirmasi;
      AppCompatButton btnKonfirmasi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnKonfirmasi == null) {
        break missingId;
      }

      viewId = R.id.btnuplbukti;
      RelativeLayout btnuplbukti = ViewBindings.findChildViewById(rootView, viewId);
      if (btnuplbukti == null) {
        break missingId;
      }

      viewId = R.id.edtKeterangan;
      TextInputEditText edtKeterangan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtKeterangan == null) {
        break missingId;
      }

      viewId = R.id.edtNoRek;
      TextInputEditText edtNoRek = ViewBindings.findChildViewById(rootView, viewId);
      if (edtNoRek == null) {
        break missingId;
      }

      viewId = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
      if (mScrllV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat; no id lookup is needed
      // for it.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = R.id.spnBank;
      // Both spinners are required, so a layout without either one fails at bind time rather than
      // later when it is used.
      AppCompatSpinner spnBank = ViewBindings.findChildViewById(rootView, viewId);
      if (spnBank == null) {
        break missingId;
      }

      viewId = R.id.spnPembayaran;
      AppCompatSpinner spnPembayaran = ViewBindings.findChildViewById(rootView, viewId);
      if (spnPembayaran == null) {
        break missingId;
      }

      viewId = R.id.tNoTrx;
      AppCompatTextView tNoTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (tNoTrx == null) {
        break missingId;
      }

      viewId = R.id.tTotTrx;
      AppCompatTextView tTotTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (tTotTrx == null) {
        break missingId;
      }

      viewId = R.id.tbtnuplbkt;
      AppCompatTextView tbtnuplbkt = ViewBindings.findChildViewById(rootView, viewId);
      if (tbtnuplbkt == null) {
        break missingId;
      }

      viewId = R.id.tilKeterangan;
      TextInputLayout tilKeterangan = ViewBindings.findChildViewById(rootView, viewId);
      if (tilKeterangan == null) {
        break missingId;
      }

      viewId = R.id.tilNoRek;
      TextInputLayout tilNoRek = ViewBindings.findChildViewById(rootView, viewId);
      if (tilNoRek == null) {
        break missingId;
      }

      // Lookups continue in this order; if toolbar and view9 were both missing, only toolbar would
      // appear in the message.
      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = R.id.txtBuktiBayar;
      AppCompatTextView txtBuktiBayar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtBuktiBayar == null) {
        break missingId;
      }

      viewId = R.id.txtJmlTrx;
      AppCompatTextView txtJmlTrx = ViewBindings.findChildViewById(rootView, viewId);
      if (txtJmlTrx == null) {
        break missingId;
      }

      viewId = R.id.txtMetodeBayar;
      AppCompatTextView txtMetodeBayar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtMetodeBayar == null) {
        break missingId;
      }

      viewId = R.id.txtbank;
      AppCompatTextView txtbank = ViewBindings.findChildViewById(rootView, viewId);
      if (txtbank == null) {
        break missingId;
      }

      viewId = R.id.txtnmrtrx;
      AppCompatTextView txtnmrtrx = ViewBindings.findChildViewById(rootView, viewId);
      if (txtnmrtrx == null) {
        break missingId;
      }

      viewId = R.id.view;
      // Found by id even though typed as View, so the id must still exist somewhere below the
      // root.
      View view = ViewBindings.findChildViewById(rootView, viewId);
      if (view == null) {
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

      viewId = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, viewId);
      if (view5 == null) {
        break missingId;
      }

      viewId = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, viewId);
      if (view9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since most are of the same
      // type, a swap would compile but wire the wrong view.
      return new ActivityKonfirmasiBinding((LinearLayoutCompat) rootView, btnKonfirmasi,
          btnuplbukti, edtKeterangan, edtNoRek, mScrllV, rootlayout, spnBank, spnPembayaran,
          tNoTrx, tTotTrx, tbtnuplbkt, tilKeterangan, tilNoRek, toolbar, toolbarTitle,
          txtBuktiBayar, txtJmlTrx, txtMetodeBayar, txtbank, txtnmrtrx, view, view3, view4, view5,
          view9);
    }
    // Builds the "package:type/entry" name of the failed id, for example ending in ":id/spnBank"
    // when that spinner is absent.
    String missingId = rootView.getResources().getResourceName(viewId);
    // Signalled as NullPointerException, so callers see a missing view as a runtime exception that
    // need not be declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
