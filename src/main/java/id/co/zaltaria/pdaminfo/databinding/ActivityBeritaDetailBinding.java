/*
 * Holds typed references to the views of layout activity_berita_detail, so callers do not have to
 * look each one up. Callers either inflate the layout through one of the inflate methods, which
 * hand the root to bind, or pass an already inflated root to bind directly. bind resolves each
 * required child in a fixed order and wraps the included reload layout in its own binding. It
 * builds the instance only when every lookup succeeds, and otherwise throws with the resource name
 * of the first id it could not find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import id.co.zaltaria.pdaminfo.R;
import id.co.zaltaria.pdaminfo.inheritance.ControllableAppBarLayout;

public final class ActivityBeritaDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind sets this field and rootlayout
   * to the same object.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView imgdetberita;

  @NonNull
  public final AppCompatTextView isidetberita;

  @NonNull
  public final AppCompatTextView juduldetberita;

  @NonNull
  public final LinearLayoutCompat layberita;

  /**
   * Holds the nested binding for the included reload layout, not the included view itself.
   */
  @NonNull
  public final ViewLayoutReloadBinding layreloaddetberita;

  @NonNull
  public final ControllableAppBarLayout mAppBarLayout;

  @NonNull
  public final ContentLoadingProgressBar progressBerita;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout rootlayout;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tgldetberita;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityBeritaDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView imgdetberita, @NonNull AppCompatTextView isidetberita,
      @NonNull AppCompatTextView juduldetberita, @NonNull LinearLayoutCompat layberita,
      @NonNull ViewLayoutReloadBinding layreloaddetberita,
      @NonNull ControllableAppBarLayout mAppBarLayout,
      @NonNull ContentLoadingProgressBar progressBerita, @NonNull CoordinatorLayout rootlayout,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView tgldetberita,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.imgdetberita = imgdetberita;
    this.isidetberita = isidetberita;
    this.juduldetberita = juduldetberita;
    this.layberita = layberita;
    this.layreloaddetberita = layreloaddetberita;
    this.mAppBarLayout = mAppBarLayout;
    this.progressBerita = progressBerita;
    this.rootlayout = rootlayout;
    this.scroll = scroll;
    this.tgldetberita = tgldetberita;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBeritaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view itself when attachToParent is set.
   * The parent is still passed so it can generate layout params for the root. attachToParent true
   * needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityBeritaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_berita_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first missing one. The root
   * must be a CoordinatorLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityBeritaDetailBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up id so a missing view can be reported by name.
    int viewId;
    // Any failed lookup breaks out of this block and skips the return, so control reaches the
    // throw below with viewId still naming the view that was not found.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (collapsingToolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.imgdetberita;
      AppCompatImageView imgdetberita = ViewBindings.findChildViewById(rootView, viewId);
      if (imgdetberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.isidetberita;
      AppCompatTextView isidetberita = ViewBindings.findChildViewById(rootView, viewId);
      if (isidetberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.juduldetberita;
      AppCompatTextView juduldetberita = ViewBindings.findChildViewById(rootView, viewId);
      if (juduldetberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layberita;
      LinearLayoutCompat layberita = ViewBindings.findChildViewById(rootView, viewId);
      if (layberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layreloaddetberita;
      // Found as a plain View because it is handed to ViewLayoutReloadBinding.bind, which produces
      // the nested binding stored in layreloaddetberita.
      View layreloaddetberita = ViewBindings.findChildViewById(rootView, viewId);
      if (layreloaddetberita == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_layreloaddetberita = ViewLayoutReloadBinding.bind(layreloaddetberita);

      // Unlike the lookups before it, this id is read from id.co.zaltaria.pdaminfo.R rather than
      // the kotabatam R class; the same holds for scroll and toolbar.
      viewId = R.id.mAppBarLayout;
      ControllableAppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (mAppBarLayout == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressBerita;
      ContentLoadingProgressBar progressBerita = ViewBindings.findChildViewById(rootView, viewId);
      if (progressBerita == null) {
        break missingId;
      }

      // Not looked up: the root itself is used, so no missing-view check applies here.
      CoordinatorLayout rootlayout = (CoordinatorLayout) rootView;

      viewId = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, viewId);
      if (scroll == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tgldetberita;
      AppCompatTextView tgldetberita = ViewBindings.findChildViewById(rootView, viewId);
      if (tgldetberita == null) {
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

      // Reached only when all twelve lookups succeeded; the root is passed twice, once as rootView
      // and once as rootlayout.
      return new ActivityBeritaDetailBinding((CoordinatorLayout) rootView, collapsingToolbar,
          imgdetberita, isidetberita, juduldetberita, layberita, binding_layreloaddetberita,
          mAppBarLayout, progressBerita, rootlayout, scroll, tgldetberita, toolbar, toolbarTitle);
    }
    // getResourceName gives the full name, for example a name of the form package:id/imgdetberita
    // when imgdetberita was absent.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
