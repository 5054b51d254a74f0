/*
 * Binds the fragment_trx_pend_bayar layout to typed fields for a list screen: a RecyclerView
 * inside a SwipeRefreshLayout, a floating button, an empty-state panel with an image and two
 * texts, and two children wrapped in nested binding classes. Callers use inflate, which creates
 * the tree and passes the root to bind. bind may also be called on an existing root view. bind
 * checks each required child by id in a fixed sequence and either returns a fully filled object or
 * throws naming the first id it could not find.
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

public final class FragmentTrxPendBayarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateTrxproses;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final FloatingActionButton trxBayarFabtop;

  /**
   * A ViewLayoutReloadBinding built from the child view with the trxBayar_layreload id; callers
   * reach that child's views through this object.
   */
  @NonNull
  public final ViewLayoutReloadBinding trxBayarLayreload;

  /**
   * A ViewLayoutProgressBinding built the same way from the trxBayar_progress child.
   */
  @NonNull
  public final ViewLayoutProgressBinding trxBayarProgress;

  /**
   * Points to the same FrameLayout as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout trxBayarRoot;

  @NonNull
  public final RecyclerView trxBayarRv;

  @NonNull
  public final SwipeRefreshLayout trxBayarSwype;

  @NonNull
  public final AppCompatTextView trxprosesDetempty;

  @NonNull
  public final AppCompatTextView trxprosesEmpty;

  public FragmentTrxPendBayarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateTrxproses, @NonNull AppCompatImageView imgEmpty,
      @NonNull FloatingActionButton trxBayarFabtop,
      @NonNull ViewLayoutReloadBinding trxBayarLayreload,
      @NonNull ViewLayoutProgressBinding trxBayarProgress, @NonNull FrameLayout trxBayarRoot,
      @NonNull RecyclerView trxBayarRv, @NonNull SwipeRefreshLayout trxBayarSwype,
      @NonNull AppCompatTextView trxprosesDetempty, @NonNull AppCompatTextView trxprosesEmpty) {
    this.rootView = rootView;
    this.emptyStateTrxproses = emptyStateTrxproses;
    this.imgEmpty = imgEmpty;
    this.trxBayarFabtop = trxBayarFabtop;
    this.trxBayarLayreload = trxBayarLayreload;
    this.trxBayarProgress = trxBayarProgress;
    this.trxBayarRoot = trxBayarRoot;
    this.trxBayarRv = trxBayarRv;
    this.trxBayarSwype = trxBayarSwype;
    this.trxprosesDetempty = trxprosesDetempty;
    this.trxprosesEmpty = trxprosesEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrxPendBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching; the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrxPendBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root instead of the parent. If
    // attachToParent is true, parent is used directly by addView and must not be null.
    View root = inflater.inflate(R.layout.fragment_trx_pend_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrxPendBayarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int viewId;
    // Any break from this block lands on the throw below with viewId still set to the id that
    // failed; the success path leaves only through the return.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.empty_state_trxproses;
      LinearLayoutCompat emptyStateTrxproses = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateTrxproses == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBayar_fabtop;
      FloatingActionButton trxBayarFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBayarFabtop == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBayar_layreload;
      // Kept as a generic View since it is only handed to the nested binding; checking null before
      // that call keeps the nested bind from seeing null.
      View trxBayarLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBayarLayreload == null) {
        break missingId;
      }
      // Binding the child now means a failure inside the nested binding happens before the later
      // lookups for the list, swipe layout and texts.
      ViewLayoutReloadBinding binding_trxBayarLayreload = ViewLayoutReloadBinding.bind(trxBayarLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBayar_progress;
      View trxBayarProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBayarProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_trxBayarProgress = ViewLayoutProgressBinding.bind(trxBayarProgress);

      // trxBayarRoot is the root itself. The cast needs no null check but throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout trxBayarRoot = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBayar_rv;
      // Returns null when no view under the root carries trxBayar_rv, which sends control to the
      // throw.
      RecyclerView trxBayarRv = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBayarRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxBayar_swype;
      SwipeRefreshLayout trxBayarSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (trxBayarSwype == null) {
        break missingId;
      }

      viewId = R.id.trxproses_detempty;
      AppCompatTextView trxprosesDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxprosesDetempty == null) {
        break missingId;
      }

      viewId = R.id.trxproses_empty;
      AppCompatTextView trxprosesEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxprosesEmpty == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast once more for rootView, so
      // it and trxBayarRoot are the same object.
      return new FragmentTrxPendBayarBinding((FrameLayout) rootView, emptyStateTrxproses, imgEmpty,
          trxBayarFabtop, binding_trxBayarLayreload, binding_trxBayarProgress, trxBayarRoot,
          trxBayarRv, trxBayarSwype, trxprosesDetempty, trxprosesEmpty);
    }
    // For instance, when trxproses_detempty is absent, the break leaves its id in viewId, and
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
