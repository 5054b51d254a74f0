/*
 * Binds the view_samb_proses layout: inflate builds the tree and forwards its root to bind. bind
 * looks up seven required children in order and builds the binding only when none is missing. It
 * holds no button field. Otherwise the flow, the final fields and the LinearLayoutCompat root
 * returned by getRoot follow the same pattern as the info binding. The only state is the set of
 * view references fixed at construction.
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

import id.co.zaltaria.pdaminfo.R;

public final class ViewSambProsesBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgProses;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final AppCompatTextView tDeskPros;

  @NonNull
  public final AppCompatTextView tJudulPros;

  @NonNull
  public final AppCompatTextView tTanggalPros;

  @NonNull
  public final View view3;

  /**
   * The constructor trusts its arguments; building a binding directly with views from different
   * trees would leave fields that do not belong to getRoot().
   */
  public ViewSambProsesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imgProses,
      @NonNull LinearLayoutCompat listContainer, @NonNull AppCompatTextView tDeskPros,
      @NonNull AppCompatTextView tJudulPros, @NonNull AppCompatTextView tTanggalPros,
      @NonNull View view3) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgProses = imgProses;
    this.listContainer = listContainer;
    this.tDeskPros = tDeskPros;
    this.tJudulPros = tJudulPros;
    this.tTanggalPros = tTanggalPros;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSambProsesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSambProsesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attachment is
    // deferred to the addView below, so bind receives the layout's own root rather than the
    // parent, which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.view_samb_proses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSambProsesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, frameLayout first, and the first null one breaks out with
    // id identifying it.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgProses;
      AppCompatImageView imgProses = ViewBindings.findChildViewById(rootView, id);
      if (imgProses == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tDeskPros;
      AppCompatTextView tDeskPros = ViewBindings.findChildViewById(rootView, id);
      if (tDeskPros == null) {
        break missingId;
      }

      id = R.id.tJudulPros;
      AppCompatTextView tJudulPros = ViewBindings.findChildViewById(rootView, id);
      if (tJudulPros == null) {
        break missingId;
      }

      id = R.id.tTanggalPros;
      AppCompatTextView tTanggalPros = ViewBindings.findChildViewById(rootView, id);
      if (tTanggalPros == null) {
        break missingId;
      }

      // view3 is also looked up by the info binding, with the same constant.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast assumes the layout's root is a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ViewSambProsesBinding((LinearLayoutCompat) rootView, frameLayout, imgProses,
          listContainer, tDeskPros, tJudulPros, tTanggalPros, view3);
    }
    // When the break is taken, id still holds the constant of the lookup that failed. So if
    // imgProses is missing, the message names imgProses even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
