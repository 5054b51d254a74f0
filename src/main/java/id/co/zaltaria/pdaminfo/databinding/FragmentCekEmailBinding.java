/*
 * Binds the fragment_cek_email layout, a RelativeLayout root holding a progress container, a
 * TextInputLayout and a TextInputEditText. bind checks the progress container, edit text and input
 * layout in that order and throws a NullPointerException naming the first missing ID. Only after
 * that does it cast the root to fill rootlayout. The inflate overloads inflate the layout and pass
 * its root to bind.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentCekEmailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat cekemailProgress;

  @NonNull
  public final TextInputEditText edtemail;

  @NonNull
  public final TextInputLayout edtlayemail;

  /**
   * Same object as rootView, taken from the root by cast after all lookups succeed.
   */
  @NonNull
  public final RelativeLayout rootlayout;

  public FragmentCekEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat cekemailProgress, @NonNull TextInputEditText edtemail,
      @NonNull TextInputLayout edtlayemail, @NonNull RelativeLayout rootlayout) {
    this.rootView = rootView;
    this.cekemailProgress = cekemailProgress;
    this.edtemail = edtemail;
    this.edtlayemail = edtlayemail;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCekEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCekEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cek_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCekEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported below.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cekemail_progress;
      LinearLayoutCompat cekemailProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (cekemailProgress == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtemail;
      TextInputEditText edtemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtemail == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlayemail;
      TextInputLayout edtlayemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlayemail == null) {
        break missingId;
      }

      // The cast follows every lookup, so a wrong root type surfaces as ClassCastException only
      // once all three children were found.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      return new FragmentCekEmailBinding((RelativeLayout) rootView, cekemailProgress, edtemail,
          edtlayemail, rootlayout);
    }
    // getResourceName gives the full package:type/entry name for the failed viewId, which is
    // appended to the message so the missing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
