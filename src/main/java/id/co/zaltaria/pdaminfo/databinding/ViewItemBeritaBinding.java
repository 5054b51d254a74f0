/*
 * Binds the view_item_berita layout: a constraint root holding an image, a title text and a plain
 * View. bind checks gambarberita, judulberita and view by id, in that order. It returns a binding
 * only when all three are found, and both inflate overloads route through bind. The
 * linearLayoutCompat3 field is the root itself, not a separate child.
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
public final class ViewItemBeritaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gambarberita;

  @NonNull
  public final AppCompatTextView judulberita;

  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  public ViewItemBeritaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gambarberita, @NonNull AppCompatTextView judulberita,
      @NonNull ConstraintLayout linearLayoutCompat3, @NonNull View view) {
    this.rootView = rootView;
    this.gambarberita = gambarberita;
    this.judulberita = judulberita;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.view_item_berita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemBeritaBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      // gambarberita and judulberita ids come from the kotabatam package's R, while view's id
      // comes from the app package's R.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.gambarberita;
      AppCompatImageView gambarberita = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.judulberita;
      AppCompatTextView judulberita = ViewBindings.findChildViewById(rootView, viewId);
      if (judulberita == null) {
        break missingId;
      }

      // linearLayoutCompat3 is the root cast rather than a lookup, so it is the same object as
      // rootView and cannot be reported missing. A non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      viewId = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, viewId);
      if (view == null) {
        break missingId;
      }

      return new ViewItemBeritaBinding((ConstraintLayout) rootView, gambarberita, judulberita,
          linearLayoutCompat3, view);
    }
    // viewId identifies the lookup that returned null; for example, if the image and title are
    // found but view is not, the message names view.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
