/*
 * Wraps the view tree of the fragment_foto_stan layout in an object whose final fields point
 * straight at its views, so callers need no lookups of their own. Either inflate overload builds
 * the tree from the layout and passes its root to bind. bind finds each required child by id,
 * wraps the included reload layout in its own binding and builds the instance. A missing child
 * ends in a NullPointerException that names its id, and getRoot returns the top FrameLayout of the
 * tree.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentFotoStanBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateFototag;

  @NonNull
  public final FloatingActionButton fotostanFabtop;

  @NonNull
  public final ShimmerRecyclerView fotostanRv;

  @NonNull
  public final AppCompatTextView fototagDetempty;

  @NonNull
  public final AppCompatTextView fototagEmpty;

  @NonNull
  public final AppCompatImageView imgEmpty;

  /**
   * Holds the binding of the included reload layout rather than a plain view, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final ViewLayoutReloadBinding layreloadfotostan;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final FrameLayout rootlayout;

  @NonNull
  public final SwipeRefreshLayout swypefotostan;

  /**
   * Stores the references as given, with no checks of its own; bind is the path that confirms each
   * one is non-null first.
   */
  public FragmentFotoStanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateFototag, @NonNull FloatingActionButton fotostanFabtop,
      @NonNull ShimmerRecyclerView fotostanRv, @NonNull AppCompatTextView fototagDetempty,
      @NonNull AppCompatTextView fototagEmpty, @NonNull AppCompatImageView imgEmpty,
      @NonNull ViewLayoutReloadBinding layreloadfotostan, @NonNull FrameLayout rootlayout,
      @NonNull SwipeRefreshLayout swypefotostan) {
    this.rootView = rootView;
    this.emptyStateFototag = emptyStateFototag;
    this.fotostanFabtop = fotostanFabtop;
    this.fotostanRv = fotostanRv;
    this.fototagDetempty = fototagDetempty;
    this.fototagEmpty = fototagEmpty;
    this.imgEmpty = imgEmpty;
    this.layreloadfotostan = layreloadfotostan;
    this.rootlayout = rootlayout;
    this.swypefotostan = swypefotostan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentFotoStanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFotoStanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_foto_stan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFotoStanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A lookup that finds nothing breaks out to the lines after this block, with id still holding
    // the missing id; reaching the return means every view was found. For example, if fotostan_rv
    // is absent, the first two lookups succeed, id is left as R.id.fotostan_rv, and the exception
    // names that id.
    missingId: {
      id = R.id.empty_state_fototag;
      LinearLayoutCompat emptyStateFototag = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateFototag == null) {
        break missingId;
      }

      id = R.id.fotostan_fabtop;
      FloatingActionButton fotostanFabtop = ViewBindings.findChildViewById(rootView, id);
      if (fotostanFabtop == null) {
        break missingId;
      }

      id = R.id.fotostan_rv;
      ShimmerRecyclerView fotostanRv = ViewBindings.findChildViewById(rootView, id);
      if (fotostanRv == null) {
        break missingId;
      }

      id = R.id.fototag_detempty;
      AppCompatTextView fototagDetempty = ViewBindings.findChildViewById(rootView, id);
      if (fototagDetempty == null) {
        break missingId;
      }

      id = R.id.fototag_empty;
      AppCompatTextView fototagEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fototagEmpty == null) {
        break missingId;
      }

      id = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.layreloadfotostan;
      View layreloadfotostan = ViewBindings.findChildViewById(rootView, id);
      if (layreloadfotostan == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own binding's bind.
      ViewLayoutReloadBinding binding_layreloadfotostan = ViewLayoutReloadBinding.bind(layreloadfotostan);

      // This is the root itself, so it is taken by cast with no lookup or id. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout rootlayout = (FrameLayout) rootView;

      id = R.id.swypefotostan;
      SwipeRefreshLayout swypefotostan = ViewBindings.findChildViewById(rootView, id);
      if (swypefotostan == null) {
        break missingId;
      }

      return new FragmentFotoStanBinding((FrameLayout) rootView, emptyStateFototag,
          fotostanFabtop, fotostanRv, fototagDetempty, fototagEmpty, imgEmpty,
          binding_layreloadfotostan, rootlayout, swypefotostan);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
