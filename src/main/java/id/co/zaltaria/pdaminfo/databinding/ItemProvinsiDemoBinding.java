/*
 * Binds the item_provinsi_demo layout and exposes its ConstraintLayout root twice, as rootView and
 * as linearLayoutCompat, along with one child View named view1. inflate builds the layout and
 * passes the root to bind. bind needs only view1 to be found, and its absence raises a
 * NullPointerException naming that ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemProvinsiDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final View view1;

  public ItemProvinsiDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull View view1) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProvinsiDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProvinsiDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_provinsi_demo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProvinsiDemoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // linearLayoutCompat is the root itself, taken by cast rather than lookup, because
      // findChildViewById searches only below the root. Both fields therefore hold the same
      // object. A root that is not a ConstraintLayout throws ClassCastException here, before view1
      // is checked.
      ConstraintLayout linearLayoutCompat = (ConstraintLayout) rootView;

      id = R.id.view1;
      // view1 is typed as View, so a child of any kind with this ID is accepted.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ItemProvinsiDemoBinding((ConstraintLayout) rootView, linearLayoutCompat, view1);
    }
    // view1 is the only lookup that can fail, so id is R.id.view1 whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
