/*
 * Binds the fragment_pengaduan_host layout, whose LinearLayoutCompat root holds a TabLayout and an
 * FCViewPager. inflate creates the tree and bind looks up the two children in a fixed order. bind
 * throws a NullPointerException naming the first missing ID, and getRoot returns the root for the
 * fragment to use.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;
import id.co.zaltaria.pdaminfo.inheritance.FCViewPager;

public final class FragmentPengaduanHostBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FCViewPager viewpager;

  public FragmentPengaduanHostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TabLayout tabs, @NonNull FCViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPengaduanHostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengaduanHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root rather than the parent. The
    // flag is applied by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pengaduan_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengaduanHostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int viewId;
    // viewId keeps the last ID tried, so a break leaves the missing ID ready for the message after
    // the block.
    missingId: {
      viewId = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
      if (tabs == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.viewpager;
      FCViewPager viewpager = ViewBindings.findChildViewById(rootView, viewId);
      if (viewpager == null) {
        break missingId;
      }

      // Unlike the children, the root is only cast, not looked up. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPengaduanHostBinding((LinearLayoutCompat) rootView, tabs, viewpager);
    }
    // Example: if tabs is found but viewpager is not, the message ends with a name of the form
    // package:id/viewpager.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
