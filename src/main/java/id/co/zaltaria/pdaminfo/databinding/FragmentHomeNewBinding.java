/*
 * Wraps the view tree of the fragment_home_new layout: a RecyclerView plus two included layouts,
 * one for progress and one for reload. inflate builds the tree and hands its root to bind. bind
 * finds each child by id, wraps each included layout in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds the binding of the included progress layout, not the view, and homeLayreload below is
   * held the same way.
   */
  @NonNull
  public final ViewLayoutProgressBackgroundBinding homeLayprogress;

  @NonNull
  public final ViewLayoutReloadBinding homeLayreload;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayoutCompat homeRoot;

  @NonNull
  public final RecyclerView rvHome;

  public FragmentHomeNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewLayoutProgressBackgroundBinding homeLayprogress,
      @NonNull ViewLayoutReloadBinding homeLayreload, @NonNull LinearLayoutCompat homeRoot,
      @NonNull RecyclerView rvHome) {
    this.rootView = rootView;
    this.homeLayprogress = homeLayprogress;
    this.homeLayreload = homeLayreload;
    this.homeRoot = homeRoot;
    this.rvHome = rvHome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // params without adding it. The add happens below only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id holding the missing id. For example, if
    // home_layreload is absent, home_layprogress has been found and bound, but the exception names
    // R.id.home_layreload.
    missingId: {
      id = R.id.home_layprogress;
      View homeLayprogress = ViewBindings.findChildViewById(rootView, id);
      if (homeLayprogress == null) {
        break missingId;
      }
      ViewLayoutProgressBackgroundBinding binding_homeLayprogress = ViewLayoutProgressBackgroundBinding.bind(homeLayprogress);

      id = R.id.home_layreload;
      View homeLayreload = ViewBindings.findChildViewById(rootView, id);
      if (homeLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_homeLayreload = ViewLayoutReloadBinding.bind(homeLayreload);

      // The root is taken by cast with no lookup. A root that is not a LinearLayoutCompat fails
      // here with a ClassCastException.
      LinearLayoutCompat homeRoot = (LinearLayoutCompat) rootView;

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      return new FragmentHomeNewBinding((LinearLayoutCompat) rootView, binding_homeLayprogress,
          binding_homeLayreload, homeRoot, rvHome);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
