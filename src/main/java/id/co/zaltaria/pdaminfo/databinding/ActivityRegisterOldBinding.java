/*
 * Binds the views of the activity_register_old layout to typed final fields, so callers reach them
 * without their own findViewById calls. A caller either inflates through one of the inflate
 * overloads or passes an already inflated root to bind. Both paths end in bind, which looks up
 * every required child by ID and stops at the first one not found, throwing with its resource
 * name. When all are found, bind builds the binding through the constructor, and the object then
 * only holds references, with no other state and no further work on the views.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * of the single root it was built from.
 */
public final class ActivityRegisterOldBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot returns it, and when the binding comes from bind, rootlayout
   * refers to this same object.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final RelativeLayout btnkabupaten;

  @NonNull
  public final AppCompatButton btnkembali;

  @NonNull
  public final AppCompatButton btnmasuk;

  @NonNull
  public final RelativeLayout btnpdam;

  @NonNull
  public final RelativeLayout btnprovinsi;

  /**
   * The TextInputEditText and TextInputLayout fields come in name pairs, edtX with edtlayX, seven
   * pairs in all: account, cfpass, email, namapel, nohp, nosamb and password.
   */
  @NonNull
  public final TextInputEditText edtaccount;

  @NonNull
  public final TextInputEditText edtcfpass;

  @NonNull
  public final TextInputEditText edtemail;

  @NonNull
  public final TextInputLayout edtlayaccount;

  @NonNull
  public final TextInputLayout edtlaycfpass;

  @NonNull
  public final TextInputLayout edtlayemail;

  @NonNull
  public final TextInputLayout edtlaynamapel;

  @NonNull
  public final TextInputLayout edtlaynohp;

  @NonNull
  public final TextInputLayout edtlaynosamb;

  @NonNull
  public final TextInputLayout edtlaypassword;

  @NonNull
  public final TextInputEditText edtnamapel;

  @NonNull
  public final TextInputEditText edtnohp;

  @NonNull
  public final TextInputEditText edtnosamb;

  @NonNull
  public final TextInputEditText edtpassword;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  @NonNull
  public final ContentLoadingProgressBar progressLogin;

  /**
   * Not looked up by ID: bind fills it with the root view cast to LinearLayoutCompat, so it holds
   * the same reference as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatTextView tbtnkab;

  @NonNull
  public final AppCompatTextView tbtnpdam;

  @NonNull
  public final AppCompatTextView tbtnprov;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityRegisterOldBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull RelativeLayout btnkabupaten,
      @NonNull AppCompatButton btnkembali, @NonNull AppCompatButton btnmasuk,
      @NonNull RelativeLayout btnpdam, @NonNull RelativeLayout btnprovinsi,
      @NonNull TextInputEditText edtaccount, @NonNull TextInputEditText edtcfpass,
      @NonNull TextInputEditText edtemail, @NonNull TextInputLayout edtlayaccount,
      @NonNull TextInputLayout edtlaycfpass, @NonNull TextInputLayout edtlayemail,
      @NonNull TextInputLayout edtlaynamapel, @NonNull TextInputLayout edtlaynohp,
      @NonNull TextInputLayout edtlaynosamb, @NonNull TextInputLayout edtlaypassword,
      @NonNull TextInputEditText edtnamapel, @NonNull TextInputEditText edtnohp,
      @NonNull TextInputEditText edtnosamb, @NonNull TextInputEditText edtpassword,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull ContentLoadingProgressBar progressLogin, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView tbtnkab, @NonNull AppCompatTextView tbtnpdam,
      @NonNull AppCompatTextView tbtnprov, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnkabupaten = btnkabupaten;
    this.btnkembali = btnkembali;
    this.btnmasuk = btnmasuk;
    this.btnpdam = btnpdam;
    this.btnprovinsi = btnprovinsi;
    this.edtaccount = edtaccount;
    this.edtcfpass = edtcfpass;
    this.edtemail = edtemail;
    this.edtlayaccount = edtlayaccount;
    this.edtlaycfpass = edtlaycfpass;
    this.edtlayemail = edtlayemail;
    this.edtlaynamapel = edtlaynamapel;
    this.edtlaynohp = edtlaynohp;
    this.edtlaynosamb = edtlaynosamb;
    this.edtlaypassword = edtlaypassword;
    this.edtnamapel = edtnamapel;
    this.edtnohp = edtnohp;
    this.edtnosamb = edtnosamb;
    this.edtpassword = edtpassword;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.progressLogin = progressLogin;
    this.rootlayout = rootlayout;
    this.tbtnkab = tbtnkab;
    this.tbtnpdam = tbtnpdam;
    this.tbtnprov = tbtnprov;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrower than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a parent
    // and the caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent's type without adding it. Attaching is done separately below because inflate with
    // true would return the parent, while bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_register_old, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat whose descendants carry every ID listed below, as the
   * root of activity_register_old does; otherwise a lookup fails or the cast further down throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityRegisterOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int viewId;
    // Each step stores the ID it is about to look up before searching, so a break leaves viewId
    // naming exactly the view that was not found. Lookups run in field order, so if btnmasuk and
    // toolbar were both absent, the message would name btnmasuk.
    missingId: {
      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      // IDs here are read from two R classes, the app's own and the one in the kotabatam package.
      // Each constant has to match an ID present in the inflated layout for its lookup to succeed.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnkabupaten;
      RelativeLayout btnkabupaten = ViewBindings.findChildViewById(rootView, viewId);
      if (btnkabupaten == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnkembali;
      AppCompatButton btnkembali = ViewBindings.findChildViewById(rootView, viewId);
      if (btnkembali == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnmasuk;
      AppCompatButton btnmasuk = ViewBindings.findChildViewById(rootView, viewId);
      if (btnmasuk == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnpdam;
      RelativeLayout btnpdam = ViewBindings.findChildViewById(rootView, viewId);
      if (btnpdam == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnprovinsi;
      RelativeLayout btnprovinsi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnprovinsi == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtaccount;
      TextInputEditText edtaccount = ViewBindings.findChildViewById(rootView, viewId);
      if (edtaccount == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtcfpass;
      TextInputEditText edtcfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtcfpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtemail;
      TextInputEditText edtemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtemail == null) {
        break missingId;
      }

      viewId = R.id.edtlayaccount;
      TextInputLayout edtlayaccount = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlayaccount == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlaycfpass;
      TextInputLayout edtlaycfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaycfpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlayemail;
      TextInputLayout edtlayemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlayemail == null) {
        break missingId;
      }

      viewId = R.id.edtlaynamapel;
      TextInputLayout edtlaynamapel = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaynamapel == null) {
        break missingId;
      }

      viewId = R.id.edtlaynohp;
      TextInputLayout edtlaynohp = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaynohp == null) {
        break missingId;
      }

      viewId = R.id.edtlaynosamb;
      TextInputLayout edtlaynosamb = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaynosamb == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlaypassword;
      TextInputLayout edtlaypassword = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaypassword == null) {
        break missingId;
      }

      viewId = R.id.edtnamapel;
      TextInputEditText edtnamapel = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnamapel == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnohp;
      TextInputEditText edtnohp = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnohp == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnosamb;
      TextInputEditText edtnosamb = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnosamb == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpassword;
      TextInputEditText edtpassword = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpassword == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (listContainer == null) {
        break missingId;
      }

      viewId = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
      if (mScrllV == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressLogin;
      ContentLoadingProgressBar progressLogin = ViewBindings.findChildViewById(rootView, viewId);
      if (progressLogin == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById only looks
      // among the children of the view it is given. The cast throws ClassCastException if the root
      // is another type.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tbtnkab;
      AppCompatTextView tbtnkab = ViewBindings.findChildViewById(rootView, viewId);
      if (tbtnkab == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tbtnpdam;
      AppCompatTextView tbtnpdam = ViewBindings.findChildViewById(rootView, viewId);
      if (tbtnpdam == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tbtnprov;
      AppCompatTextView tbtnprov = ViewBindings.findChildViewById(rootView, viewId);
      if (tbtnprov == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all thirty constructor arguments are non-null
      // here.
      return new ActivityRegisterOldBinding((LinearLayoutCompat) rootView, barBottom, btnkabupaten,
          btnkembali, btnmasuk, btnpdam, btnprovinsi, edtaccount, edtcfpass, edtemail,
          edtlayaccount, edtlaycfpass, edtlayemail, edtlaynamapel, edtlaynohp, edtlaynosamb,
          edtlaypassword, edtnamapel, edtnohp, edtnosamb, edtpassword, listContainer, mScrllV,
          progressLogin, rootlayout, tbtnkab, tbtnpdam, tbtnprov, toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name for the message, and itself throws Resources.NotFoundException if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(viewId);
    // An unchecked exception, so callers of bind and inflate need no throws clause, and the
    // failure surfaces where the binding is created rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
