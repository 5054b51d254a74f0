/*
 * Binds the views of the activity_ganti_pelanggan layout to final fields. These are a ScrollView,
 * three RelativeLayouts, three more AppCompatTextViews, two TextInputLayouts with two
 * TextInputEditTexts, a button, and a toolbar with its title. inflate builds the tree from that
 * layout and passes its root to bind, and bind can also be called on a tree that already exists.
 * Lookups run in a fixed order and stop at the first missing ID, which is reported by resource
 * name in a NullPointerException. The root is cast to LinearLayoutCompat and stored as both
 * rootView and rootlayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityGantiPelangganBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ScrollView ScrollView01;

  @NonNull
  public final AppCompatButton btnProses;

  @NonNull
  public final RelativeLayout btnkabupaten;

  @NonNull
  public final RelativeLayout btnpdam;

  @NonNull
  public final RelativeLayout btnprovinsi;

  @NonNull
  public final TextInputLayout edtlaynosamb;

  @NonNull
  public final TextInputLayout edtlaypassword;

  @NonNull
  public final TextInputEditText edtnosamb;

  @NonNull
  public final TextInputEditText edtpassword;

  @NonNull
  public final LinearLayoutCompat listContainer;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so it is the same instance that
   * getRoot returns.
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

  /**
   * Assigns each argument unchecked; a binding built by calling this directly carries whatever
   * references it was given, while bind only calls it once all lookups have succeeded.
   */
  public ActivityGantiPelangganBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScrollView ScrollView01, @NonNull AppCompatButton btnProses,
      @NonNull RelativeLayout btnkabupaten, @NonNull RelativeLayout btnpdam,
      @NonNull RelativeLayout btnprovinsi, @NonNull TextInputLayout edtlaynosamb,
      @NonNull TextInputLayout edtlaypassword, @NonNull TextInputEditText edtnosamb,
      @NonNull TextInputEditText edtpassword, @NonNull LinearLayoutCompat listContainer,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView tbtnkab,
      @NonNull AppCompatTextView tbtnpdam, @NonNull AppCompatTextView tbtnprov,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.btnProses = btnProses;
    this.btnkabupaten = btnkabupaten;
    this.btnpdam = btnpdam;
    this.btnprovinsi = btnprovinsi;
    this.edtlaynosamb = edtlaynosamb;
    this.edtlaypassword = edtlaypassword;
    this.edtnosamb = edtnosamb;
    this.edtpassword = edtpassword;
    this.listContainer = listContainer;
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
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from any container.
   */
  @NonNull
  public static ActivityGantiPelangganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGantiPelangganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still shapes the root's
    // LayoutParams; attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ganti_pelanggan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGantiPelangganBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int viewId;
    // A break from any check below skips the return and lands on the throw after this block, with
    // viewId naming the failed lookup.
    missingId: {
      viewId = R.id.ScrollView01;
      // findChildViewById looks among the views under rootView and gives null when no view there
      // has the ID.
      ScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, viewId);
      if (ScrollView01 == null) {
        break missingId;
      }

      // This ID and most of those that follow come from the R class in the kotabatam package,
      // while ScrollView01, edtlaynosamb and toolbar use the imported R; each is just the int
      // matched against view IDs.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnProses;
      AppCompatButton btnProses = ViewBindings.findChildViewById(rootView, viewId);
      if (btnProses == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnkabupaten;
      RelativeLayout btnkabupaten = ViewBindings.findChildViewById(rootView, viewId);
      if (btnkabupaten == null) {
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

      // A cast with no null check: a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after listContainer and before tbtnkab are looked up.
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

      // rootView and rootlayout receive the same cast root.
      return new ActivityGantiPelangganBinding((LinearLayoutCompat) rootView, ScrollView01,
          btnProses, btnkabupaten, btnpdam, btnprovinsi, edtlaynosamb, edtlaypassword, edtnosamb,
          edtpassword, listContainer, rootlayout, tbtnkab, tbtnpdam, tbtnprov, toolbar, toolbarTitle
          );
    }
    // Only the first missing view is reported. For example, if ScrollView01 is found but btnProses
    // is absent, viewId holds the btnProses ID, btnkabupaten and the rest are never looked up, and
    // the message ends with btnProses's full resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
