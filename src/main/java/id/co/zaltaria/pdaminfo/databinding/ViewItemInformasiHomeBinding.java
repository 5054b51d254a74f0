/*
 * Binds the view_item_informasi_home layout: a constraint root with an image and two text views.
 * bind finds gambarinformasi, judulinformasi and ketinformasi by id, in that order, and reports
 * the first missing one by resource name. linearLayoutCompat3 is set to the root itself, so it and
 * rootView are always the same object. Both inflate overloads end in bind.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

@SuppressWarnings("all")
public final class ViewItemInformasiHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gambarinformasi;

  @NonNull
  public final AppCompatTextView judulinformasi;

  @NonNull
  public final AppCompatTextView ketinformasi;

  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  public ViewItemInformasiHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gambarinformasi, @NonNull AppCompatTextView judulinformasi,
      @NonNull AppCompatTextView ketinformasi, @NonNull ConstraintLayout linearLayoutCompat3) {
    this.rootView = rootView;
    this.gambarinformasi = gambarinformasi;
    this.judulinformasi = judulinformasi;
    this.ketinformasi = ketinformasi;
    this.linearLayoutCompat3 = linearLayoutCompat3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInformasiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInformasiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; if attachToParent is true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.view_item_informasi_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInformasiHomeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      // gambarinformasi's id comes from the app package's R; the two text ids that follow come
      // from the kotabatam package's R.
      viewId = R.id.gambarinformasi;
      AppCompatImageView gambarinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarinformasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.judulinformasi;
      AppCompatTextView judulinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (judulinformasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ketinformasi;
      AppCompatTextView ketinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (ketinformasi == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it never triggers the missing-view
      // error. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      return new ViewItemInformasiHomeBinding((ConstraintLayout) rootView, gambarinformasi,
          judulinformasi, ketinformasi, linearLayoutCompat3);
    }
    // If, say, judulinformasi is null, viewId was last set to its id, and ketinformasi is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
