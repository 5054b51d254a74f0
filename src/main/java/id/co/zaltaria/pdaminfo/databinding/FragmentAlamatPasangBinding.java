/*
 * Holds typed references to the views of the fragment_alamat_pasang layout, built either by
 * inflating that layout or by binding an already inflated root. Both inflate overloads end in
 * bind, which looks up each required child by ID in a fixed order. It stops at the first absent
 * one and throws a NullPointerException naming that ID's resource. The root must be a
 * LinearLayoutCompat, and the same root object is stored both as rootView and as rootlayout. The
 * fields are final, so a binding reflects one view tree and has to be rebuilt if that tree is
 * inflated again.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentAlamatPasangBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it with the same object it uses
   * for rootlayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnlanjut;

  @NonNull
  public final AppCompatButton btnlokasi;

  @NonNull
  public final TextInputEditText edtalamat;

  @NonNull
  public final TextInputEditText edtketalamat;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * Same instance as rootView, taken by casting the root rather than by an ID lookup, so it can
   * never be the view reported missing.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spnkecamatan;

  @NonNull
  public final AppCompatSpinner spnkelurahan;

  @NonNull
  public final AppCompatTextView txtlatitude;

  @NonNull
  public final AppCompatTextView txtlongitude;

  /**
   * Stores the given views without checking them; going through bind is what ensures each argument
   * was actually found in the tree.
   */
  public FragmentAlamatPasangBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnlanjut,
      @NonNull AppCompatButton btnlokasi, @NonNull TextInputEditText edtalamat,
      @NonNull TextInputEditText edtketalamat, @NonNull LinearLayoutCompat listContainer,
      @NonNull ScrollView mScrllV, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatSpinner spnkecamatan, @NonNull AppCompatSpinner spnkelurahan,
      @NonNull AppCompatTextView txtlatitude, @NonNull AppCompatTextView txtlongitude) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnlanjut = btnlanjut;
    this.btnlokasi = btnlokasi;
    this.edtalamat = edtalamat;
    this.edtketalamat = edtketalamat;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.spnkecamatan = spnkecamatan;
    this.spnkelurahan = spnkelurahan;
    this.txtlatitude = txtlatitude;
    this.txtlongitude = txtlongitude;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlamatPasangBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlamatPasangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets the inflater use parent only to build
    // the root's layout params; when attachToParent is true, parent must be non-null for addView
    // to work.
    View root = inflater.inflate(R.layout.fragment_alamat_pasang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlamatPasangBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    // Labelled block: any break jumps past the return to the error path with viewId still holding
    // the ID that failed. For example, if btnlokasi is absent, viewId is its ID and barBottom and
    // btnlanjut were already found.
    missingId: {
      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnlanjut;
      AppCompatButton btnlanjut = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlanjut == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnlokasi;
      AppCompatButton btnlokasi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlokasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtalamat;
      TextInputEditText edtalamat = ViewBindings.findChildViewById(rootView, viewId);
      if (edtalamat == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtketalamat;
      TextInputEditText edtketalamat = ViewBindings.findChildViewById(rootView, viewId);
      if (edtketalamat == null) {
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

      // The root itself is bound here without a lookup; the cast throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnkecamatan;
      AppCompatSpinner spnkecamatan = ViewBindings.findChildViewById(rootView, viewId);
      if (spnkecamatan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnkelurahan;
      AppCompatSpinner spnkelurahan = ViewBindings.findChildViewById(rootView, viewId);
      if (spnkelurahan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtlatitude;
      AppCompatTextView txtlatitude = ViewBindings.findChildViewById(rootView, viewId);
      if (txtlatitude == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtlongitude;
      AppCompatTextView txtlongitude = ViewBindings.findChildViewById(rootView, viewId);
      if (txtlongitude == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every argument is non-null.
      return new FragmentAlamatPasangBinding((LinearLayoutCompat) rootView, barBottom, btnlanjut,
          btnlokasi, edtalamat, edtketalamat, listContainer, mScrllV, rootlayout, spnkecamatan,
          spnkelurahan, txtlatitude, txtlongitude);
    }
    // Turns the failed ID into its full package:type/entry resource name, which is appended to the
    // fixed message prefix so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
