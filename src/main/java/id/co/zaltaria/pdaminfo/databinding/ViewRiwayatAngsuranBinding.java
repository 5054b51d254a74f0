/*
 * Binds the view_riwayat_angsuran layout: a ConstraintLayout root, which is also exposed as
 * linearLayoutCompat3, and three required text views. inflate builds the tree and forwards its
 * root to bind. bind searches jenisAngsuran, casts the root, and then searches periodeAng and
 * totalAng. The binding is returned only if all three are found. rootView and linearLayoutCompat3
 * always point to one object.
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

public final class ViewRiwayatAngsuranBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView jenisAngsuran;

  /**
   * Refers to the root itself, assigned from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat3;

  @NonNull
  public final AppCompatTextView periodeAng;

  @NonNull
  public final AppCompatTextView totalAng;

  /**
   * Stores the references unchecked; bind is what guarantees linearLayoutCompat3 is the root and
   * that the text views exist.
   */
  public ViewRiwayatAngsuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView jenisAngsuran, @NonNull ConstraintLayout linearLayoutCompat3,
      @NonNull AppCompatTextView periodeAng, @NonNull AppCompatTextView totalAng) {
    this.rootView = rootView;
    this.jenisAngsuran = jenisAngsuran;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.periodeAng = periodeAng;
    this.totalAng = totalAng;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRiwayatAngsuranBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiwayatAngsuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the returned view the layout root, which bind needs;
    // attaching afterwards is manual. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_riwayat_angsuran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiwayatAngsuranBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int viewId;
    // viewId is updated before each search, so a break reports exactly which view was missing. If
    // jenisAngsuran is absent, the exception names it before the root is ever cast.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jenisAngsuran;
      AppCompatTextView jenisAngsuran = ViewBindings.findChildViewById(rootView, viewId);
      if (jenisAngsuran == null) {
        break missingId;
      }

      // The root layout doubles as linearLayoutCompat3.
      ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeAng;
      AppCompatTextView periodeAng = ViewBindings.findChildViewById(rootView, viewId);
      if (periodeAng == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totalAng;
      AppCompatTextView totalAng = ViewBindings.findChildViewById(rootView, viewId);
      if (totalAng == null) {
        break missingId;
      }

      // The second cast of rootView gives the same instance already stored in linearLayoutCompat3.
      return new ViewRiwayatAngsuranBinding((ConstraintLayout) rootView, jenisAngsuran,
          linearLayoutCompat3, periodeAng, totalAng);
    }
    // The message uses the resource's package:type/entry name. getResourceName throws
    // Resources.NotFoundException if these resources lack the ID.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
