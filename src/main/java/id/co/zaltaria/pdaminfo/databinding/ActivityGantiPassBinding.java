/*
 * Binds the views of the activity_ganti_pass layout to typed final fields, so callers can reach
 * them without calling findViewById themselves. Callers get an instance from inflate, which builds
 * the view tree and hands its root to bind, or they call bind directly on a tree that already
 * exists. bind looks up each required view by ID in a fixed order and stops at the first one that
 * is missing, so a binding only comes out with every field filled. The root LinearLayoutCompat is
 * held twice, as rootView and as rootlayout, and getRoot returns it.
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

public final class ActivityGantiPassBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding is built through bind, this is the very same object as
   * rootlayout.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnProses;

  @NonNull
  public final TextInputEditText edtcfpass;

  @NonNull
  public final TextInputLayout edtlaycfpass;

  @NonNull
  public final TextInputLayout edtlaynewpass;

  @NonNull
  public final TextInputLayout edtlayoldpass;

  @NonNull
  public final TextInputEditText edtnewpass;

  @NonNull
  public final TextInputEditText edtoldpass;

  @NonNull
  public final LinearLayoutCompat listContainer;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and rootView point at one
   * instance.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView txterrorcfpass;

  @NonNull
  public final AppCompatTextView txterrorpassnew;

  @NonNull
  public final AppCompatTextView txterrorpassold;

  @NonNull
  public final AppCompatTextView txthintdfpass;

  @NonNull
  public final AppCompatTextView txthintpass;

  @NonNull
  public final AppCompatTextView txthintpassbaru;

  public ActivityGantiPassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnProses,
      @NonNull TextInputEditText edtcfpass, @NonNull TextInputLayout edtlaycfpass,
      @NonNull TextInputLayout edtlaynewpass, @NonNull TextInputLayout edtlayoldpass,
      @NonNull TextInputEditText edtnewpass, @NonNull TextInputEditText edtoldpass,
      @NonNull LinearLayoutCompat listContainer, @NonNull LinearLayoutCompat rootlayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView txterrorcfpass, @NonNull AppCompatTextView txterrorpassnew,
      @NonNull AppCompatTextView txterrorpassold, @NonNull AppCompatTextView txthintdfpass,
      @NonNull AppCompatTextView txthintpass, @NonNull AppCompatTextView txthintpassbaru) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnProses = btnProses;
    this.edtcfpass = edtcfpass;
    this.edtlaycfpass = edtlaycfpass;
    this.edtlaynewpass = edtlaynewpass;
    this.edtlayoldpass = edtlayoldpass;
    this.edtnewpass = edtnewpass;
    this.edtoldpass = edtoldpass;
    this.listContainer = listContainer;
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.txterrorcfpass = txterrorcfpass;
    this.txterrorpassnew = txterrorpassnew;
    this.txterrorpassold = txterrorpassold;
    this.txthintdfpass = txthintdfpass;
    this.txthintpass = txthintpass;
    this.txthintpassbaru = txthintpassbaru;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout's root is inflated without any parent's LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityGantiPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGantiPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes become LayoutParams that fit that
    // parent, but attaching is done by hand because false is passed here; attachToParent set to
    // true therefore needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ganti_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required ID fails here rather than
    // later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ActivityGantiPassBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int viewId;
    // Every failed lookup breaks out of this labelled block to the code below it, which names the
    // ID left in viewId; the success path returns from inside the block and never reaches the
    // throw.
    missingId: {
      viewId = R.id.barBottom;
      // findChildViewById searches the views under rootView and returns null when none of them has
      // the ID, so each result is checked before the next lookup.
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      // Some IDs are read from the R class in the kotabatam package and others from the imported
      // R; at run time both are plain int values, and a lookup only matches a view whose ID equals
      // that number.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnProses;
      AppCompatButton btnProses = ViewBindings.findChildViewById(rootView, viewId);
      if (btnProses == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtcfpass;
      TextInputEditText edtcfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtcfpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlaycfpass;
      TextInputLayout edtlaycfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaycfpass == null) {
        break missingId;
      }

      viewId = R.id.edtlaynewpass;
      TextInputLayout edtlaynewpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaynewpass == null) {
        break missingId;
      }

      viewId = R.id.edtlayoldpass;
      TextInputLayout edtlayoldpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlayoldpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnewpass;
      TextInputEditText edtnewpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtnewpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtoldpass;
      TextInputEditText edtoldpass = ViewBindings.findChildViewById(rootView, viewId);
      if (edtoldpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (listContainer == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so there is no null check here; a root of any other
      // view type throws ClassCastException at this point, before toolbar is looked up.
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

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrorcfpass;
      AppCompatTextView txterrorcfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrorcfpass == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrorpassnew;
      AppCompatTextView txterrorpassnew = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrorpassnew == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrorpassold;
      AppCompatTextView txterrorpassold = ViewBindings.findChildViewById(rootView, viewId);
      if (txterrorpassold == null) {
        break missingId;
      }

      viewId = R.id.txthintdfpass;
      AppCompatTextView txthintdfpass = ViewBindings.findChildViewById(rootView, viewId);
      if (txthintdfpass == null) {
        break missingId;
      }

      viewId = R.id.txthintpass;
      AppCompatTextView txthintpass = ViewBindings.findChildViewById(rootView, viewId);
      if (txthintpass == null) {
        break missingId;
      }

      viewId = R.id.txthintpassbaru;
      AppCompatTextView txthintpassbaru = ViewBindings.findChildViewById(rootView, viewId);
      if (txthintpassbaru == null) {
        break missingId;
      }

      // The same root object is passed for both rootView and rootlayout.
      return new ActivityGantiPassBinding((LinearLayoutCompat) rootView, barBottom, btnProses,
          edtcfpass, edtlaycfpass, edtlaynewpass, edtlayoldpass, edtnewpass, edtoldpass,
          listContainer, rootlayout, toolbar, toolbarTitle, txterrorcfpass, txterrorpassnew,
          txterrorpassold, txthintdfpass, txthintpass, txthintpassbaru);
    }
    // viewId still holds the ID of the first view that was not found, and the views after it are
    // never tried. For example, if barBottom and btnProses are found but edtcfpass is not, viewId
    // is the edtcfpass ID and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
