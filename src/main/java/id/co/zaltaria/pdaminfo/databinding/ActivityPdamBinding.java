/*
 * Binds the activity_pdam layout, exposing a SearchView, a FloatingActionButton, a
 * ShimmerRecyclerView, a SwipeRefreshLayout and a toolbar as typed fields. inflate creates the
 * view tree, and bind resolves each child by id in a fixed order, throwing on the first absent
 * one. The pdam_layreload child is wrapped in its own ViewLayoutReloadBinding, so it is reached
 * through that nested field.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityPdamBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SearchView edtcaripdam;

  @NonNull
  public final FloatingActionButton pdamFabtop;

  /**
   * A nested binding built from the pdam_layreload view, not the view itself.
   */
  @NonNull
  public final ViewLayoutReloadBinding pdamLayreload;

  @NonNull
  public final ShimmerRecyclerView pdamRecyclerView;

  /**
   * Same object as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final SwipeRefreshLayout swypepdam;

  @NonNull
  public final Toolbar toolbar;

  public ActivityPdamBinding(@NonNull LinearLayoutCompat rootView, @NonNull SearchView edtcaripdam,
      @NonNull FloatingActionButton pdamFabtop, @NonNull ViewLayoutReloadBinding pdamLayreload,
      @NonNull ShimmerRecyclerView pdamRecyclerView, @NonNull LinearLayoutCompat rootlayout,
      @NonNull SwipeRefreshLayout swypepdam, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.edtcaripdam = edtcaripdam;
    this.pdamFabtop = pdamFabtop;
    this.pdamLayreload = pdamLayreload;
    this.pdamRecyclerView = pdamRecyclerView;
    this.rootlayout = rootlayout;
    this.swypepdam = swypepdam;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent for layout parameters only; the addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdamBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor and leaves id at the failing lookup; for
    // example, a missing swypepdam reports id/swypepdam after edtcaripdam, pdam_fabtop,
    // pdam_layreload and pdam_recycler_view were found.
    missingId: {
      id = R.id.edtcaripdam;
      SearchView edtcaripdam = ViewBindings.findChildViewById(rootView, id);
      if (edtcaripdam == null) {
        break missingId;
      }

      id = R.id.pdam_fabtop;
      FloatingActionButton pdamFabtop = ViewBindings.findChildViewById(rootView, id);
      if (pdamFabtop == null) {
        break missingId;
      }

      id = R.id.pdam_layreload;
      View pdamLayreload = ViewBindings.findChildViewById(rootView, id);
      if (pdamLayreload == null) {
        break missingId;
      }
      // Runs only after the null check, so ViewLayoutReloadBinding.bind never gets null.
      ViewLayoutReloadBinding binding_pdamLayreload = ViewLayoutReloadBinding.bind(pdamLayreload);

      id = R.id.pdam_recycler_view;
      ShimmerRecyclerView pdamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pdamRecyclerView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException rather than the missing-view
      // message.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.swypepdam;
      SwipeRefreshLayout swypepdam = ViewBindings.findChildViewById(rootView, id);
      if (swypepdam == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityPdamBinding((LinearLayoutCompat) rootView, edtcaripdam, pdamFabtop,
          binding_pdamLayreload, pdamRecyclerView, rootlayout, swypepdam, toolbar);
    }
    // getResourceName gives a package:id/name string, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
