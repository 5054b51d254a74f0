/*
 * Binds the fragment_profil_pdam layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout, and two included layouts wrapped as ViewLayoutReloadBinding and
 * ViewLayoutProgressBinding. bind resolves the includes first, then casts the root, then finds the
 * list and the refresh layout. It throws a NullPointerException naming the first missing ID.
 * rootView and profilRoot refer to the same FrameLayout.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentProfilPdamBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * These two fields are nested bindings, so the views inside each include are reached through
   * them rather than through this class.
   */
  @NonNull
  public final ViewLayoutReloadBinding profilLayreload;

  @NonNull
  public final ViewLayoutProgressBinding profilProgress;

  @NonNull
  public final FrameLayout profilRoot;

  @NonNull
  public final RecyclerView profilRv;

  @NonNull
  public final SwipeRefreshLayout swypeprofil;

  /**
   * Stores the arguments unchecked. The two nested bindings must already be built, which bind does
   * from the include roots it finds.
   */
  public FragmentProfilPdamBinding(@NonNull FrameLayout rootView,
      @NonNull ViewLayoutReloadBinding profilLayreload, @NonNull ViewLayoutProgressBinding profilProgress,
      @NonNull FrameLayout profilRoot, @NonNull RecyclerView profilRv,
      @NonNull SwipeRefreshLayout swypeprofil) {
    this.rootView = rootView;
    this.profilLayreload = profilLayreload;
    this.profilProgress = profilProgress;
    this.profilRoot = profilRoot;
    this.profilRv = profilRv;
    this.swypeprofil = swypeprofil;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilPdamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes do not become LayoutParams and the view
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root is returned rather than the parent. Attaching is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profil_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilPdamBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int viewId;
    // A break leaves viewId on the ID that failed, so the code after the block can report it.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.profil_layreload;
      View profilLayreload = ViewBindings.findChildViewById(rootView, viewId);
      if (profilLayreload == null) {
        break missingId;
      }
      // The wrapping happens right after the null check. If the nested bind throws, none of the
      // later lookups in this method run.
      ViewLayoutReloadBinding binding_profilLayreload = ViewLayoutReloadBinding.bind(profilLayreload);

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.profil_progress;
      View profilProgress = ViewBindings.findChildViewById(rootView, viewId);
      if (profilProgress == null) {
        break missingId;
      }
      ViewLayoutProgressBinding binding_profilProgress = ViewLayoutProgressBinding.bind(profilProgress);

      // The cast sits between lookups and does not touch viewId. A root that is not a FrameLayout
      // throws ClassCastException, not the missing-view error.
      FrameLayout profilRoot = (FrameLayout) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.profil_rv;
      RecyclerView profilRv = ViewBindings.findChildViewById(rootView, viewId);
      if (profilRv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypeprofil;
      SwipeRefreshLayout swypeprofil = ViewBindings.findChildViewById(rootView, viewId);
      if (swypeprofil == null) {
        break missingId;
      }

      return new FragmentProfilPdamBinding((FrameLayout) rootView, binding_profilLayreload,
          binding_profilProgress, profilRoot, profilRv, swypeprofil);
    }
    // Example: if both includes and profil_rv are found but swypeprofil is not, viewId holds that
    // ID and the message names package:id/swypeprofil.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
