/*
 * Connects the view_rincian_air layout to typed fields so callers can reach its five text views
 * without searching by ID. The inflate overloads build the view tree, attach it to a parent only
 * if asked, and hand the root to bind. bind finds each required child in a fixed order and throws
 * as soon as one is absent. The binding only holds references and never sets any text, so callers
 * fill the views through the public fields. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewRincianAirBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView biayaAdmRcAir;

  @NonNull
  public final AppCompatTextView periodeRcAir;

  @NonNull
  public final AppCompatTextView tagihanRcAir;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Stores the views exactly as given, with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public ViewRincianAirBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView biayaAdmRcAir, @NonNull AppCompatTextView periodeRcAir,
      @NonNull AppCompatTextView tagihanRcAir, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2) {
    this.rootView = rootView;
    this.biayaAdmRcAir = biayaAdmRcAir;
    this.periodeRcAir = periodeRcAir;
    this.tagihanRcAir = tagihanRcAir;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRincianAirBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRincianAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately keeps the returned view the inflated root,
    // because LayoutInflater returns the parent instead when it attaches. The parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_rincian_air, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRincianAirBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int viewId;
    // viewId is set before every lookup, so after a break it holds the ID of the first missing
    // view. For example, if biayaAdmRcAir is found but periodeRcAir is not, the message ends in
    // "<package>:id/periodeRcAir" and the later views are never searched.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.biayaAdmRcAir;
      AppCompatTextView biayaAdmRcAir = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaAdmRcAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeRcAir;
      AppCompatTextView periodeRcAir = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeRcAir == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tagihanRcAir;
      AppCompatTextView tagihanRcAir = ViewBindings.findChildViewById(rootView, viewId);
      if (tagihanRcAir == null) {
        break missingId;
      }

      viewId = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, viewId);
      if (textView == null) {
        break missingId;
      }

      viewId = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView2 == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewRincianAirBinding((ConstraintLayout) rootView, biayaAdmRcAir, periodeRcAir,
          tagihanRcAir, textView, textView2);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, and itself throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
