/*
 * Wraps the view tree of the fragment_home layout: user photo and name, wallet area, news
 * RecyclerView, swipe refresh, scroll-to-top button, progress area and an included reload layout.
 * Both inflate overloads build the tree from the layout and pass its root to bind. bind resolves
 * every child by id, in field order, before any instance is built, so a fully formed binding never
 * holds a null view. A missing child stops bind with a NullPointerException carrying the child's
 * resource name.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

/**
 * Holds direct references to the views of fragment_home. homeRoot and rootView refer to the same
 * view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final IconicsImageView fotoUser;

  @NonNull
  public final FloatingActionButton homeFabtop;

  /**
   * Holds the binding of the included reload layout rather than the view, so the controls inside
   * it are reached through this field.
   */
  @NonNull
  public final ViewLayoutReloadBinding homeLayreload;

  /**
   * A plain LinearLayoutCompat, unlike the included reload layout, so it is stored as the view
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat homeProgress;

  @NonNull
  public final LinearLayoutCompat homeRoot;

  @NonNull
  public final AppCompatTextView jumDompet;

  @NonNull
  public final LinearLayoutCompat layContent;

  @NonNull
  public final RelativeLayout layDompet;

  @NonNull
  public final IconicsImageView logoDompet;

  @NonNull
  public final AppCompatTextView namaUser;

  @NonNull
  public final RecyclerView rvBerita;

  @NonNull
  public final SwipeRefreshLayout swypehome;

  /**
   * Takes the references as given and does no checks of its own; bind is the path that proves each
   * one is non-null before calling it.
   */
  public FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconicsImageView fotoUser, @NonNull FloatingActionButton homeFabtop,
      @NonNull ViewLayoutReloadBinding homeLayreload,
      @NonNull LinearLayoutCompat homeProgress, @NonNull LinearLayoutCompat homeRoot,
      @NonNull AppCompatTextView jumDompet, @NonNull LinearLayoutCompat layContent,
      @NonNull RelativeLayout layDompet, @NonNull IconicsImageView logoDompet,
      @NonNull AppCompatTextView namaUser, @NonNull RecyclerView rvBerita,
      @NonNull SwipeRefreshLayout swypehome) {
    this.rootView = rootView;
    this.fotoUser = fotoUser;
    this.homeFabtop = homeFabtop;
    this.homeLayreload = homeLayreload;
    this.homeProgress = homeProgress;
    this.homeRoot = homeRoot;
    this.jumDompet = jumDompet;
    this.layContent = layContent;
    this.layDompet = layDompet;
    this.logoDompet = logoDompet;
    this.namaUser = namaUser;
    this.rvBerita = rvBerita;
    this.swypehome = swypehome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it. The add is done below only on request, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, leaving id at the missing view's id for the
    // message below. For example, if rv_berita is absent, the lookups before it succeed, id stays
    // R.id.rv_berita, and swypehome is never searched. Only a full pass reaches the return.
    missingId: {
      id = R.id.fotoUser;
      IconicsImageView fotoUser = ViewBindings.findChildViewById(rootView, id);
      if (fotoUser == null) {
        break missingId;
      }

      id = R.id.home_fabtop;
      FloatingActionButton homeFabtop = ViewBindings.findChildViewById(rootView, id);
      if (homeFabtop == null) {
        break missingId;
      }

      id = R.id.home_layreload;
      View homeLayreload = ViewBindings.findChildViewById(rootView, id);
      if (homeLayreload == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own binding's bind.
      ViewLayoutReloadBinding binding_homeLayreload = ViewLayoutReloadBinding.bind(homeLayreload);

      id = R.id.home_progress;
      LinearLayoutCompat homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup because it is the root, so id is not changed. A root
      // that is not a LinearLayoutCompat fails here with a ClassCastException.
      LinearLayoutCompat homeRoot = (LinearLayoutCompat) rootView;

      id = R.id.jumDompet;
      AppCompatTextView jumDompet = ViewBindings.findChildViewById(rootView, id);
      if (jumDompet == null) {
        break missingId;
      }

      id = R.id.layContent;
      LinearLayoutCompat layContent = ViewBindings.findChildViewById(rootView, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.layDompet;
      RelativeLayout layDompet = ViewBindings.findChildViewById(rootView, id);
      if (layDompet == null) {
        break missingId;
      }

      id = R.id.logoDompet;
      IconicsImageView logoDompet = ViewBindings.findChildViewById(rootView, id);
      if (logoDompet == null) {
        break missingId;
      }

      id = R.id.namaUser;
      AppCompatTextView namaUser = ViewBindings.findChildViewById(rootView, id);
      if (namaUser == null) {
        break missingId;
      }

      id = R.id.rv_berita;
      RecyclerView rvBerita = ViewBindings.findChildViewById(rootView, id);
      if (rvBerita == null) {
        break missingId;
      }

      id = R.id.swypehome;
      SwipeRefreshLayout swypehome = ViewBindings.findChildViewById(rootView, id);
      if (swypehome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayoutCompat) rootView, fotoUser, homeFabtop,
          binding_homeLayreload, homeProgress, homeRoot, jumDompet, layContent, layDompet,
          logoDompet, namaUser, rvBerita, swypehome);
    }
    // Converts the failed id into its full resource name, in the form package:id/entry, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
