/*
 * Inflates the item_fotostan_demo layout, or binds an existing copy, and keeps its root and four
 * child views. The children are typed only as View. The inflate overloads delegate to bind, which
 * resolves the children by ID before calling the constructor.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemFotostanDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * view1 to view4 are typed as plain View. Whatever widget class the layout uses for them is
   * accepted without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public ItemFotostanDemoBinding(@NonNull LinearLayoutCompat rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFotostanDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFotostanDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the item root rather than the parent, which bind
    // needs. Attaching is then done by hand when attachToParent is true, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_fotostan_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFotostanDemoBinding bind(@NonNull View rootView) {
    // id always names the lookup under way, so the error after the labelled block identifies the
    // absent view.
    int id;
    missingId: {
      id = R.id.view1;
      // The search covers the root's descendants, not the root itself. An ID placed on the root
      // would count as missing.
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
      if (view4 == null) {
        break missingId;
      }

      // Only the root needs a cast. It throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new ItemFotostanDemoBinding((LinearLayoutCompat) rootView, view1, view2, view3,
          view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with view3 missing, view1 and view2 resolve and id holds R.id.view3. The
    // message then ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
