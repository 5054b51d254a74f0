/*
 * Binding for the front_slide3 layout that keeps only its RelativeLayout root. There are no id
 * lookups, so bind can fail only on a null or wrongly typed root.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import id.co.zaltaria.pdaminfo.R;

public final class FrontSlide3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public FrontSlide3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontSlide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the view by hand. Passing attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.front_slide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontSlide3Binding bind(@NonNull View rootView) {
    // @NonNull is a hint, not a runtime check, so null is tested here. A non-RelativeLayout root
    // throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FrontSlide3Binding((RelativeLayout) rootView);
  }
}
