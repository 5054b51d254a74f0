/*
 * Binds the activity_otpverifikasi layout, which holds six TextInputEditText fields edtotp1 to
 * edtotp6, the button btnkirimulangotp, a ConstraintLayout frameLayoutLoading, several text views
 * and a toolbar. inflate builds the tree and passes it to bind. bind searches each required child
 * in a fixed order, aborts on the first absent one, and otherwise builds the binding through the
 * constructor. The imgError child is not stored as a plain view but wrapped in its own
 * ViewLayoutProgressBackgroundBinding, so callers reach it through that nested object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityOtpverifikasiBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnkirimulangotp;

  /**
   * One of six separate fields, edtotp1 to edtotp6, each bound to its own id; bind requires all
   * six to be present.
   */
  @NonNull
  public final TextInputEditText edtotp1;

  @NonNull
  public final TextInputEditText edtotp2;

  @NonNull
  public final TextInputEditText edtotp3;

  @NonNull
  public final TextInputEditText edtotp4;

  @NonNull
  public final TextInputEditText edtotp5;

  @NonNull
  public final TextInputEditText edtotp6;

  @NonNull
  public final ConstraintLayout frameLayoutLoading;

  /**
   * Holds the binding built from the imgError child, not the view itself.
   */
  @NonNull
  public final ViewLayoutProgressBackgroundBinding imgError;

  /**
   * Same object as rootView, cast from the root in bind.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarverifikasi;

  @NonNull
  public final AppCompatTextView txtInfoVerifikasi;

  @NonNull
  public final AppCompatTextView txtTitleVerifikasi;

  @NonNull
  public final AppCompatTextView txterrorotp;

  /**
   * Arguments follow field order; bind passes the root view both as rootView and as rootlayout.
   */
  public ActivityOtpverifikasiBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnkirimulangotp, @NonNull TextInputEditText edtotp1,
      @NonNull TextInputEditText edtotp2, @NonNull TextInputEditText edtotp3,
      @NonNull TextInputEditText edtotp4, @NonNull TextInputEditText edtotp5,
      @NonNull TextInputEditText edtotp6, @NonNull ConstraintLayout frameLayoutLoading,
      @NonNull ViewLayoutProgressBackgroundBinding imgError,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView toolbarTitle,
      @NonNull Toolbar toolbarverifikasi, @NonNull AppCompatTextView txtInfoVerifikasi,
      @NonNull AppCompatTextView txtTitleVerifikasi, @NonNull AppCompatTextView txterrorotp) {
    this.rootView = rootView;
    this.btnkirimulangotp = btnkirimulangotp;
    this.edtotp1 = edtotp1;
    this.edtotp2 = edtotp2;
    this.edtotp3 = edtotp3;
    this.edtotp4 = edtotp4;
    this.edtotp5 = edtotp5;
    this.edtotp6 = edtotp6;
    this.frameLayoutLoading = frameLayoutLoading;
    this.imgError = imgError;
    this.rootlayout = rootlayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarverifikasi = toolbarverifikasi;
    this.txtInfoVerifikasi = txtInfoVerifikasi;
    this.txtTitleVerifikasi = txtTitleVerifikasi;
    this.txterrorotp = txterrorotp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpverifikasiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpverifikasiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters to inflation; the view is attached by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_otpverifikasi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpverifikasiBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first absent view in
    // this order; if edtotp4 is missing, edtotp1 to edtotp3 were found, the message names edtotp4,
    // and nothing after it is searched.
    missingId: {
      id = R.id.btnkirimulangotp;
      AppCompatButton btnkirimulangotp = ViewBindings.findChildViewById(rootView, id);
      if (btnkirimulangotp == null) {
        break missingId;
      }

      id = R.id.edtotp1;
      TextInputEditText edtotp1 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp1 == null) {
        break missingId;
      }

      id = R.id.edtotp2;
      TextInputEditText edtotp2 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp2 == null) {
        break missingId;
      }

      id = R.id.edtotp3;
      TextInputEditText edtotp3 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp3 == null) {
        break missingId;
      }

      id = R.id.edtotp4;
      TextInputEditText edtotp4 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp4 == null) {
        break missingId;
      }

      id = R.id.edtotp5;
      TextInputEditText edtotp5 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp5 == null) {
        break missingId;
      }

      id = R.id.edtotp6;
      TextInputEditText edtotp6 = ViewBindings.findChildViewById(rootView, id);
      if (edtotp6 == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      ConstraintLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.imgError;
      // Looked up as a plain View and handed to ViewLayoutProgressBackgroundBinding.bind only
      // after the null check, so that bind never receives null.
      View imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }
      ViewLayoutProgressBackgroundBinding binding_imgError = ViewLayoutProgressBackgroundBinding.bind(imgError);

      // The root is cast rather than searched; a root of another type throws ClassCastException
      // here.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarverifikasi;
      Toolbar toolbarverifikasi = ViewBindings.findChildViewById(rootView, id);
      if (toolbarverifikasi == null) {
        break missingId;
      }

      id = R.id.txtInfoVerifikasi;
      AppCompatTextView txtInfoVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoVerifikasi == null) {
        break missingId;
      }

      id = R.id.txtTitleVerifikasi;
      AppCompatTextView txtTitleVerifikasi = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleVerifikasi == null) {
        break missingId;
      }

      id = R.id.txterrorotp;
      AppCompatTextView txterrorotp = ViewBindings.findChildViewById(rootView, id);
      if (txterrorotp == null) {
        break missingId;
      }

      // Every local passed here has already passed its null check, so the constructor gets no null
      // views.
      return new ActivityOtpverifikasiBinding((LinearLayoutCompat) rootView, btnkirimulangotp,
          edtotp1, edtotp2, edtotp3, edtotp4, edtotp5, edtotp6, frameLayoutLoading,
          binding_imgError, rootlayout, toolbarTitle, toolbarverifikasi, txtInfoVerifikasi,
          txtTitleVerifikasi, txterrorotp);
    }
    // Shared exit for all fourteen lookups; getResourceName yields a package:id/name string that
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
