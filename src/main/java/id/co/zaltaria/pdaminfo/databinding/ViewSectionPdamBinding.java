/*
 * Holds the views of the view_section_pdam layout: its ConstraintLayout root, a RecyclerView and a
 * title text view. Both inflate overloads end in bind. bind resolves the two children by ID and
 * either returns a fully populated holder or throws a NullPointerException naming the first ID it
 * could not find.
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

public final class ViewSectionPdamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPdam;

  @NonNull
  public final AppCompatTextView titleSectPDAM;

  public ViewSectionPdamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPdam, @NonNull AppCompatTextView titleSectPDAM) {
    this.rootView = rootView;
    this.rvPdam = rvPdam;
    this.titleSectPDAM = titleSectPDAM;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionPdamBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the view is neither attached nor given layout
    // params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_section_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionPdamBinding bind(@NonNull View rootView) {
    int viewId;
    // Lookups run rv_pdam first, then titleSectPDAM. The first miss exits the block with viewId
    // set to that child's ID, which the exception below turns into a resource name.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.rv_pdam;
      RecyclerView rvPdam = ViewBindings.findChildViewById(rootView, viewId);
      if (rvPdam == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.titleSectPDAM;
      AppCompatTextView titleSectPDAM = ViewBindings.findChildViewById(rootView, viewId);
      if (titleSectPDAM == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new ViewSectionPdamBinding((ConstraintLayout) rootView, rvPdam, titleSectPDAM);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
