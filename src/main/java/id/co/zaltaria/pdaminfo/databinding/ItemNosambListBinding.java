/*
 * Holds direct references to the seven views of the item_nosamb_list layout: a ConstraintLayout
 * root, two image views, three text views and a card view. Both inflate overloads create the
 * layout from a LayoutInflater and pass the new root to bind. bind finds each required child by ID
 * and fails on the first one that is absent. bind can also be called alone on a view inflated
 * elsewhere. Every field is final and set once in the constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemNosambListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gambarok;

  @NonNull
  public final AppCompatImageView gambartetesair;

  @NonNull
  public final AppCompatTextView nosambTvHapus;

  @NonNull
  public final AppCompatTextView nosambTvNama;

  @NonNull
  public final AppCompatTextView nosambTvNosamb;

  @NonNull
  public final CardView nosamblistCv;

  public ItemNosambListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gambarok, @NonNull AppCompatImageView gambartetesair,
      @NonNull AppCompatTextView nosambTvHapus, @NonNull AppCompatTextView nosambTvNama,
      @NonNull AppCompatTextView nosambTvNosamb, @NonNull CardView nosamblistCv) {
    this.rootView = rootView;
    this.gambarok = gambarok;
    this.gambartetesair = gambartetesair;
    this.nosambTvHapus = nosambTvHapus;
    this.nosambTvNama = nosambTvNama;
    this.nosambTvNosamb = nosambTvNosamb;
    this.nosamblistCv = nosamblistCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNosambListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params instead of ones built for a container,
    // and it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNosambListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching the root. Attaching is done separately on the next lines, so bind always
    // receives the item root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_nosamb_list, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so callers must pass a parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNosambListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.gambarok;
      // findChildViewById searches only below rootView, so the root itself never matches. A null
      // result means no descendant carries this ID.
      AppCompatImageView gambarok = ViewBindings.findChildViewById(rootView, id);
      if (gambarok == null) {
        break missingId;
      }

      id = R.id.gambartetesair;
      AppCompatImageView gambartetesair = ViewBindings.findChildViewById(rootView, id);
      if (gambartetesair == null) {
        break missingId;
      }

      id = R.id.nosamb_tv_hapus;
      AppCompatTextView nosambTvHapus = ViewBindings.findChildViewById(rootView, id);
      if (nosambTvHapus == null) {
        break missingId;
      }

      id = R.id.nosamb_tv_nama;
      AppCompatTextView nosambTvNama = ViewBindings.findChildViewById(rootView, id);
      if (nosambTvNama == null) {
        break missingId;
      }

      id = R.id.nosamb_tv_nosamb;
      AppCompatTextView nosambTvNosamb = ViewBindings.findChildViewById(rootView, id);
      if (nosambTvNosamb == null) {
        break missingId;
      }

      id = R.id.nosamblist_cv;
      CardView nosamblistCv = ViewBindings.findChildViewById(rootView, id);
      if (nosamblistCv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of any other type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemNosambListBinding((ConstraintLayout) rootView, gambarok, gambartetesair,
          nosambTvHapus, nosambTvNama, nosambTvNosamb, nosamblistCv);
    }
    // Reached only through a break, so id still holds the ID that failed. For example, if gambarok
    // is found but gambartetesair is not, the message names gambartetesair in the package:id/entry
    // form that getResourceName returns, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
