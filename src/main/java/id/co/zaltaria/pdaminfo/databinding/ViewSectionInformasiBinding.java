/*
 * Binds the view_section_informasi layout: a ConstraintLayout root holding one button, one image
 * and three text views, which it exposes as final fields. Callers either inflate the layout
 * through inflate, which hands the new view to bind, or pass an already inflated view straight to
 * bind. bind looks up each child by ID and builds the holder only when all five are found.
 * Otherwise it throws before any holder exists, so an instance returned by bind has no null field.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewSectionInformasiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnprosesinformasi;

  @NonNull
  public final AppCompatImageView gambarberita;

  @NonNull
  public final AppCompatTextView judulinformasi;

  @NonNull
  public final AppCompatTextView ketinformasi;

  @NonNull
  public final AppCompatTextView titleSectInformasi;

  public ViewSectionInformasiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnprosesinformasi, @NonNull AppCompatImageView gambarberita,
      @NonNull AppCompatTextView judulinformasi, @NonNull AppCompatTextView ketinformasi,
      @NonNull AppCompatTextView titleSectInformasi) {
    this.rootView = rootView;
    this.btnprosesinformasi = btnprosesinformasi;
    this.gambarberita = gambarberita;
    this.judulinformasi = judulinformasi;
    this.ketinformasi = ketinformasi;
    this.titleSectInformasi = titleSectInformasi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionInformasiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionInformasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added by hand below. With attach on, the
    // inflater would return the parent instead of the new root, so this keeps bind receiving the
    // layout's own root.
    View root = inflater.inflate(R.layout.view_section_informasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionInformasiBinding bind(@NonNull View rootView) {
    int viewId;
    // Each failed lookup breaks out of this labelled block with viewId still holding the child it
    // looked for. For example, if btnprosesinformasi is found but gambarberita is not, viewId
    // holds the gambarberita ID and the exception below names that resource.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnprosesinformasi;
      AppCompatButton btnprosesinformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnprosesinformasi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.gambarberita;
      AppCompatImageView gambarberita = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarberita == null) {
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

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.titleSectInformasi;
      AppCompatTextView titleSectInformasi = ViewBindings.findChildViewById(rootView, viewId);
      if (titleSectInformasi == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ViewSectionInformasiBinding((ConstraintLayout) rootView, btnprosesinformasi,
          gambarberita, judulinformasi, ketinformasi, titleSectInformasi);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
