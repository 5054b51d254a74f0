/*
 * Binds the view_item_layananlain layout, a linear root holding an icon image and a title text.
 * bind looks up iconLain and then judulLain by id, taking both ids from the kotabatam package's R.
 * It returns a binding only when both are found and otherwise throws NullPointerException naming
 * the missing one. Both inflate overloads finish in bind.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

@SuppressWarnings("all")
public final class ViewItemLayananlainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView iconLain;

  @NonNull
  public final AppCompatTextView judulLain;

  public ViewItemLayananlainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView iconLain, @NonNull AppCompatTextView judulLain) {
    this.rootView = rootView;
    this.iconLain = iconLain;
    this.judulLain = judulLain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLayananlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLayananlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_layananlain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLayananlainBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      // iconLain is checked first, so when both children are missing the error names iconLain.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.iconLain;
      AppCompatImageView iconLain = ViewBindings.findChildViewById(rootView, viewId);
      if (iconLain == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.judulLain;
      AppCompatTextView judulLain = ViewBindings.findChildViewById(rootView, viewId);
      if (judulLain == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewItemLayananlainBinding((LinearLayoutCompat) rootView, iconLain, judulLain);
    }
    // viewId holds the id whose lookup returned null, either iconLain or judulLain.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
