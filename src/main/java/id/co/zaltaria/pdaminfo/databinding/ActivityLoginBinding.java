/*
 * Holds typed references to the views of the login layout, so an activity can reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * child view by id in a fixed order, and the first one it cannot find aborts the binding with a
 * NullPointerException naming that id. Otherwise every reference is set once in the constructor
 * and kept in final fields. The root must be a LinearLayoutCompat, because bind casts it rather
 * than looking it up.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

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

/**
 * Instances never change after construction: all twenty-one fields are final and are set only by
 * the constructor.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root; bind passes the same object for rootlayout, so the two fields always
   * match.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat LinearLayout1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final TextInputEditText edtemail;

  @NonNull
  public final TextInputLayout edtlaypass;

  @NonNull
  public final TextInputEditText edtpass;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * Not found by id: bind fills it by casting the root, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView txtForgePass;

  @NonNull
  public final AppCompatTextView txtRegister;

  @NonNull
  public final AppCompatTextView txterroremail;

  @NonNull
  public final AppCompatTextView txterrorpass;

  @NonNull
  public final AppCompatTextView txthint1;

  @NonNull
  public final AppCompatTextView txthint2;

  @NonNull
  public final AppCompatTextView txtinfo;

  /**
   * Stores the views as given, with no checks; bind is the path that verifies each one exists
   * before calling this.
   */
  public ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat LinearLayout1, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignIn,
      @NonNull TextInputEditText edtemail, @NonNull TextInputLayout edtlaypass,
      @NonNull TextInputEditText edtpass, @NonNull ImageView imgHelp,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView txtForgePass,
      @NonNull AppCompatTextView txtRegister, @NonNull AppCompatTextView txterroremail,
      @NonNull AppCompatTextView txterrorpass, @NonNull AppCompatTextView txthint1,
      @NonNull AppCompatTextView txthint2, @NonNull AppCompatTextView txtinfo) {
    this.rootView = rootView;
    this.LinearLayout1 = LinearLayout1;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.btnSignIn = btnSignIn;
    this.edtemail = edtemail;
    this.edtlaypass = edtlaypass;
    this.edtpass = edtpass;
    this.imgHelp = imgHelp;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txtForgePass = txtForgePass;
    this.txtRegister = txtRegister;
    this.txterroremail = txterroremail;
    this.txterrorpass = txterrorpass;
    this.txthint1 = txthint1;
    this.txthint2 = txthint2;
    this.txtinfo = txtinfo;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only shapes the root's layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and a missing child view surfaces from here as a
    // NullPointerException.
    return bind(root);
  }

  /**
   * Accepts any root inflated elsewhere, as long as its tree matches this layout; a root that is
   * not a LinearLayoutCompat makes the cast below throw ClassCastException once the first ten
   * lookups succeed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int viewId;
    // Every failed lookup breaks out of this labelled block to the throw after it; only full
    // success reaches the return inside. Lookups run in the order written and stop at the first
    // gap, so if both btnBack and txtinfo are absent, the message names only btnBack.
    missingId: {
      viewId = R.id.LinearLayout1;
      LinearLayoutCompat LinearLayout1 = ViewBindings.findChildViewById(rootView, viewId);
      if (LinearLayout1 == null) {
        break missingId;
      }

      // Ids are read from two R classes, this package's and the kotabatam package's, so each
      // lookup depends on the class it names.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, viewId);
      if (btnBack == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, viewId);
      if (btnLogin == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnSignIn;
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, viewId);
      if (btnSignIn == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtemail;
      TextInputEditText edtemail = ViewBindings.findChildViewById(rootView, viewId);
      if (edtemail == null) {
        break missingId;
      }

      viewId = R.id.edtlaypass;
      TextInputLayout edtlaypass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaypass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpass;
      TextInputEditText edtpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, viewId);
      if (imgHelp == null) {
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

      // Taken by cast, not by lookup: findChildViewById searches only the root's children and
      // their subtrees, so it would never match the root itself.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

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

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtForgePass;
      AppCompatTextView txtForgePass = ViewBindings.findChildViewById(rootView, viewId);
      if (txtForgePass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtRegister;
      AppCompatTextView txtRegister = ViewBindings.findChildViewById(rootView, viewId);
      if (txtRegister == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterroremail;
      AppCompatTextView txterroremail = ViewBindings.findChildViewById(rootView, viewId);
      if (txterroremail == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrorpass;
      AppCompatTextView txterrorpass = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrorpass == null) {
        break missingId;
      }

      viewId = R.id.txthint1;
      AppCompatTextView txthint1 = ViewBindings.findChildViewById(rootView, viewId);
      if (txthint1 == null) {
        break missingId;
      }

      viewId = R.id.txthint2;
      AppCompatTextView txthint2 = ViewBindings.findChildViewById(rootView, viewId);
      if (txthint2 == null) {
        break missingId;
      }

      viewId = R.id.txtinfo;
      AppCompatTextView txtinfo = ViewBindings.findChildViewById(rootView, viewId);
      if (txtinfo == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as rootlayout.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, LinearLayout1, btnBack,
          btnLogin, btnSignIn, edtemail, edtlaypass, edtpass, imgHelp, listContainer, mScrllV,
          rootlayout, toolbar, toolbarTitle, txtForgePass, txtRegister, txterroremail, txterrorpass,
          txthint1, txthint2, txtinfo);
    }
    // Reached only by a break, so viewId still holds the id of the first missing view;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    // The exception is unchecked, so it reaches callers of bind and of both inflate methods
    // without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
