/*
 * Holds typed references to the required views of layout activity_calon_pel_host, rooted at a
 * LinearLayoutCompat, including a StepperLayout and the progress bar and status texts around it.
 * An instance comes either from inflate, which delegates to bind, or from bind on an existing
 * root. bind checks the eight children one by one and builds the binding only when all are
 * present. Otherwise it throws with the name of the first missing id.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;
import com.stepstone.stepper.StepperLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityCalonPelHostBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ContentLoadingProgressBar progressStep;

  /**
   * Typed as the flyco RoundTextView, so bind's generic lookup casts to it; a view with this id
   * but of another class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RoundTextView statNumber;

  @NonNull
  public final AppCompatTextView statStep;

  @NonNull
  public final AppCompatTextView statTitle;

  @NonNull
  public final RelativeLayout stepContainer;

  @NonNull
  public final StepperLayout stepperLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Accepts the views without checks; use bind to get the missing-view check.
   */
  public ActivityCalonPelHostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ContentLoadingProgressBar progressStep, @NonNull RoundTextView statNumber,
      @NonNull AppCompatTextView statStep, @NonNull AppCompatTextView statTitle,
      @NonNull RelativeLayout stepContainer, @NonNull StepperLayout stepperLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.progressStep = progressStep;
    this.statNumber = statNumber;
    this.statStep = statStep;
    this.statTitle = statTitle;
    this.stepContainer = stepContainer;
    this.stepperLayout = stepperLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityCalonPelHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalonPelHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the view by hand, so
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_calon_pel_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalonPelHostBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up id so a missing view can be reported by name.
    int viewId;
    // Eight lookups run in field order; the first to return null jumps past the return to the
    // throw, leaving viewId set to that id.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressStep;
      ContentLoadingProgressBar progressStep = ViewBindings.findChildViewById(rootView, viewId);
      if (progressStep == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.statNumber;
      RoundTextView statNumber = ViewBindings.findChildViewById(rootView, viewId);
      if (statNumber == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.statStep;
      AppCompatTextView statStep = ViewBindings.findChildViewById(rootView, viewId);
      if (statStep == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.statTitle;
      AppCompatTextView statTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (statTitle == null) {
        break missingId;
      }

      // stepContainer and toolbar take their ids from id.co.zaltaria.pdaminfo.R; the remaining ids
      // here come from the kotabatam R class.
      viewId = R.id.stepContainer;
      RelativeLayout stepContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (stepContainer == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.stepperLayout;
      StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, viewId);
      if (stepperLayout == null) {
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

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityCalonPelHostBinding((LinearLayoutCompat) rootView, progressStep, statNumber,
          statStep, statTitle, stepContainer, stepperLayout, toolbar, toolbarTitle);
    }
    // For example, if statStep is missing, viewId still holds its id and the message ends with its
    // resource name, package:id/statStep.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
