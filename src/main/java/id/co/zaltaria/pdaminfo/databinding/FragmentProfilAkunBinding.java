/*
 * Binds the fragment_profil_akun layout: a FrameLayout root with two images, several text views, a
 * LinearLayoutCompat and a RecyclerView. Both inflate overloads pass the tree to bind. bind looks
 * up nine children in a fixed order and throws a NullPointerException with the resource name of
 * the first one missing. Apart from rootView, no field refers to the root itself.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentProfilAkunBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as a plain ImageView while the other image field uses AppCompatImageView, so any
   * ImageView subclass under this ID is accepted.
   */
  @NonNull
  public final ImageView btnlogout;

  @NonNull
  public final AppCompatTextView emailUser;

  @NonNull
  public final AppCompatTextView hpUser;

  @NonNull
  public final LinearLayoutCompat layUtama;

  @NonNull
  public final RecyclerView menuProfilrv;

  @NonNull
  public final AppCompatTextView namaUser;

  @NonNull
  public final AppCompatImageView profimguser;

  @NonNull
  public final AppCompatTextView txtCariTagihan;

  @NonNull
  public final AppCompatTextView txtVersi;

  /**
   * Every argument is a direct view with no nested binding. Nothing here checks the arguments, so
   * a caller that skips bind must supply matching views itself.
   */
  public FragmentProfilAkunBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnlogout,
      @NonNull AppCompatTextView emailUser, @NonNull AppCompatTextView hpUser,
      @NonNull LinearLayoutCompat layUtama, @NonNull RecyclerView menuProfilrv,
      @NonNull AppCompatTextView namaUser, @NonNull AppCompatImageView profimguser,
      @NonNull AppCompatTextView txtCariTagihan, @NonNull AppCompatTextView txtVersi) {
    this.rootView = rootView;
    this.btnlogout = btnlogout;
    this.emailUser = emailUser;
    this.hpUser = hpUser;
    this.layUtama = layUtama;
    this.menuProfilrv = menuProfilrv;
    this.namaUser = namaUser;
    this.profimguser = profimguser;
    this.txtCariTagihan = txtCariTagihan;
    this.txtVersi = txtVersi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfilAkunBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilAkunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflated root is returned rather than the parent. The flag is
    // applied by addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.fragment_profil_akun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilAkunBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int viewId;
    // viewId is overwritten before each lookup, so at any break it names the view that was not
    // found.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnlogout;
      // The generic result is cast on assignment, so a view of a different class under this ID
      // throws ClassCastException here rather than reaching the missing-view message.
      ImageView btnlogout = ViewBindings.findChildViewById(rootView, viewId);
      if (btnlogout == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.emailUser;
      AppCompatTextView emailUser = ViewBindings.findChildViewById(rootView, viewId);
      if (emailUser == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.hpUser;
      AppCompatTextView hpUser = ViewBindings.findChildViewById(rootView, viewId);
      if (hpUser == null) {
        break missingId;
      }

      viewId = R.id.layUtama;
      LinearLayoutCompat layUtama = ViewBindings.findChildViewById(rootView, viewId);
      if (layUtama == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.menu_profilrv;
      RecyclerView menuProfilrv = ViewBindings.findChildViewById(rootView, viewId);
      if (menuProfilrv == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaUser;
      AppCompatTextView namaUser = ViewBindings.findChildViewById(rootView, viewId);
      if (namaUser == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.profimguser;
      AppCompatImageView profimguser = ViewBindings.findChildViewById(rootView, viewId);
      if (profimguser == null) {
        break missingId;
      }

      viewId = R.id.txtCariTagihan;
      AppCompatTextView txtCariTagihan = ViewBindings.findChildViewById(rootView, viewId);
      if (txtCariTagihan == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txtVersi;
      AppCompatTextView txtVersi = ViewBindings.findChildViewById(rootView, viewId);
      if (txtVersi == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The root is cast to FrameLayout only at this
      // point, so a root of another type fails after the children were already found.
      return new FragmentProfilAkunBinding((FrameLayout) rootView, btnlogout, emailUser, hpUser,
          layUtama, menuProfilrv, namaUser, profimguser, txtCariTagihan, txtVersi);
    }
    // Example: if the first eight views are found but txtVersi is missing, viewId holds its ID and
    // the message ends with a name of the form package:id/txtVersi.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
