/*
 * Inflates the item_kabupaten_demo layout, or binds an existing copy, and keeps its root and two
 * plain child views. The inflate overloads feed bind, which finds the children by ID, then
 * constructs the binding or reports the first missing one.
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

public final class ItemKabupatenDemoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public ItemKabupatenDemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKabupatenDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKabupatenDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the item root. Adding to the parent happens afterwards,
    // only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_kabupaten_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKabupatenDemoBinding bind(@NonNull View rootView) {
    // id records the ID under search, so the error names whichever child was not found.
    int id;
    missingId: {
      ConstraintLayout linearLayoutCompat = (ConstraintLayout) rootView;
      id = R.id.view1;
      // Children are typed as View, so no cast can fail here. Only presence is checked.
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      return new ItemKabupatenDemoBinding((ConstraintLayout) rootView, linearLayoutCompat, view1,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if view2 is absent, id holds R.id.view2 when the break happens, and the message
    // ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
