/*
 * Binds the activity_front_new layout to typed final fields. These cover a scroll view, a spinner,
 * a RelativeLayout with an icon and a text view, a help image, a button, a list container and an
 * included loading overlay. inflate produces the view tree, and bind resolves each child id in a
 * fixed order, wrapping the included overlay in its own binding. The root is stored twice, as
 * rootView and as rootlayout. If any lookup fails, binding stops with a NullPointerException
 * naming the first missing id, so a returned object never has a null field.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityFrontNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnMasuk;

  @NonNull
  public final RelativeLayout btnpdam;

  @NonNull
  public final AppCompatImageView iconcombopdam;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RelativeLayout layoutFrontNew;

  @NonNull
  public final LinearLayoutCompat listContainer;

  /**
   * Nested binding for the included progress-background layout; its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewLayoutProgressBackgroundBinding loadingFrontNew;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spnPDAM;

  @NonNull
  public final AppCompatTextView tbtnpdam;

  public ActivityFrontNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnMasuk, @NonNull RelativeLayout btnpdam,
      @NonNull AppCompatImageView iconcombopdam, @NonNull ImageView imgHelp,
      @NonNull RelativeLayout layoutFrontNew, @NonNull LinearLayoutCompat listContainer,
      @NonNull ViewLayoutProgressBackgroundBinding loadingFrontNew, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatSpinner spnPDAM,
      @NonNull AppCompatTextView tbtnpdam) {
    this.rootView = rootView;
    this.btnMasuk = btnMasuk;
    this.btnpdam = btnpdam;
    this.iconcombopdam = iconcombopdam;
    this.imgHelp = imgHelp;
    this.layoutFrontNew = layoutFrontNew;
    this.listContainer = listContainer;
    this.loadingFrontNew = loadingFrontNew;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
    this.spnPDAM = spnPDAM;
    this.tbtnpdam = tbtnpdam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrontNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrontNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, and the parent passed here only shapes
    // layout params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_front_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFrontNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btnMasuk;
      AppCompatButton btnMasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnMasuk == null) {
        break missingId;
      }

      id = R.id.btnpdam;
      RelativeLayout btnpdam = ViewBindings.findChildViewById(rootView, id);
      if (btnpdam == null) {
        break missingId;
      }

      id = R.id.iconcombopdam;
      AppCompatImageView iconcombopdam = ViewBindings.findChildViewById(rootView, id);
      if (iconcombopdam == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.layoutFrontNew;
      RelativeLayout layoutFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNew == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loadingFrontNew;
      // Taken as a plain View because the id marks an included layout's root, which is then
      // wrapped by ViewLayoutProgressBackgroundBinding.bind.
      View loadingFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrontNew == null) {
        break missingId;
      }
      ViewLayoutProgressBackgroundBinding binding_loadingFrontNew = ViewLayoutProgressBackgroundBinding.bind(loadingFrontNew);

      id = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, id);
      if (mScrllV == null) {
        break missingId;
      }

      // The root is taken by cast, not by an id lookup. This cast sits after the mScrllV check, so
      // a missing earlier view is reported before a wrong root type raises ClassCastException.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.spnPDAM;
      AppCompatSpinner spnPDAM = ViewBindings.findChildViewById(rootView, id);
      if (spnPDAM == null) {
        break missingId;
      }

      id = R.id.tbtnpdam;
      AppCompatTextView tbtnpdam = ViewBindings.findChildViewById(rootView, id);
      if (tbtnpdam == null) {
        break missingId;
      }

      // rootlayout is passed as both the first and the tenth argument, filling rootView and
      // rootlayout with one object.
      return new ActivityFrontNewBinding(rootlayout, btnMasuk, btnpdam, iconcombopdam, imgHelp,
          layoutFrontNew, listContainer, binding_loadingFrontNew, mScrllV, rootlayout, spnPDAM,
          tbtnpdam);
    }
    // Reached only through a break, with id set to the failing lookup. For example, if spnPDAM is
    // absent while every earlier view exists, the message ends in a name of the form
    // package:id/spnPDAM.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
