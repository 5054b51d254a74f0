/*
 * Binds the views of the fragment_trx_selesai layout into one object whose final fields callers
 * read directly. inflate builds the view tree from the layout, then bind looks up each required
 * child by id and passes them all to the constructor. Two fields are nested bindings for included
 * layouts rather than plain views, and trxSelesaiRoot is the root FrameLayout itself. If any
 * looked-up child is absent, bind throws a NullPointerException naming that id, so every id used
 * here must stay in the layout.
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

public final class FragmentTrxSelesaiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateTrxselesai;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final FloatingActionButton trxSelesaiFabtop;

  /**
   * Holds a binding made by ViewLayoutReloadBinding.bind on the child found under
   * trxSelesai_layreload, so that layout's own children are reached through it.
   */
  @NonNull
  public final ViewLayoutReloadBinding trxSelesaiLayreload;

  /**
   * Also a nested binding, built by ViewLayoutProgressBinding.bind on the trxSelesai_progress
   * child.
   */
  @NonNull
  public final ViewLayoutProgressBinding trxSelesaiProgress;

  /**
   * The same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final FrameLayout trxSelesaiRoot;

  @NonNull
  public final RecyclerView trxSelesaiRv;

  @NonNull
  public final SwipeRefreshLayout trxSelesaiSwype;

  @NonNull
  public final AppCompatTextView trxselesaiDetempty;

  @NonNull
  public final AppCompatTextView trxselesaiEmpty;

  public FragmentTrxSelesaiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateTrxselesai, @NonNull AppCompatImageView imgEmpty,
      @NonNull FloatingActionButton trxSelesaiFabtop,
      @NonNull ViewLayoutReloadBinding trxSelesaiLayreload,
      @NonNull ViewLayoutProgressBinding trxSelesaiProgress, @NonNull FrameLayout trxSelesaiRoot,
      @NonNull RecyclerView trxSelesaiRv, @NonNull SwipeRefreshLayout trxSelesaiSwype,
      @NonNull AppCompatTextView trxselesaiDetempty, @NonNull AppCompatTextView trxselesaiEmpty) {
    this.rootView = rootView;
    this.emptyStateTrxselesai = emptyStateTrxselesai;
    this.imgEmpty = imgEmpty;
    this.trxSelesaiFabtop = trxSelesaiFabtop;
    this.trxSelesaiLayreload = trxSelesaiLayreload;
    this.trxSelesaiProgress = trxSelesaiProgress;
    this.trxSelesaiRoot = trxSelesaiRoot;
    this.trxSelesaiRv = trxSelesaiRv;
    this.trxSelesaiSwype = trxSelesaiSwype;
    this.trxselesaiDetempty = trxselesaiDetempty;
    this.trxselesaiEmpty = trxselesaiEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrxSelesaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-based layout params and the
    // result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrxSelesaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards. When attachToParent
    // is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_trx_selesai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrxSelesaiBinding bind(@NonNull View rootView) {
    // viewId holds the id last looked up, so a missing view can be reported by name.
    int viewId;
    // Labeled block: each lookup that returns null breaks out to the throw below with viewId still
    // holding the failed id. Reaching the return means every lookup succeeded.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.empty_state_trxselesai;
      LinearLayoutCompat emptyStateTrxselesai = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateTrxselesai == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxSelesai_fabtop;
      FloatingActionButton trxSelesaiFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (trxSelesaiFabtop == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxSelesai_layreload;
      View trxSelesaiLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (trxSelesaiLayreload == null) {
        break missingId;
      }
      // Reached only once the included view is found, so the nested bind gets a non-null root and
      // checks that layout's own children in turn.
      ViewLayoutReloadBinding binding_trxSelesaiLayreload = ViewLayoutReloadBinding.bind(trxSelesaiLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxSelesai_progress;
      View trxSelesaiProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (trxSelesaiProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_trxSelesaiProgress = ViewLayoutProgressBinding.bind(trxSelesaiProgress);

      // No lookup or null check here. The cast throws ClassCastException if the layout root is not
      // a FrameLayout.
      FrameLayout trxSelesaiRoot = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxSelesai_rv;
      RecyclerView trxSelesaiRv = ViewBindings.findChildViewById(rootView, viewId);
      if (trxSelesaiRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.trxSelesai_swype;
      SwipeRefreshLayout trxSelesaiSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (trxSelesaiSwype == null) {
        break missingId;
      }

      viewId = R.id.trxselesai_detempty;
      AppCompatTextView trxselesaiDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxselesaiDetempty == null) {
        break missingId;
      }

      viewId = R.id.trxselesai_empty;
      AppCompatTextView trxselesaiEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (trxselesaiEmpty == null) {
        break missingId;
      }

      // rootView is passed twice, as rootView and again through trxSelesaiRoot, so both fields
      // hold one object.
      return new FragmentTrxSelesaiBinding((FrameLayout) rootView, emptyStateTrxselesai, imgEmpty,
          trxSelesaiFabtop, binding_trxSelesaiLayreload, binding_trxSelesaiProgress, trxSelesaiRoot,
          trxSelesaiRv, trxSelesaiSwype, trxselesaiDetempty, trxselesaiEmpty);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing trxSelesai_rv
    // is reported by that name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
