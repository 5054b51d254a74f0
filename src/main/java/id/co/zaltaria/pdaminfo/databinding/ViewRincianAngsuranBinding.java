/*
 * Binds the view_rincian_angsuran layout, whose root is a ConstraintLayout holding three required
 * text views. inflate creates the tree from that layout and forwards the root to bind. bind
 * verifies ketJenisAngsuran, periodeAngsuran and tagihanRcAngsuran in that order before building
 * the binding. A missing view ends the process with an exception instead of a partly filled
 * object. The fields are final, so one instance always points at the same views for its whole
 * life.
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

public final class ViewRincianAngsuranBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ketJenisAngsuran;

  @NonNull
  public final AppCompatTextView periodeAngsuran;

  @NonNull
  public final AppCompatTextView tagihanRcAngsuran;

  /**
   * Keeps the given views without validation; use bind to get one whose views are checked to
   * exist.
   */
  public ViewRincianAngsuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ketJenisAngsuran, @NonNull AppCompatTextView periodeAngsuran,
      @NonNull AppCompatTextView tagihanRcAngsuran) {
    this.rootView = rootView;
    this.ketJenisAngsuran = ketJenisAngsuran;
    this.periodeAngsuran = periodeAngsuran;
    this.tagihanRcAngsuran = tagihanRcAngsuran;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRincianAngsuranBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRincianAngsuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the root rather than the
    // parent. That lets bind receive the layout itself, and attaching is then done by hand. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_rincian_angsuran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRincianAngsuranBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int viewId;
    // Because viewId is overwritten just before each search, it names whichever view was missing.
    // If only tagihanRcAngsuran is absent, two lookups succeed and the third breaks, and the error
    // names tagihanRcAngsuran's ID.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ketJenisAngsuran;
      AppCompatTextView ketJenisAngsuran = ViewBindings.findChildViewById(rootView, viewId);
      if (ketJenisAngsuran == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeAngsuran;
      AppCompatTextView periodeAngsuran = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeAngsuran == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tagihanRcAngsuran;
      AppCompatTextView tagihanRcAngsuran = ViewBindings.findChildViewById(rootView, viewId);
      if (tagihanRcAngsuran == null) {
        break missingId;
      }

      // The root is cast only on success; a root of any other class raises ClassCastException
      // here.
      return new ViewRincianAngsuranBinding((ConstraintLayout) rootView, ketJenisAngsuran,
          periodeAngsuran, tagihanRcAngsuran);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // read directly from the exception.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
