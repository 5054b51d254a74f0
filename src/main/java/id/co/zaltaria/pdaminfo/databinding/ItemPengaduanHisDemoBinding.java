/*
 * Binds the item_pengaduan_his_demo layout, a ConstraintLayout root with two plain View children
 * named view1 and view2, to final fields. inflate builds the layout and passes the root to bind.
 * bind finds view1 through the imported R class and view2 through the kotabatam package's R class.
 * It throws a NullPointerException naming the first ID not found.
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

public final class ItemPengaduanHisDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public ItemPengaduanHisDemoBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPengaduanHisDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPengaduanHisDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is left to the next lines so that
    // bind receives the item root.
    View root = inflater.inflate(R.layout.item_pengaduan_his_demo, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPengaduanHisDemoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int viewId;
    missingId: {
      viewId = R.id.view1;
      // view1 and view2 are typed as View, so a child of any kind with these IDs is accepted. Only
      // an absent one fails.
      View view1 = ViewBindings.findChildViewById(rootView, viewId);
      if (view1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, viewId);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPengaduanHisDemoBinding((ConstraintLayout) rootView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
