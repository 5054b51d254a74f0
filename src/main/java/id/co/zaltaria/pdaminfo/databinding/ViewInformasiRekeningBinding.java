/*
 * Binds the view_informasi_rekening layout: a linear root with a button and a text view. bind
 * looks up btnoke and txtinformasi by id but does not look up layreload; it takes layreload from
 * the root itself. As a result, the rootView and layreload fields always refer to the same object.
 * Both inflate overloads end in bind.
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

@SuppressWarnings("all")
public final class ViewInformasiRekeningBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnoke;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView txtinformasi;

  public ViewInformasiRekeningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnoke, @NonNull LinearLayoutCompat layreload,
      @NonNull AppCompatTextView txtinformasi) {
    this.rootView = rootView;
    this.btnoke = btnoke;
    this.layreload = layreload;
    this.txtinformasi = txtinformasi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInformasiRekeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformasiRekeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflating.
    View root = inflater.inflate(R.layout.view_informasi_rekening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformasiRekeningBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      viewId = R.id.btnoke;
      AppCompatButton btnoke = ViewBindings.findChildViewById(rootView, viewId);
      if (btnoke == null) {
        break missingId;
      }

      // layreload is the root cast rather than a looked-up child, so it can never be reported
      // missing. A root that is not a LinearLayoutCompat throws ClassCastException here, after
      // btnoke has already been found.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      viewId = R.id.txtinformasi;
      AppCompatTextView txtinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (txtinformasi == null) {
        break missingId;
      }

      // layreload is passed twice, as the root and as the layreload field, so getRoot() and
      // layreload return the same view.
      return new ViewInformasiRekeningBinding(layreload, btnoke, layreload, txtinformasi);
    }
    // viewId names the last id tried: btnoke if the first lookup failed, or txtinformasi
    // otherwise.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
