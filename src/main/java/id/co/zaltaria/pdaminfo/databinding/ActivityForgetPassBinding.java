/*
 * Binds the activity_forget_pass layout's button, email input field with its wrapping layout, and
 * toolbar views to final fields. inflate builds the view tree and passes it to bind. bind looks up
 * five child ids in order and only then casts the root to LinearLayoutCompat for the constructor.
 * A missing view ends binding with a NullPointerException naming its id rather than returning a
 * partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityForgetPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnsubmitpass;

  /**
   * The editable email field; edtlayemail is a separate lookup for its TextInputLayout container,
   * so both ids must exist in the layout.
   */
  @NonNull
  public final TextInputEditText edtemail;

  @NonNull
  public final TextInputLayout edtlayemail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityForgetPassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnsubmitpass, @NonNull TextInputEditText edtemail,
      @NonNull TextInputLayout edtlayemail, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.btnsubmitpass = btnsubmitpass;
    this.edtemail = edtemail;
    this.edtlayemail = edtlayemail;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through the explicit addView below.
    // Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_forget_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports the
      // earliest one, btnsubmitpass before edtemail.
      id = R.id.btnsubmitpass;
      AppCompatButton btnsubmitpass = ViewBindings.findChildViewById(rootView, id);
      if (btnsubmitpass == null) {
        break missingId;
      }

      id = R.id.edtemail;
      TextInputEditText edtemail = ViewBindings.findChildViewById(rootView, id);
      if (edtemail == null) {
        break missingId;
      }

      id = R.id.edtlayemail;
      TextInputLayout edtlayemail = ViewBindings.findChildViewById(rootView, id);
      if (edtlayemail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a LinearLayoutCompat fails only
      // once all five children were found.
      return new ActivityForgetPassBinding((LinearLayoutCompat) rootView, btnsubmitpass, edtemail,
          edtlayemail, toolbar, toolbarTitle);
    }
    // Only reached by a break; getResourceName turns the stored int id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
