/*
 * Holds typed references to the views of the fragment_samb_saat_ini layout so callers can reach
 * them without their own ID lookups. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind finds each required child by ID, wraps the two included
 * sub-layouts in their own binding objects, and passes everything to the constructor. All fields
 * are final and set once, so an instance always reflects the one tree it was bound to. If any
 * required child is absent, bind throws rather than returning a partly filled binding.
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

public final class FragmentSambSaatIniBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to FrameLayout, so
   * the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final LinearLayoutCompat emptyStateSambsaatini;

  @NonNull
  public final AppCompatTextView iddaftar;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final RecyclerView sambRv;

  @NonNull
  public final SwipeRefreshLayout sambSwype;

  @NonNull
  public final AppCompatTextView sambsaatiniDetempty;

  @NonNull
  public final AppCompatTextView sambsaatiniEmpty;

  /**
   * A nested binding rather than a plain view: bind builds it from the view found under the
   * sambsaatini_layprogress ID.
   */
  @NonNull
  public final ViewLayoutProgressBinding sambsaatiniLayprogress;

  @NonNull
  public final ViewLayoutReloadBinding sambsaatiniLayreload;

  /**
   * Same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout trxBayarRoot;

  @NonNull
  public final AppCompatTextView txtiddaftar;

  /**
   * Only stores the references without checking them; bind is the path that ensures none is
   * missing.
   */
  public FragmentSambSaatIniBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnDown, @NonNull LinearLayoutCompat emptyStateSambsaatini,
      @NonNull AppCompatTextView iddaftar, @NonNull AppCompatImageView imgEmpty,
      @NonNull LinearLayoutCompat listContainer, @NonNull RecyclerView sambRv,
      @NonNull SwipeRefreshLayout sambSwype, @NonNull AppCompatTextView sambsaatiniDetempty,
      @NonNull AppCompatTextView sambsaatiniEmpty,
      @NonNull ViewLayoutProgressBinding sambsaatiniLayprogress,
      @NonNull ViewLayoutReloadBinding sambsaatiniLayreload, @NonNull FrameLayout trxBayarRoot,
      @NonNull AppCompatTextView txtiddaftar) {
    this.rootView = rootView;
    this.btnDown = btnDown;
    this.emptyStateSambsaatini = emptyStateSambsaatini;
    this.iddaftar = iddaftar;
    this.imgEmpty = imgEmpty;
    this.listContainer = listContainer;
    this.sambRv = sambRv;
    this.sambSwype = sambSwype;
    this.sambsaatiniDetempty = sambsaatiniDetempty;
    this.sambsaatiniEmpty = sambsaatiniEmpty;
    this.sambsaatiniLayprogress = sambsaatiniLayprogress;
    this.sambsaatiniLayreload = sambsaatiniLayreload;
    this.trxBayarRoot = trxBayarRoot;
    this.txtiddaftar = txtiddaftar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSambSaatIniBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSambSaatIniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching is always left
    // to addView below; when attachToParent is true, parent must be non-null or addView fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_samb_saat_ini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSambSaatIniBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int viewId;
    // Each step stores its ID in viewId before the lookup, so a null result that breaks out of
    // this labeled block leaves viewId naming the missing view; checks run in the order below, and
    // only the first missing view is reported.
    missingId: {
      viewId = R.id.btnDown;
      AppCompatImageView btnDown = ViewBindings.findChildViewById(rootView, viewId);
      if (btnDown == null) {
        break missingId;
      }

      viewId = R.id.empty_state_sambsaatini;
      LinearLayoutCompat emptyStateSambsaatini = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStateSambsaatini == null) {
        break missingId;
      }

      viewId = R.id.iddaftar;
      AppCompatTextView iddaftar = ViewBindings.findChildViewById(rootView, viewId);
      if (iddaftar == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (listContainer == null) {
        break missingId;
      }

      viewId = R.id.samb_rv;
      RecyclerView sambRv = ViewBindings.findChildViewById(rootView, viewId);
      if (sambRv == null) {
        break missingId;
      }

      viewId = R.id.samb_swype;
      SwipeRefreshLayout sambSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (sambSwype == null) {
        break missingId;
      }

      viewId = R.id.sambsaatini_detempty;
      AppCompatTextView sambsaatiniDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (sambsaatiniDetempty == null) {
        break missingId;
      }

      viewId = R.id.sambsaatini_empty;
      AppCompatTextView sambsaatiniEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (sambsaatiniEmpty == null) {
        break missingId;
      }

      viewId = R.id.sambsaatini_layprogress;
      View sambsaatiniLayprogress = ViewBindings.findChildViewById(rootView, viewId);
      if (sambsaatiniLayprogress == null) {
        break missingId;
      }
      // Converted only after the null check, so a missing include breaks out before its binding is
      // built.
      ViewLayoutProgressBinding binding_sambsaatiniLayprogress = ViewLayoutProgressBinding.bind(sambsaatiniLayprogress);

      viewId = R.id.sambsaatini_layreload;
      View sambsaatiniLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (sambsaatiniLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_sambsaatiniLayreload = ViewLayoutReloadBinding.bind(sambsaatiniLayreload);

      // The root is not looked up by ID but cast, which throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout trxBayarRoot = (FrameLayout) rootView;

      viewId = R.id.txtiddaftar;
      AppCompatTextView txtiddaftar = ViewBindings.findChildViewById(rootView, viewId);
      if (txtiddaftar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentSambSaatIniBinding((FrameLayout) rootView, btnDown, emptyStateSambsaatini,
          iddaftar, imgEmpty, listContainer, sambRv, sambSwype, sambsaatiniDetempty,
          sambsaatiniEmpty, binding_sambsaatiniLayprogress, binding_sambsaatiniLayreload, trxBayarRoot,
          txtiddaftar);
    }
    // Turns the numeric ID into its resource name for the message; a layout lacking samb_rv, for
    // example, gives a message ending in id/samb_rv.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
