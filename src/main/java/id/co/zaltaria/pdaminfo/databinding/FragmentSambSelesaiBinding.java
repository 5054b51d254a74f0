/*
 * Gives typed access to the views of the fragment_samb_selesai layout. Inflation goes through the
 * inflate overloads, which always end in bind. bind resolves each required child by ID, turns the
 * two included sub-layouts into their own bindings, and builds the instance only once all of them
 * are present. Otherwise it throws, naming the first ID it could not find. The fields are final,
 * so a binding never changes after bind returns.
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

import id.co.zaltaria.pdaminfo.R;

public final class FragmentSambSelesaiBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it must be a FrameLayout, because bind casts to
   * that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat emptyStateSambselesai;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatTextView sambselesaiDetempty;

  @NonNull
  public final AppCompatTextView sambselesaiEmpty;

  /**
   * Nested binding built by bind from the view found under sambselesai_layprogress;
   * sambselesaiLayreload below is built the same way from its own ID.
   */
  @NonNull
  public final ViewLayoutProgressBinding sambselesaiLayprogress;

  @NonNull
  public final ViewLayoutReloadBinding sambselesaiLayreload;

  @NonNull
  public final RecyclerView sambselesaiRv;

  @NonNull
  public final SwipeRefreshLayout sambselesaiSwype;

  /**
   * Holds the same FrameLayout as rootView, because bind fills both from the root.
   */
  @NonNull
  public final FrameLayout trxBayarRoot;

  /**
   * Stores the given references as they are; checking for missing views happens in bind.
   */
  public FragmentSambSelesaiBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat emptyStateSambselesai, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatTextView sambselesaiDetempty, @NonNull AppCompatTextView sambselesaiEmpty,
      @NonNull ViewLayoutProgressBinding sambselesaiLayprogress,
      @NonNull ViewLayoutReloadBinding sambselesaiLayreload, @NonNull RecyclerView sambselesaiRv,
      @NonNull SwipeRefreshLayout sambselesaiSwype, @NonNull FrameLayout trxBayarRoot) {
    this.rootView = rootView;
    this.emptyStateSambselesai = emptyStateSambselesai;
    this.imgEmpty = imgEmpty;
    this.sambselesaiDetempty = sambselesaiDetempty;
    this.sambselesaiEmpty = sambselesaiEmpty;
    this.sambselesaiLayprogress = sambselesaiLayprogress;
    this.sambselesaiLayreload = sambselesaiLayreload;
    this.sambselesaiRv = sambselesaiRv;
    this.sambselesaiSwype = sambselesaiSwype;
    this.trxBayarRoot = trxBayarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSambSelesaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSambSelesaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout parameters, and the optional
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_samb_selesai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSambSelesaiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int viewId;
    // viewId is set before every lookup, so breaking out of this labeled block on a null result
    // leaves it holding the ID that was missing; only the first missing view in this order is
    // reported.
    missingId: {
      viewId = R.id.empty_state_sambselesai;
      LinearLayoutCompat emptyStateSambselesai = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateSambselesai == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = R.id.sambselesai_detempty;
      AppCompatTextView sambselesaiDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiDetempty == null) {
        break missingId;
      }

      viewId = R.id.sambselesai_empty;
      AppCompatTextView sambselesaiEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiEmpty == null) {
        break missingId;
      }

      viewId = R.id.sambselesai_layprogress;
      View sambselesaiLayprogress = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiLayprogress == null) {
        break missingId;
      }
      // Built only after the null check, so a missing include breaks out before its binding is
      // created.
      ViewLayoutProgressBinding binding_sambselesaiLayprogress = ViewLayoutProgressBinding.bind(sambselesaiLayprogress);

      viewId = R.id.sambselesai_layreload;
      View sambselesaiLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_sambselesaiLayreload = ViewLayoutReloadBinding.bind(sambselesaiLayreload);

      viewId = R.id.sambselesai_rv;
      RecyclerView sambselesaiRv = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiRv == null) {
        break missingId;
      }

      viewId = R.id.sambselesai_swype;
      SwipeRefreshLayout sambselesaiSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (sambselesaiSwype == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of any other type throws ClassCastException here.
      FrameLayout trxBayarRoot = (FrameLayout) rootView;

      // Reached only when every required view was found.
      return new FragmentSambSelesaiBinding((FrameLayout) rootView, emptyStateSambselesai,
          imgEmpty, sambselesaiDetempty, sambselesaiEmpty, binding_sambselesaiLayprogress,
          binding_sambselesaiLayreload, sambselesaiRv, sambselesaiSwype, trxBayarRoot);
    }
    // Converts the numeric ID into its resource name for the message, e.g. a missing
    // sambselesai_rv yields a message ending in id/sambselesai_rv.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
