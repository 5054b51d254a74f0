/*
 * Binds the view_uabh_pdam_layout layout: a LinearLayoutCompat root with two buttons, an image and
 * a text view. bind finds the four children by ID in a fixed order and reuses the root as
 * layreload, so that field and rootView point to the same view. Both inflate overloads create the
 * view without attaching it through the inflater, then pass it to bind. bind returns a complete
 * holder or throws on the first missing child.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewUabhPdamLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnbatalnosamb;

  @NonNull
  public final AppCompatButton btnubahnosamb;

  @NonNull
  public final AppCompatImageView imgeditnosamb;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView txteditnosamb;

  public ViewUabhPdamLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnbatalnosamb, @NonNull AppCompatButton btnubahnosamb,
      @NonNull AppCompatImageView imgeditnosamb, @NonNull LinearLayoutCompat layreload,
      @NonNull AppCompatTextView txteditnosamb) {
    this.rootView = rootView;
    this.btnbatalnosamb = btnbatalnosamb;
    this.btnubahnosamb = btnubahnosamb;
    this.imgeditnosamb = imgeditnosamb;
    this.layreload = layreload;
    this.txteditnosamb = txteditnosamb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUabhPdamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUabhPdamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is set, the view is added to parent after inflation, so bind still gets
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.view_uabh_pdam_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUabhPdamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnbatalnosamb is checked first. If both buttons are missing, the exception reports only
      // this one, because the block is left at the first miss.
      id = R.id.btnbatalnosamb;
      AppCompatButton btnbatalnosamb = ViewBindings.findChildViewById(rootView, id);
      if (btnbatalnosamb == null) {
        break missingId;
      }

      id = R.id.btnubahnosamb;
      AppCompatButton btnubahnosamb = ViewBindings.findChildViewById(rootView, id);
      if (btnubahnosamb == null) {
        break missingId;
      }

      id = R.id.imgeditnosamb;
      AppCompatImageView imgeditnosamb = ViewBindings.findChildViewById(rootView, id);
      if (imgeditnosamb == null) {
        break missingId;
      }

      // The root view itself serves as the layreload container.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      id = R.id.txteditnosamb;
      AppCompatTextView txteditnosamb = ViewBindings.findChildViewById(rootView, id);
      if (txteditnosamb == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat, the same type
      // layreload was already cast to.
      return new ViewUabhPdamLayoutBinding((LinearLayoutCompat) rootView, btnbatalnosamb,
          btnubahnosamb, imgeditnosamb, layreload, txteditnosamb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
