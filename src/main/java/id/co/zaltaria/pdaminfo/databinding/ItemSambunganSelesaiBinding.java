/*
 * Binds the item_sambungan_selesai layout, a ConstraintLayout root with four text views, into
 * typed final fields. Views are created through inflate or an existing root is supplied; either
 * way bind performs the lookups. It checks nomordaftar, text1, txbtnnilai and txbtnnomorsb in that
 * fixed order and returns the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first absent one.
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

public final class ItemSambunganSelesaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nomordaftar;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView txbtnnilai;

  @NonNull
  public final AppCompatTextView txbtnnomorsb;

  public ItemSambunganSelesaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nomordaftar, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView txbtnnilai, @NonNull AppCompatTextView txbtnnomorsb) {
    this.rootView = rootView;
    this.nomordaftar = nomordaftar;
    this.text1 = text1;
    this.txbtnnilai = txbtnnilai;
    this.txbtnnomorsb = txbtnnomorsb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSambunganSelesaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSambunganSelesaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand keeps root as the item view itself.
    // Setting attachToParent to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_sambungan_selesai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSambunganSelesaiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int viewId;
    // viewId is reassigned before each lookup, so after a break it holds exactly the missing ID.
    // If only txbtnnomorsb is missing, the first three lookups succeed and the exception names
    // txbtnnomorsb. If nomordaftar is missing as well, nomordaftar is reported instead.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.nomordaftar;
      AppCompatTextView nomordaftar = ViewBindings.findChildViewById(rootView, viewId);
      if (nomordaftar == null) {
        break missingId;
      }

      viewId = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, viewId);
      if (text1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txbtnnilai;
      AppCompatTextView txbtnnilai = ViewBindings.findChildViewById(rootView, viewId);
      if (txbtnnilai == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txbtnnomorsb;
      AppCompatTextView txbtnnomorsb = ViewBindings.findChildViewById(rootView, viewId);
      if (txbtnnomorsb == null) {
        break missingId;
      }

      // All four children were found by this point. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemSambunganSelesaiBinding((ConstraintLayout) rootView, nomordaftar, text1,
          txbtnnilai, txbtnnomorsb);
    }
    // The numeric ID is converted to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
