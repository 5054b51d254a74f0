/*
 * Binds the view_section_layanan layout, a ConstraintLayout root with a RecyclerView and a title
 * text view, and exposes the root and both children as final fields. inflate builds the view and
 * passes it to bind; bind can also take a view inflated elsewhere. bind checks the two children in
 * order and throws on the first one not found, so any instance it returns has every field set.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewSectionLayananBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLayanan;

  @NonNull
  public final AppCompatTextView titleSectLayanan;

  public ViewSectionLayananBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLayanan, @NonNull AppCompatTextView titleSectLayanan) {
    this.rootView = rootView;
    this.rvLayanan = rvLayanan;
    this.titleSectLayanan = titleSectLayanan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionLayananBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflating rather than by the inflater, so the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.view_section_layanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionLayananBinding bind(@NonNull View rootView) {
    int viewId;
    // A missing child leaves this block early with viewId still on that child. If rv_layanan is
    // absent, the title is never looked up and the message names rv_layanan.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.rv_layanan;
      RecyclerView rvLayanan = ViewBindings.findChildViewById(rootView, viewId);
      if (rvLayanan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.titleSectLayanan;
      AppCompatTextView titleSectLayanan = ViewBindings.findChildViewById(rootView, viewId);
      if (titleSectLayanan == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ViewSectionLayananBinding((ConstraintLayout) rootView, rvLayanan, titleSectLayanan);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
