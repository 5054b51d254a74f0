/*
 * Wraps the fragment_pengaduan_his layout and holds typed references to its views, so callers do
 * not repeat ID lookups. Both inflate overloads create the view tree and pass it to bind. bind
 * finds each required child by ID, wraps the included reload layout in its own binding, and throws
 * a NullPointerException naming the first ID it cannot find. rootView and aduHisRoot are the same
 * FrameLayout, because bind casts the passed root for each of them.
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

public final class FragmentPengaduanHisBinding implements ViewBinding {
  /**
   * Same object as aduHisRoot; getRoot returns it so the host can attach it or return it as the
   * fragment's view.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout aduHisRoot;

  @NonNull
  public final FloatingActionButton aduhistFabtop;

  /**
   * Holds a nested binding rather than a plain view, so the views inside the included layout are
   * reached through this object rather than directly on this class.
   */
  @NonNull
  public final ViewLayoutReloadBinding aduhistLayreload;

  @NonNull
  public final ShimmerRecyclerView aduhistRv;

  @NonNull
  public final SwipeRefreshLayout aduhistSwype;

  @NonNull
  public final LinearLayoutCompat emptyStatePengaduan;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final AppCompatTextView pengaduanDetempty;

  @NonNull
  public final AppCompatTextView pengaduanEmpty;

  /**
   * Stores the references as given without checking them. bind is the path that confirms each one
   * is non-null and was found under the same root.
   */
  public FragmentPengaduanHisBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aduHisRoot,
      @NonNull FloatingActionButton aduhistFabtop, @NonNull ViewLayoutReloadBinding aduhistLayreload,
      @NonNull ShimmerRecyclerView aduhistRv, @NonNull SwipeRefreshLayout aduhistSwype,
      @NonNull LinearLayoutCompat emptyStatePengaduan, @NonNull AppCompatImageView imgEmpty,
      @NonNull AppCompatTextView pengaduanDetempty, @NonNull AppCompatTextView pengaduanEmpty) {
    this.rootView = rootView;
    this.aduHisRoot = aduHisRoot;
    this.aduhistFabtop = aduhistFabtop;
    this.aduhistLayreload = aduhistLayreload;
    this.aduhistRv = aduhistRv;
    this.aduhistSwype = aduhistSwype;
    this.emptyStatePengaduan = emptyStatePengaduan;
    this.imgEmpty = imgEmpty;
    this.pengaduanDetempty = pengaduanDetempty;
    this.pengaduanEmpty = pengaduanEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengaduanHisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into LayoutParams, and
    // the returned root is not attached anywhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengaduanHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflate returns the parent instead of the layout root
    // when it attaches. The parent is used only to build the root's LayoutParams, and the flag is
    // applied by the addView below.
    View root = inflater.inflate(R.layout.fragment_pengaduan_his, parent, false);
    // Passing true with a null parent makes the addView call below throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengaduanHisBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int viewId;
    // Every failed lookup breaks out of this block while viewId still holds the ID just tried, so
    // the code after the block can name it. Reaching the return means all lookups succeeded.
    missingId: {
      // The root itself serves as aduHisRoot, so it needs no lookup. A root that is not a
      // FrameLayout throws ClassCastException here instead of the missing-view error.
      FrameLayout aduHisRoot = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.aduhist_fabtop;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class under this ID would throw ClassCastException rather than break out.
      FloatingActionButton aduhistFabtop = ViewBindings.findChildViewById(rootView, viewId);
      if (aduhistFabtop == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.aduhist_layreload;
      // The include is found by its own ID and then passed to the nested binding's bind, which
      // handles the children of the include.
      View aduhistLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (aduhistLayreload == null) {
        break missingId;
      }
      ViewLayoutReloadBinding binding_aduhistLayreload = ViewLayoutReloadBinding.bind(aduhistLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.aduhist_rv;
      ShimmerRecyclerView aduhistRv = ViewBindings.findChildViewById(rootView, viewId);
      if (aduhistRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.aduhist_swype;
      SwipeRefreshLayout aduhistSwype = ViewBindings.findChildViewById(rootView, viewId);
      if (aduhistSwype == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.empty_state_pengaduan;
      LinearLayoutCompat emptyStatePengaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (emptyStatePengaduan == null) {
        break missingId;
      }

      viewId = R.id.imgEmpty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (imgEmpty == null) {
        break missingId;
      }

      viewId = R.id.pengaduan_detempty;
      AppCompatTextView pengaduanDetempty = ViewBindings.findChildViewById(rootView, viewId);
      if (pengaduanDetempty == null) {
        break missingId;
      }

      viewId = R.id.pengaduan_empty;
      AppCompatTextView pengaduanEmpty = ViewBindings.findChildViewById(rootView, viewId);
      if (pengaduanEmpty == null) {
        break missingId;
      }

      // The first argument is cast again even though aduHisRoot already holds the same cast
      // object, so the two fields are identical.
      return new FragmentPengaduanHisBinding((FrameLayout) rootView, aduHisRoot, aduhistFabtop,
          binding_aduhistLayreload, aduhistRv, aduhistSwype, emptyStatePengaduan, imgEmpty,
          pengaduanDetempty, pengaduanEmpty);
    }
    // Example: if the FAB is found but aduhist_layreload is not, viewId still holds that ID, so
    // the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/aduhist_layreload.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
