/*
 * Gives typed access to the views of the fragment_langganan_host layout. Both inflate methods end
 * in bind, which looks up five required children by ID and passes them, with the root, to the
 * constructor. An already inflated root can also be handed to bind directly. The root must be a
 * LinearLayoutCompat, and every child must be found, or bind throws instead of returning a partial
 * binding.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;
import id.co.zaltaria.pdaminfo.inheritance.FCViewPager;

public final class FragmentLanggananHostBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView namaPDAMlayanan;

  @NonNull
  public final AppCompatTextView namakabkota;

  @NonNull
  public final AppCompatImageView profimgpdam;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FCViewPager viewpager;

  public FragmentLanggananHostBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView namaPDAMlayanan, @NonNull AppCompatTextView namakabkota,
      @NonNull AppCompatImageView profimgpdam, @NonNull TabLayout tabs,
      @NonNull FCViewPager viewpager) {
    this.rootView = rootView;
    this.namaPDAMlayanan = namaPDAMlayanan;
    this.namakabkota = namakabkota;
    this.profimgpdam = profimgpdam;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanggananHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanggananHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; the parent only lets it build layout params for
    // the root. The addView call below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_langganan_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanggananHostBinding bind(@NonNull View rootView) {
    int viewId;
    // Each step sets viewId before its lookup, so a null result that breaks out of this block
    // leaves viewId holding the first missing ID in the order checked.
    missingId: {
      viewId = R.id.namaPDAMlayanan;
      AppCompatTextView namaPDAMlayanan = ViewBindings.findChildViewById(rootView, viewId);
      if (namaPDAMlayanan == null) {
        break missingId;
      }

      viewId = R.id.namakabkota;
      AppCompatTextView namakabkota = ViewBindings.findChildViewById(rootView, viewId);
      if (namakabkota == null) {
        break missingId;
      }

      viewId = R.id.profimgpdam;
      AppCompatImageView profimgpdam = ViewBindings.findChildViewById(rootView, viewId);
      if (profimgpdam == null) {
        break missingId;
      }

      viewId = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
      if (tabs == null) {
        break missingId;
      }

      viewId = R.id.viewpager;
      // The found view is cast to FCViewPager, so a view of another class under this ID fails with
      // a ClassCastException here.
      FCViewPager viewpager = ViewBindings.findChildViewById(rootView, viewId);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentLanggananHostBinding((LinearLayoutCompat) rootView, namaPDAMlayanan,
          namakabkota, profimgpdam, tabs, viewpager);
    }
    // If tabs were the first one missing, this gives a name of the form package:id/tabs, and the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
