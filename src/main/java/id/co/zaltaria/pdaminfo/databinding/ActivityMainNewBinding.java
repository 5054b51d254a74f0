/*
 * Gives typed access to the views of the main layout: two Toolbar views, a RelativeLayout, a
 * FrameLayout, a BottomNavigationViewEx and several text views. Both inflate methods end in bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves thirteen child views by
 * id one at a time and stops with a NullPointerException at the first one that is absent. Only
 * when all are present does it build the binding. The root must be a LinearLayoutCompat, since
 * bind casts it directly.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

import id.co.zaltaria.pdaminfo.R;

/**
 * All fifteen fields are final and set once by the constructor; rootView and container end up as
 * the same object.
 */
public final class ActivityMainNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final RelativeLayout cardViewPelanggan;

  /**
   * Not found by id: bind fills it with the cast root, so it is the same view as rootView.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final BottomNavigationViewEx navigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarSubtitle;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleBlue;

  @NonNull
  public final Toolbar toolbarblue;

  @NonNull
  public final AppCompatTextView txtnamapelanggan;

  @NonNull
  public final AppCompatTextView txtnikmatifitur;

  @NonNull
  public final AppCompatTextView txtnosamb;

  @NonNull
  public final AppCompatTextView txttambahnosamb;

  /**
   * Takes the views as given, with no checks; only bind verifies that they exist.
   */
  public ActivityMainNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnDown, @NonNull RelativeLayout cardViewPelanggan,
      @NonNull LinearLayoutCompat container, @NonNull FrameLayout content,
      @NonNull BottomNavigationViewEx navigation, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarSubtitle, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatTextView toolbarTitleBlue, @NonNull Toolbar toolbarblue,
      @NonNull AppCompatTextView txtnamapelanggan, @NonNull AppCompatTextView txtnikmatifitur,
      @NonNull AppCompatTextView txtnosamb, @NonNull AppCompatTextView txttambahnosamb) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.cardViewPelanggan = cardViewPelanggan;
    this.container = container;
    this.content = content;
    this.navigation = navigation;
    this.toolbar = toolbar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleBlue = toolbarTitleBlue;
    this.toolbarblue = toolbarblue;
    this.txtnamapelanggan = txtnamapelanggan;
    this.txtnikmatifitur = txtnikmatifitur;
    this.txtnosamb = txtnosamb;
    this.txttambahnosamb = txttambahnosamb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given layout parameters from a container.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from it, while the
    // attach is done by hand just below, before bind runs.
    View root = inflater.inflate(R.layout.activity_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast comes after the btnDown and cardViewPelanggan lookups. A root of another type
   * therefore fails with NullPointerException if either of those is missing, and with
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityMainNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int viewId;
    // A break from this labelled block skips the return and lands on the throw below. Lookups run
    // top to bottom and the first gap wins, so a layout lacking both content and navigation is
    // reported as missing content.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnDown;
      AppCompatImageView btnDown = ViewBindings.findChildViewById(rootView, viewId);
      if (btnDown == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cardViewPelanggan;
      RelativeLayout cardViewPelanggan = ViewBindings.findChildViewById(rootView, viewId);
      if (cardViewPelanggan == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById checks only the root's
      // children and their subtrees.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // content and toolbar use this package's R, while the other lookups use the kotabatam
      // package's R.
      viewId = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, viewId);
      if (content == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.navigation;
      BottomNavigationViewEx navigation = ViewBindings.findChildViewById(rootView, viewId);
      if (navigation == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_subtitle;
      AppCompatTextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title_blue;
      AppCompatTextView toolbarTitleBlue = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitleBlue == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbarblue;
      Toolbar toolbarblue = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarblue == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtnamapelanggan;
      AppCompatTextView txtnamapelanggan = ViewBindings.findChildViewById(rootView, viewId);
      if (txtnamapelanggan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtnikmatifitur;
      AppCompatTextView txtnikmatifitur = ViewBindings.findChildViewById(rootView, viewId);
      if (txtnikmatifitur == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtnosamb;
      AppCompatTextView txtnosamb = ViewBindings.findChildViewById(rootView, viewId);
      if (txtnosamb == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txttambahnosamb;
      AppCompatTextView txttambahnosamb = ViewBindings.findChildViewById(rootView, viewId);
      if (txttambahnosamb == null) {
        break missingId;
      }

      return new ActivityMainNewBinding((LinearLayoutCompat) rootView, btnDown, cardViewPelanggan,
          container, content, navigation, toolbar, toolbarSubtitle, toolbarTitle, toolbarTitleBlue,
          toolbarblue, txtnamapelanggan, txtnikmatifitur, txtnosamb, txttambahnosamb);
    }
    // viewId still holds the failing id here, because each lookup sets it just before searching.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
