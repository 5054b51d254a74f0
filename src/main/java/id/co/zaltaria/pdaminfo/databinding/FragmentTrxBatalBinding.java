/*
 * Binds the fragment_trx_batal layout to typed fields: a RecyclerView inside a SwipeRefreshLayout,
 * a floating button, an empty-state panel with an image and two texts, and two child views wrapped
 * in their own binding classes. inflate builds the tree and hands its root to bind. bind resolves
 * each child by id in order, stops at the first one that is absent, and throws with that id's
 * resource name. The root is a FrameLayout exposed as both rootView and trxBatalRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentTrxBatalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateTrxbatal;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final FloatingActionButton trxBatalFabtop;

  /**
   * Holds the ViewLayoutReloadBinding that wraps the child found by id, not the raw View; its
   * inner views are reached through it.
   */
  @NonNull
  public final ViewLayoutReloadBinding trxBatalLayreload;

  /**
   * Like trxBatalLayreload, a nested binding around the progress child rather than the View
   * itself.
   */
  @NonNull
  public final ViewLayoutProgressBinding trxBatalProgress;

  /**
   * Same instance as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final FrameLayout trxBatalRoot;

  @NonNull
  public final RecyclerView trxBatalRv;

  @NonNull
  public final SwipeRefreshLayout trxBatalSwype;

  @NonNull
  public final AppCompatTextView trxbatalDetempty;

  @NonNull
  public final AppCompatTextView trxbatalEmpty;

  /**
   * Assigns every field directly. Nothing here checks for null, so the non-null guarantee comes
   * from bind having found each view.
   */
  public FragmentTrxBatalBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateTrxbatal, @NonNull AppCompatImageView imgEmpty,
      @NonNull FloatingActionButton trxBatalFabtop,
      @NonNull ViewLayoutReloadBinding trxBatalLayreload,
      @NonNull ViewLayoutProgressBinding trxBatalProgress, @NonNull FrameLayout trxBatalRoot,
      @NonNull RecyclerView trxBatalRv, @NonNull SwipeRefreshLayout trxBatalSwype,
      @NonNull AppCompatTextView trxbatalDetempty, @NonNull AppCompatTextView trxbatalEmpty) {
    this.rootView = rootView;
    this.emptyStateTrxbatal = emptyStateTrxbatal;
    this.imgEmpty = imgEmpty;
    this.trxBatalFabtop = trxBatalFabtop;
    this.trxBatalLayreload = trxBatalLayreload;
    this.trxBatalProgress = trxBatalProgress;
    this.trxBatalRoot = trxBatalRoot;
    this.trxBatalRv = trxBatalRv;
    this.trxBatalSwype = trxBatalSwype;
    this.trxbatalDetempty = trxbatalDetempty;
    this.trxbatalEmpty = trxbatalEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrxBatalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrxBatalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the fragment's root; addView then attaches it
    // when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_trx_batal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrxBatalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int viewId;
    // viewId always holds the id being looked up, so breaking out leaves the first missing id for
    // the error message below.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.empty_state_trxbatal;
      LinearLayoutCompat emptyStateTrxbatal = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateTrxbatal == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBatal_fabtop;
      FloatingActionButton trxBatalFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBatalFabtop == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBatal_layreload;
      // Found as a plain View because it is only passed on to ViewLayoutReloadBinding.bind. The
      // null check runs first so that call never receives null.
      View trxBatalLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBatalLayreload == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later lookups, so anything it throws
      // surfaces ahead of them.
      ViewLayoutReloadBinding binding_trxBatalLayreload = ViewLayoutReloadBinding.bind(trxBatalLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBatal_progress;
      View trxBatalProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBatalProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_trxBatalProgress = ViewLayoutProgressBinding.bind(trxBatalProgress);

      // The root fills trxBatalRoot without a lookup. A root that is not a FrameLayout fails here
      // with ClassCastException.
      FrameLayout trxBatalRoot = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBatal_rv;
      RecyclerView trxBatalRv = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBatalRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBatal_swype;
      SwipeRefreshLayout trxBatalSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBatalSwype == null) {
        break missingId;
      }

      viewId = R.id.trxbatal_detempty;
      AppCompatTextView trxbatalDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxbatalDetempty == null) {
        break missingId;
      }

      viewId = R.id.trxbatal_empty;
      AppCompatTextView trxbatalEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxbatalEmpty == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned non-null: the seven direct views plus the two
      // wrapped ones.
      return new FragmentTrxBatalBinding((FrameLayout) rootView, emptyStateTrxbatal, imgEmpty,
          trxBatalFabtop, binding_trxBatalLayreload, binding_trxBatalProgress, trxBatalRoot,
          trxBatalRv, trxBatalSwype, trxbatalDetempty, trxbatalEmpty);
    }
    // For example, if trxbatal_empty alone is absent, viewId still holds its id after the break,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
