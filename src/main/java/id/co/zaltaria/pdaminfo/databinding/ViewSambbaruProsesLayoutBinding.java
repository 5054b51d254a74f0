/*
 * Binds the view_sambbaru_proses_layout layout, whose LinearLayoutCompat root holds an
 * AppCompatButton, an AppCompatImageView and an AppCompatTextView. bind looks up those three
 * children and exposes the root twice, as rootView and as layreload. inflate builds the tree and
 * passes its root to bind, and the binding holds only the final references set by the constructor.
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

public final class ViewSambbaruProsesLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnoke;

  @NonNull
  public final AppCompatImageView imgError;

  @NonNull
  public final LinearLayoutCompat layreload;

  @NonNull
  public final AppCompatTextView nodata;

  /**
   * The constructor accepts rootView and layreload separately, but bind passes the same object for
   * both, so changes through either field affect one view.
   */
  public ViewSambbaruProsesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnoke, @NonNull AppCompatImageView imgError,
      @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView nodata) {
    this.rootView = rootView;
    this.btnoke = btnoke;
    this.imgError = imgError;
    this.layreload = layreload;
    this.nodata = nodata;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSambbaruProsesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSambbaruProsesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflating, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.view_sambbaru_proses_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSambbaruProsesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Three lookups can fail here; the layreload step cannot, because it uses the root instead of
    // searching for an id.
    missingId: {
      id = R.id.btnoke;
      AppCompatButton btnoke = ViewBindings.findChildViewById(rootView, id);
      if (btnoke == null) {
        break missingId;
      }

      id = R.id.imgError;
      AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // The root layout itself is the reload container.
      LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

      // The cast above happens before this lookup, so a root of the wrong type fails with
      // ClassCastException even when nodata is also missing.
      id = R.id.nodata;
      AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      return new ViewSambbaruProsesLayoutBinding(layreload, btnoke, imgError, layreload, nodata);
    }
    // id holds R.id.btnoke, R.id.imgError or R.id.nodata here, whichever lookup broke out first,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
