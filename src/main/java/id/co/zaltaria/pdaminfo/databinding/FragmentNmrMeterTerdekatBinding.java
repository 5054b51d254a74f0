/*
 * Gives typed access to the views of the fragment_nmr_meter_terdekat layout, including four text
 * inputs, a scroll view and a list container. Both inflate paths pass the new root to bind. Bind
 * checks eight required children by ID in a fixed order and stops at the first missing one with an
 * exception. The root itself must be a LinearLayoutCompat. It is stored twice, as rootView and as
 * rootlayout.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentNmrMeterTerdekatBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnlanjut;

  @NonNull
  public final TextInputEditText edtmeterbelakang;

  @NonNull
  public final TextInputEditText edtmeterdepan;

  @NonNull
  public final TextInputEditText edtmeterkanan;

  @NonNull
  public final TextInputEditText edtmeterkiri;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * Refers to the same view as rootView; bind takes it from the root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  public FragmentNmrMeterTerdekatBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnlanjut,
      @NonNull TextInputEditText edtmeterbelakang, @NonNull TextInputEditText edtmeterdepan,
      @NonNull TextInputEditText edtmeterkanan, @NonNull TextInputEditText edtmeterkiri,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnlanjut = btnlanjut;
    this.edtmeterbelakang = edtmeterbelakang;
    this.edtmeterdepan = edtmeterdepan;
    this.edtmeterkanan = edtmeterkanan;
    this.edtmeterkiri = edtmeterkiri;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNmrMeterTerdekatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the result is
    // detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNmrMeterTerdekatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and attachment is left to addView
    // below. Callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.fragment_nmr_meter_terdekat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNmrMeterTerdekatBinding bind(@NonNull View rootView) {
    int viewId;
    // When any lookup returns null, the break jumps past the constructor call with viewId still
    // set to that lookup's ID. Views later in the sequence are never checked, so only one missing
    // ID is reported per call.
    missingId: {
      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = R.id.btnlanjut;
      AppCompatButton btnlanjut = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlanjut == null) {
        break missingId;
      }

      viewId = R.id.edtmeterbelakang;
      TextInputEditText edtmeterbelakang = ViewBindings.findChildViewById(rootView, viewId);
      if (edtmeterbelakang == null) {
        break missingId;
      }

      viewId = R.id.edtmeterdepan;
      TextInputEditText edtmeterdepan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtmeterdepan == null) {
        break missingId;
      }

      viewId = R.id.edtmeterkanan;
      TextInputEditText edtmeterkanan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtmeterkanan == null) {
        break missingId;
      }

      viewId = R.id.edtmeterkiri;
      TextInputEditText edtmeterkiri = ViewBindings.findChildViewById(rootView, viewId);
      if (edtmeterkiri == null) {
        break missingId;
      }

      viewId = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (listContainer == null) {
        break missingId;
      }

      viewId = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
      if (mScrllV == null) {
        break missingId;
      }

      // This step has no ID to check. It only narrows the root's type, and a different root class
      // throws a ClassCastException here.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      return new FragmentNmrMeterTerdekatBinding((LinearLayoutCompat) rootView, barBottom, btnlanjut,
          edtmeterbelakang, edtmeterdepan, edtmeterkanan, edtmeterkiri, listContainer, mScrllV,
          rootlayout);
    }
    // Builds the message from the resource name of the first missing ID. If edtmeterkanan were
    // absent, for example, the name would have the form package:id/edtmeterkanan.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
