/*
 * Binds the view_home_header layout, whose linear root holds a single SliderLayout. inflate builds
 * the tree and passes it to bind, which finds the slider by id. If the slider is absent, bind
 * throws NullPointerException naming that id; otherwise it stores the root and the slider as final
 * fields.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.slider.library.SliderLayout;

import id.co.zaltaria.pdaminfo.R;

@SuppressWarnings("all")
public final class ViewHomeHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SliderLayout sliderBanner;

  public ViewHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SliderLayout sliderBanner) {
    this.rootView = rootView;
    this.sliderBanner = sliderBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.view_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      // The id comes from the kotabatam package's R class, so the inflated layout must contain a
      // child with that id for the lookup to succeed.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.sliderBanner;
      SliderLayout sliderBanner = ViewBindings.findChildViewById(rootView, viewId);
      if (sliderBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewHomeHeaderBinding((LinearLayout) rootView, sliderBanner);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
