/*
 * Binds the view_section_berita layout, whose root is a ConstraintLayout holding two
 * AppCompatTextViews and a RecyclerView. inflate creates the tree and passes its root to bind.
 * bind finds the three children in order and throws, naming the first missing one. The binding
 * keeps only final references set by the constructor.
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

public final class ViewSectionBeritaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnAll;

  @NonNull
  public final RecyclerView rvBerita;

  @NonNull
  public final AppCompatTextView titleSectBerita;

  public ViewSectionBeritaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnAll, @NonNull RecyclerView rvBerita,
      @NonNull AppCompatTextView titleSectBerita) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.rvBerita = rvBerita;
    this.titleSectBerita = titleSectBerita;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_section_berita, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionBeritaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order is btnAll, rv_berita, titleSectBerita; a break leaves id at the first one that
    // was not found.
    missingId: {
      id = R.id.btnAll;
      AppCompatTextView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      // The field is rvBerita but the id constant is R.id.rv_berita, so a missing RecyclerView is
      // reported under the rv_berita name.
      id = R.id.rv_berita;
      RecyclerView rvBerita = ViewBindings.findChildViewById(rootView, id);
      if (rvBerita == null) {
        break missingId;
      }

      id = R.id.titleSectBerita;
      AppCompatTextView titleSectBerita = ViewBindings.findChildViewById(rootView, id);
      if (titleSectBerita == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, unlike the LinearLayoutCompat roots of the
      // other bindings here; any other root type throws ClassCastException.
      return new ViewSectionBeritaBinding((ConstraintLayout) rootView, btnAll, rvBerita,
          titleSectBerita);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
