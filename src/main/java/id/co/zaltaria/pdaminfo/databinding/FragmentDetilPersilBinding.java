/*
 * Turns an inflated form layout into an object whose final fields point at its button, text
 * fields, spinners and scroll container. Either inflate overload inflates the layout and hands the
 * root to bind. bind locates each required child in a fixed order and aborts on the first one
 * missing; otherwise it builds the binding through the constructor. Fields are assigned once and
 * never refreshed, so they track that one inflated hierarchy.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentDetilPersilBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnlanjut;

  @NonNull
  public final TextInputEditText edtluasbangunan;

  @NonNull
  public final TextInputEditText edtluastanah;

  @NonNull
  public final TextInputEditText edtnamapemilik;

  @NonNull
  public final TextInputEditText edtpenghuni;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spnjenisbangunan;

  @NonNull
  public final AppCompatSpinner spnkepemilikan;

  /**
   * Assignment only: the constructor trusts its arguments. bind is what guarantees each one was
   * actually found.
   */
  public FragmentDetilPersilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnlanjut,
      @NonNull TextInputEditText edtluasbangunan, @NonNull TextInputEditText edtluastanah,
      @NonNull TextInputEditText edtnamapemilik, @NonNull TextInputEditText edtpenghuni,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatSpinner spnjenisbangunan,
      @NonNull AppCompatSpinner spnkepemilikan) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnlanjut = btnlanjut;
    this.edtluasbangunan = edtluasbangunan;
    this.edtluastanah = edtluastanah;
    this.edtnamapemilik = edtnamapemilik;
    this.edtpenghuni = edtpenghuni;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.spnjenisbangunan = spnjenisbangunan;
    this.spnkepemilikan = spnkepemilikan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This returns the same instance stored in rootlayout, since both come from one cast of the
    // inflated root.
    return rootView;
  }

  @NonNull
  public static FragmentDetilPersilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetilPersilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root instead of the parent. The parent, if
    // given, only shapes layout params. A true attachToParent with a null parent throws
    // NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_detil_persil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetilPersilBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId is overwritten before each search, so leaving the block through a break carries the
    // failing id out of it. For example, if barBottom and btnlanjut are found but edtluasbangunan
    // is not, later lookups are skipped and that id is reported.
    missingId: {
      viewId = R.id.barBottom;
      // The search covers views beneath rootView, and the result is cast to the variable's
      // declared type. A same-id view of another class throws ClassCastException here rather than
      // being treated as missing.
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnlanjut;
      AppCompatButton btnlanjut = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlanjut == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtluasbangunan;
      TextInputEditText edtluasbangunan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtluasbangunan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtluastanah;
      TextInputEditText edtluastanah = ViewBindings.findChildViewById(rootView, viewId);
      if (edtluastanah == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnamapemilik;
      TextInputEditText edtnamapemilik = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnamapemilik == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpenghuni;
      TextInputEditText edtpenghuni = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpenghuni == null) {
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

      // The root doubles as rootlayout without a lookup. A root of another class fails with
      // ClassCastException, not the missing-view message.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnjenisbangunan;
      AppCompatSpinner spnjenisbangunan = ViewBindings.findChildViewById(rootView, viewId);
      if (spnjenisbangunan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.spnkepemilikan;
      AppCompatSpinner spnkepemilikan = ViewBindings.findChildViewById(rootView, viewId);
      if (spnkepemilikan == null) {
        break missingId;
      }

      // Returning inside the block means the code after it runs only when some lookup came back
      // null.
      return new FragmentDetilPersilBinding((LinearLayoutCompat) rootView, barBottom, btnlanjut,
          edtluasbangunan, edtluastanah, edtnamapemilik, edtpenghuni, listContainer, mScrllV,
          rootlayout, spnjenisbangunan, spnkepemilikan);
    }
    // The numeric id is mapped to its resource name to make the message readable. The exception
    // type is NullPointerException regardless of which view is absent.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
