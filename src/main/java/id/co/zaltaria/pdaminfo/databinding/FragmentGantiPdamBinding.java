/*
 * Wraps the view tree of the fragment_ganti_pdam layout in an object whose final fields point at
 * its buttons, help image, list container, scroll view and included progress layout. inflate
 * builds the tree and hands its root to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing, throwing a NullPointerException with that id's resource
 * name. getRoot returns the top LinearLayoutCompat.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentGantiPdamBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnPilihPDAM;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RelativeLayout layoutFrontNew;

  @NonNull
  public final LinearLayoutCompat listContainer;

  /**
   * Holds the binding of an included progress layout, not the bare view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final ViewLayoutProgressBackgroundBinding loadingFrontNew;

  @NonNull
  public final ScrollView mScrllV;

  /**
   * The same object as rootView, because bind fills both from the root.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  public FragmentGantiPdamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnPilihPDAM,
      @NonNull ImageView imgHelp, @NonNull RelativeLayout layoutFrontNew,
      @NonNull LinearLayoutCompat listContainer,
      @NonNull ViewLayoutProgressBackgroundBinding loadingFrontNew, @NonNull ScrollView mScrllV,
      @NonNull LinearLayoutCompat rootlayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnPilihPDAM = btnPilihPDAM;
    this.imgHelp = imgHelp;
    this.layoutFrontNew = layoutFrontNew;
    this.listContainer = listContainer;
    this.loadingFrontNew = loadingFrontNew;
    this.mScrllV = mScrllV;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGantiPdamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGantiPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // params without adding it. The add happens below only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_ganti_pdam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGantiPdamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id set to the missing view's id. For
    // example, if imgHelp is absent, btnLogin and btnPilihPDAM are found, id stays R.id.imgHelp,
    // and the exception names it. The return is reached only when all seven lookups succeed.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnPilihPDAM;
      AppCompatButton btnPilihPDAM = ViewBindings.findChildViewById(rootView, id);
      if (btnPilihPDAM == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.layoutFrontNew;
      RelativeLayout layoutFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontNew == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.loadingFrontNew;
      View loadingFrontNew = ViewBindings.findChildViewById(rootView, id);
      if (loadingFrontNew == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by its own binding's bind.
      ViewLayoutProgressBackgroundBinding binding_loadingFrontNew = ViewLayoutProgressBackgroundBinding.bind(loadingFrontNew);

      id = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, id);
      if (mScrllV == null) {
        break missingId;
      }

      // The root itself is taken by cast with no lookup. A root that is not a LinearLayoutCompat
      // fails here with a ClassCastException.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      return new FragmentGantiPdamBinding((LinearLayoutCompat) rootView, btnLogin, btnPilihPDAM,
          imgHelp, layoutFrontNew, listContainer, binding_loadingFrontNew, mScrllV, rootlayout);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
