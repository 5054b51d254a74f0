/*
 * Binds the view_informasi_terdaftar_wilayah_lain layout, which has the same shape as the rekening
 * binding: a linear root, a button and a text view. bind finds btnoke and then txtinformasi by id.
 * The layreload field is the root view itself rather than a separate child. Each inflate overload
 * inflates the layout and then calls bind.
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
public final class ViewInformasiTerdaftarWilayahLainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnoke;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView txtinformasi;

  public ViewInformasiTerdaftarWilayahLainBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ViewInformasiTerdaftarWilayahLainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInformasiTerdaftarWilayahLainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is built with parent's layout parameters but left detached. It is attached only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_informasi_terdaftar_wilayah_lain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInformasiTerdaftarWilayahLainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      viewId = R.id.btnoke;
      AppCompatButton btnoke = ViewBindings.findChildViewById(rootView, viewId);
      if (btnoke == null) {
        break missingId;
      }

      // No lookup happens for layreload: it is the root cast to LinearLayoutCompat. The cast
      // throws ClassCastException for any other root type, and layreload is never the id named in
      // the error.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      viewId = R.id.txtinformasi;
      AppCompatTextView txtinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (txtinformasi == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layreload fields.
      return new ViewInformasiTerdaftarWilayahLainBinding(layreload, btnoke, layreload,
          txtinformasi);
    }
    // viewId holds whichever of btnoke or txtinformasi was being looked up when the null result
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
