/*
 * Wraps the views of the fragment_progress_bayar layout so callers reach them as typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind resolves each required child by resource id and
 * turns the included imgError view into its own nested binding. It throws if any of them is
 * absent, so a returned object has every field filled.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentProgressBayarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ViewLayoutProgressBackgroundBinding imgError;

  @NonNull
  public final AppCompatTextView txtInfo1;

  @NonNull
  public final AppCompatTextView txtInfo2;

  public FragmentProgressBayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull ConstraintLayout frameLayout,
      @NonNull ViewLayoutProgressBackgroundBinding imgError,
      @NonNull AppCompatTextView txtInfo1, @NonNull AppCompatTextView txtInfo2) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.frameLayout = frameLayout;
    this.imgError = imgError;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent only supplies layout
    // parameters to the inflater; with attachToParent true the parent must be non-null because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_progress_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBayarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so breaking out of this block
    // leaves id naming the view that was not found.
    missingId: {
      id = R.id.btnReload;
      AppCompatButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // The root itself is the frameLayout view, so it is cast rather than looked up; this step
      // does not touch id, and a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id error.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.imgError;
      View imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }
      // imgError is an included layout, so the plain View found by id is handed to its own binding
      // class, which resolves the views inside it.
      ViewLayoutProgressBackgroundBinding binding_imgError = ViewLayoutProgressBackgroundBinding.bind(imgError);

      id = R.id.txtInfo1;
      AppCompatTextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      AppCompatTextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      // The same root object fills both rootView and frameLayout.
      return new FragmentProgressBayarBinding(frameLayout, btnReload, frameLayout,
          binding_imgError, txtInfo1, txtInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
