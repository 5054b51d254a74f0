/*
 * Binds the view_info_sambungan layout, a linear root holding a button and a text view. Both
 * inflate overloads funnel into bind, which checks btnOke and then txContent. It returns a binding
 * holding all three views only when both children exist, and otherwise throws with the missing
 * id's resource name.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

@SuppressWarnings("all")
public final class ViewInfoSambunganBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnOke;

  @NonNull
  public final AppCompatTextView txContent;

  public ViewInfoSambunganBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnOke, @NonNull AppCompatTextView txContent) {
    this.rootView = rootView;
    this.btnOke = btnOke;
    this.txContent = txContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoSambunganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoSambunganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attaching it. It is added afterwards only if
    // requested, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_info_sambungan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoSambunganBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      // btnOke's id comes from the app package's R and txContent's from the kotabatam package's R.
      // The order of the checks decides which id is reported when both are missing.
      viewId = R.id.btnOke;
      AppCompatButton btnOke = ViewBindings.findChildViewById(rootView, viewId);
      if (btnOke == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txContent;
      AppCompatTextView txContent = ViewBindings.findChildViewById(rootView, viewId);
      if (txContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewInfoSambunganBinding((LinearLayoutCompat) rootView, btnOke, txContent);
    }
    // If btnOke is found but txContent is not, viewId was last set to txContent's id, so the
    // message names txContent.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
