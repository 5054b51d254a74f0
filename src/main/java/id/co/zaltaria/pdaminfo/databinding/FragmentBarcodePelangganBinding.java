/*
 * Binds the fragment_barcode_pelanggan layout, a FrameLayout root with an image view and a text
 * view. The inflate overloads inflate and delegate to bind. bind requires both children and throws
 * a NullPointerException naming whichever ID is absent first, checking the image before the text.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentBarcodePelangganBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBarcode;

  @NonNull
  public final AppCompatTextView txtNoSamb;

  /**
   * Assigns the views as given; only bind checks that they exist in the tree.
   */
  public FragmentBarcodePelangganBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBarcode, @NonNull AppCompatTextView txtNoSamb) {
    this.rootView = rootView;
    this.imgBarcode = imgBarcode;
    this.txtNoSamb = txtNoSamb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodePelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodePelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by hand below via addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_barcode_pelanggan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodePelangganBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.imgBarcode;
      AppCompatImageView imgBarcode = ViewBindings.findChildViewById(rootView, viewId);
      if (imgBarcode == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtNoSamb;
      AppCompatTextView txtNoSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (txtNoSamb == null) {
        break missingId;
      }

      // Root cast to FrameLayout; a root of another type throws ClassCastException here, after
      // both lookups have passed.
      return new FragmentBarcodePelangganBinding((FrameLayout) rootView, imgBarcode, txtNoSamb);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
