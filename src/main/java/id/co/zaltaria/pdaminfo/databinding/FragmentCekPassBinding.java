/*
 * Inflates one layout and resolves its child views into typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which performs every lookup and
 * builds the object through the constructor. A binding can also be made by calling bind directly
 * on a view that is already inflated.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentCekPassBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat cekpassProgress;

  @NonNull
  public final TextInputLayout edtlaypassword;

  @NonNull
  public final TextInputEditText edtpassword;

  @NonNull
  public final RelativeLayout rootlayout;

  @NonNull
  public final AppCompatTextView tvBtnFrgtPass;

  public FragmentCekPassBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat cekpassProgress, @NonNull TextInputLayout edtlaypassword,
      @NonNull TextInputEditText edtpassword, @NonNull RelativeLayout rootlayout,
      @NonNull AppCompatTextView tvBtnFrgtPass) {
    this.rootView = rootView;
    this.cekpassProgress = cekpassProgress;
    this.edtlaypassword = edtlaypassword;
    this.edtpassword = edtpassword;
    this.rootlayout = rootlayout;
    this.tvBtnFrgtPass = tvBtnFrgtPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCekPassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build layout params from, so the root's own
    // layout attributes stay unapplied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCekPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root rather than the
    // parent, which is what bind needs. Attaching is then done by hand, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_cek_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCekPassBinding bind(@NonNull View rootView) {
    int viewId;
    // Each step stores its id in viewId before searching, so a break leaves viewId holding the
    // first view not found. For example, if cekpassProgress and edtlaypassword resolve but
    // edtpassword does not, the message names edtpassword's id.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cekpass_progress;
      LinearLayoutCompat cekpassProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (cekpassProgress == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlaypassword;
      TextInputLayout edtlaypassword = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaypassword == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpassword;
      TextInputEditText edtpassword = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpassword == null) {
        break missingId;
      }

      // rootlayout is the root itself rather than a child lookup, so it and rootView are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootlayout = (RelativeLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tvBtnFrgtPass;
      AppCompatTextView tvBtnFrgtPass = ViewBindings.findChildViewById(rootView, viewId);
      if (tvBtnFrgtPass == null) {
        break missingId;
      }

      return new FragmentCekPassBinding((RelativeLayout) rootView, cekpassProgress,
          edtlaypassword, edtpassword, rootlayout, tvBtnFrgtPass);
    }
    // This is reached only by a break, since success returns inside the block.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
