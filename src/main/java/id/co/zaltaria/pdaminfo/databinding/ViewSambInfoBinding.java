/*
 * Binds the view_samb_info layout to typed fields in the same way: inflate creates the tree and
 * passes its root to bind. bind resolves eight required children in a fixed order and constructs
 * the binding only if every one is found. The binding holds only final view references set by the
 * constructor, with the LinearLayoutCompat root returned by getRoot. It uses the same frameLayout,
 * listContainer and view3 id constants as the process binding. The search runs only inside the
 * given root, so the same id in another layout does not clash.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewSambInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnInfo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final AppCompatTextView tDeskInfo;

  @NonNull
  public final AppCompatTextView tJudulInfo;

  @NonNull
  public final AppCompatTextView tTanggalInfo;

  @NonNull
  public final View view3;

  /**
   * Does no null or tree checks of its own; bind is the path that guarantees every argument is a
   * non-null child of rootView.
   */
  public ViewSambInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnInfo, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imgInfo, @NonNull LinearLayoutCompat listContainer,
      @NonNull AppCompatTextView tDeskInfo, @NonNull AppCompatTextView tJudulInfo,
      @NonNull AppCompatTextView tTanggalInfo, @NonNull View view3) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.frameLayout = frameLayout;
    this.imgInfo = imgInfo;
    this.listContainer = listContainer;
    this.tDeskInfo = tDeskInfo;
    this.tJudulInfo = tJudulInfo;
    this.tTanggalInfo = tTanggalInfo;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSambInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root's XML layout params are
    // dropped because there is no parent to generate them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSambInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a true value with a null parent throws
    // at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.view_samb_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSambInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any failed lookup skips the remaining lookups and the constructor call, leaving
    // id set to the constant that was not found.
    missingId: {
      id = R.id.btnInfo;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tDeskInfo;
      AppCompatTextView tDeskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tDeskInfo == null) {
        break missingId;
      }

      id = R.id.tJudulInfo;
      AppCompatTextView tJudulInfo = ViewBindings.findChildViewById(rootView, id);
      if (tJudulInfo == null) {
        break missingId;
      }

      id = R.id.tTanggalInfo;
      AppCompatTextView tTanggalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tTanggalInfo == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Only reached once btnInfo through view3 are all non-null; if rootView is not a
      // LinearLayoutCompat, this cast throws ClassCastException instead of the missing-view
      // exception.
      return new ViewSambInfoBinding((LinearLayoutCompat) rootView, btnInfo, frameLayout, imgInfo,
          listContainer, tDeskInfo, tJudulInfo, tTanggalInfo, view3);
    }
    // Example: if tJudulInfo is absent, id equals R.id.tJudulInfo here and the exception message
    // names it in the form package:id/tJudulInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
