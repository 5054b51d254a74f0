/*
 * Inflates a form layout and captures its buttons, check box, text fields, spinners and text views
 * as typed final fields for the hosting screen. Control runs from either inflate overload into
 * bind, which checks each required child and passes them all to the constructor. The object keeps
 * only these references and never looks anything up again, so the layout must contain every id
 * bind asks for or binding fails outright.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentDataPemohonBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnlanjut;

  @NonNull
  public final AppCompatCheckBox cekValid;

  @NonNull
  public final TextInputEditText edtemail;

  @NonNull
  public final TextInputEditText edtnomorhp;

  @NonNull
  public final TextInputEditText edtnomorkk;

  @NonNull
  public final TextInputEditText edtnomorktp;

  @NonNull
  public final TextInputEditText edtpemohon;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spnairskr;

  @NonNull
  public final AppCompatSpinner spnpekerjaan;

  @NonNull
  public final AppCompatTextView txterroremail;

  @NonNull
  public final AppCompatTextView txterrornohp;

  @NonNull
  public final AppCompatTextView txterrorpemohon;

  /**
   * The constructor stores what it is handed and does no null check or lookup of its own. bind is
   * the only path shown that verifies each view exists before calling it.
   */
  public FragmentDataPemohonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnlanjut,
      @NonNull AppCompatCheckBox cekValid, @NonNull TextInputEditText edtemail,
      @NonNull TextInputEditText edtnomorhp, @NonNull TextInputEditText edtnomorkk,
      @NonNull TextInputEditText edtnomorktp, @NonNull TextInputEditText edtpemohon,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatSpinner spnairskr,
      @NonNull AppCompatSpinner spnpekerjaan, @NonNull AppCompatTextView txterroremail,
      @NonNull AppCompatTextView txterrornohp, @NonNull AppCompatTextView txterrorpemohon) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnlanjut = btnlanjut;
    this.cekValid = cekValid;
    this.edtemail = edtemail;
    this.edtnomorhp = edtnomorhp;
    this.edtnomorkk = edtnomorkk;
    this.edtnomorktp = edtnomorktp;
    this.edtpemohon = edtpemohon;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.spnairskr = spnairskr;
    this.spnpekerjaan = spnpekerjaan;
    this.txterroremail = txterroremail;
    this.txterrornohp = txterrornohp;
    this.txterrorpemohon = txterrorpemohon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the same object as rootlayout, because bind casts the root once and passes it for
    // both parameters.
    return rootView;
  }

  @NonNull
  public static FragmentDataPemohonBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shorthand for inflating with no parent and no attachment, e.g. when the caller
    // adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataPemohonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps inflate returning the
    // layout's own root. A manual addView follows when attachment is wanted, and a null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_data_pemohon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataPemohonBinding bind(@NonNull View rootView) {
    int viewId;
    // The labeled block lets any missing view jump to the shared error path. viewId always carries
    // the id of the lookup that just failed, and lookups run in field order, so only the first
    // absent view is reported even if several are missing.
    missingId: {
      viewId = R.id.barBottom;
      // findChildViewById searches beneath rootView, and its generic result takes the declared
      // variable type. A child with this id but a different class would therefore throw
      // ClassCastException at the assignment rather than reach the null check.
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnlanjut;
      AppCompatButton btnlanjut = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlanjut == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cekValid;
      AppCompatCheckBox cekValid = ViewBindings.findChildViewById(rootView, viewId);
      if (cekValid == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtemail;
      TextInputEditText edtemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtemail == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnomorhp;
      TextInputEditText edtnomorhp = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnomorhp == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnomorkk;
      TextInputEditText edtnomorkk = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnomorkk == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnomorktp;
      TextInputEditText edtnomorktp = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnomorktp == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpemohon;
      TextInputEditText edtpemohon = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpemohon == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (listContainer == null) {
        break missingId;
      }

      viewId = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
      if (mScrllV == null) {
        break missingId;
      }

      // No search is made for rootlayout; the root is cast directly. A root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-view error.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnairskr;
      AppCompatSpinner spnairskr = ViewBindings.findChildViewById(rootView, viewId);
      if (spnairskr == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnpekerjaan;
      AppCompatSpinner spnpekerjaan = ViewBindings.findChildViewById(rootView, viewId);
      if (spnpekerjaan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterroremail;
      AppCompatTextView txterroremail = ViewBindings.findChildViewById(rootView, viewId);
      if (txterroremail == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrornohp;
      AppCompatTextView txterrornohp = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrornohp == null) {
        break missingId;
      }

      viewId = R.id.txterrorpemohon;
      AppCompatTextView txterrorpemohon = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrorpemohon == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so no field of the returned binding is
      // null.
      return new FragmentDataPemohonBinding((LinearLayoutCompat) rootView, barBottom, btnlanjut,
          cekValid, edtemail, edtnomorhp, edtnomorkk, edtnomorktp, edtpemohon, listContainer,
          mScrllV, rootlayout, spnairskr, spnpekerjaan, txterroremail, txterrornohp,
          txterrorpemohon);
    }
    // getResourceName converts the failing numeric id into its resource name, which is appended to
    // the message text. A NullPointerException is raised even though the cause is a layout that
    // lacks a required id.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
