/*
 * Holds typed references to the views of layout activity_camera, rooted at a FrameLayout: a
 * CameraView, three LinearLayoutCompat containers, three image views and a message text. inflate
 * creates the layout and passes it to bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves the children in a fixed order and returns the binding only if none is
 * missing. Otherwise it throws, naming the first absent id.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat acceptBtn;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final LinearLayoutCompat cancelBtn;

  @NonNull
  public final LinearLayoutCompat captureBtn;

  @NonNull
  public final AppCompatImageView frame1;

  @NonNull
  public final AppCompatImageView frame2;

  @NonNull
  public final AppCompatImageView resultView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Arguments are stored as given; bind passes the same view for both rootView and root.
   */
  public ActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat acceptBtn, @NonNull CameraView cameraView,
      @NonNull LinearLayoutCompat cancelBtn, @NonNull LinearLayoutCompat captureBtn,
      @NonNull AppCompatImageView frame1, @NonNull AppCompatImageView frame2,
      @NonNull AppCompatImageView resultView, @NonNull FrameLayout root,
      @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cameraView = cameraView;
    this.cancelBtn = cancelBtn;
    this.captureBtn = captureBtn;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.resultView = resultView;
    this.root = root;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent while inflating with attachToRoot false lets it supply layout params.
   * attachToParent then adds the view, which requires a non-null parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing child, a root that is not a FrameLayout also fails, at the casts, with
   * ClassCastException.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // viewId holds the last looked-up id so a missing view can be reported by name.
    int viewId;
    // Each failed lookup leaves the block early, so only the first missing id of the eight
    // searched is reported.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.acceptBtn;
      LinearLayoutCompat acceptBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (acceptBtn == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, viewId);
      if (cameraView == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.cancelBtn;
      LinearLayoutCompat cancelBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (cancelBtn == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.captureBtn;
      LinearLayoutCompat captureBtn = ViewBindings.findChildViewById(rootView, viewId);
      if (captureBtn == null) {
        break missingId;
      }

      // frame1 and frame2 take their ids from id.co.zaltaria.pdaminfo.R; the other lookups use the
      // kotabatam R class.
      viewId = R.id.frame1;
      AppCompatImageView frame1 = ViewBindings.findChildViewById(rootView, viewId);
      if (frame1 == null) {
        break missingId;
      }

      viewId = R.id.frame2;
      AppCompatImageView frame2 = ViewBindings.findChildViewById(rootView, viewId);
      if (frame2 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.resultView;
      AppCompatImageView resultView = ViewBindings.findChildViewById(rootView, viewId);
      if (resultView == null) {
        break missingId;
      }

      // The root itself fills the root field, so this step cannot fail and needs no null check.
      FrameLayout root = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, viewId);
      if (txtMessage == null) {
        break missingId;
      }

      // The same root view is passed twice, once cast here and once as root.
      return new ActivityCameraBinding((FrameLayout) rootView, acceptBtn, cameraView, cancelBtn,
          captureBtn, frame1, frame2, resultView, root, txtMessage);
    }
    // If, say, cameraView was absent, viewId still holds its id here and the message names it as
    // package:id/cameraView.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
