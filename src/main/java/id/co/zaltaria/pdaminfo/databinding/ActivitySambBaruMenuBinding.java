/*
 * Binds the views of the activity_samb_baru_menu layout to typed final fields. The inflate
 * overloads create the root and pass it to bind, and bind also accepts an already inflated root.
 * bind looks up each child by ID in a fixed order and throws naming the first missing one;
 * otherwise it hands all views to the constructor, which only stores them.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

/**
 * Holds ten final references: rootView, rootLayout and the eight children that bind looks up by
 * ID.
 */
public final class ActivitySambBaruMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * IconicsImageView comes from the Iconics library, which draws icon-font glyphs as images.
   */
  @NonNull
  public final IconicsImageView arrowIcon1;

  @NonNull
  public final IconicsImageView arrowIcon2;

  @NonNull
  public final CardView cvMenu1;

  @NonNull
  public final CardView cvMenu2;

  @NonNull
  public final RelativeLayout menuSambBaru;

  @NonNull
  public final RelativeLayout menuStatusSamb;

  /**
   * The same object as rootView when built by bind, since bind casts the root instead of looking
   * it up.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivitySambBaruMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconicsImageView arrowIcon1, @NonNull IconicsImageView arrowIcon2,
      @NonNull CardView cvMenu1, @NonNull CardView cvMenu2, @NonNull RelativeLayout menuSambBaru,
      @NonNull RelativeLayout menuStatusSamb, @NonNull LinearLayoutCompat rootLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.arrowIcon1 = arrowIcon1;
    this.arrowIcon2 = arrowIcon2;
    this.cvMenu1 = cvMenu1;
    this.cvMenu2 = cvMenu2;
    this.menuSambBaru = menuSambBaru;
    this.menuStatusSamb = menuStatusSamb;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySambBaruMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySambBaruMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so layout parameters come from parent while the
    // layout root, not parent, reaches bind. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_samb_baru_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySambBaruMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int viewId;
    // viewId is set before each lookup, so a break reports the view that failed. With the order
    // below, a layout lacking both cv_menu2 and toolbar yields a message naming cv_menu2.
    missingId: {
      viewId = R.id.arrow_icon1;
      IconicsImageView arrowIcon1 = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIcon1 == null) {
        break missingId;
      }

      viewId = R.id.arrow_icon2;
      IconicsImageView arrowIcon2 = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIcon2 == null) {
        break missingId;
      }

      viewId = R.id.cv_menu1;
      CardView cvMenu1 = ViewBindings.findChildViewById(rootView, viewId);
      if (cvMenu1 == null) {
        break missingId;
      }

      viewId = R.id.cv_menu2;
      CardView cvMenu2 = ViewBindings.findChildViewById(rootView, viewId);
      if (cvMenu2 == null) {
        break missingId;
      }

      // These two IDs come from the kotabatam package's R class, while the rest use the app's R;
      // each must match an ID in the inflated layout.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menuSambBaru;
      RelativeLayout menuSambBaru = ViewBindings.findChildViewById(rootView, viewId);
      if (menuSambBaru == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menuStatusSamb;
      RelativeLayout menuStatusSamb = ViewBindings.findChildViewById(rootView, viewId);
      if (menuStatusSamb == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root is cast directly; a root
      // of any other type throws ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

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

      return new ActivitySambBaruMenuBinding((LinearLayoutCompat) rootView, arrowIcon1, arrowIcon2,
          cvMenu1, cvMenu2, menuSambBaru, menuStatusSamb, rootLayout, toolbar, toolbarTitle);
    }
    // Only reached via a break; the full resource name makes the message point at the layout entry
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
