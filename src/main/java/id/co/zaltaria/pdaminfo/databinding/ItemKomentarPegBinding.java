/*
 * Holds typed references to the root RelativeLayout and the six required child views of one
 * comment-row layout. An instance comes either from inflate, which inflates the layout and then
 * hands the root to bind, or from bind called on a view that is already inflated. bind finds each
 * child once by id, so later reads of the public final fields need no lookups. A layout that lacks
 * any of the six ids fails at bind time, not at first use of a field.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemKomentarPegBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconPersonal;

  @NonNull
  public final AppCompatTextView isikomentar;

  @NonNull
  public final LinearLayout layWajah;

  @NonNull
  public final AppCompatTextView namapegawaichat;

  @NonNull
  public final RelativeLayout singleMessageContainer;

  @NonNull
  public final AppCompatTextView tglkomentar;

  /**
   * Only stores the references and checks nothing, so a valid instance depends on bind having
   * found every child first.
   */
  public ItemKomentarPegBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconPersonal, @NonNull AppCompatTextView isikomentar,
      @NonNull LinearLayout layWajah, @NonNull AppCompatTextView namapegawaichat,
      @NonNull RelativeLayout singleMessageContainer, @NonNull AppCompatTextView tglkomentar) {
    this.rootView = rootView;
    this.iconPersonal = iconPersonal;
    this.isikomentar = isikomentar;
    this.layWajah = layWajah;
    this.namapegawaichat = namapegawaichat;
    this.singleMessageContainer = singleMessageContainer;
    this.tglkomentar = tglkomentar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKomentarPegBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to resolve the root's layout_* attributes
    // against, so the root gets no layout params from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKomentarPegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's own root rather than parent;
    // parent is still used to build the root's layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_komentar_peg, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKomentarPegBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.icon_personal;
      AppCompatImageView iconPersonal = ViewBindings.findChildViewById(rootView, viewId);
      if (iconPersonal == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.isikomentar;
      AppCompatTextView isikomentar = ViewBindings.findChildViewById(rootView, viewId);
      if (isikomentar == null) {
        break missingId;
      }

      viewId = R.id.layWajah;
      LinearLayout layWajah = ViewBindings.findChildViewById(rootView, viewId);
      if (layWajah == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namapegawaichat;
      AppCompatTextView namapegawaichat = ViewBindings.findChildViewById(rootView, viewId);
      if (namapegawaichat == null) {
        break missingId;
      }

      viewId = R.id.singleMessageContainer;
      RelativeLayout singleMessageContainer = ViewBindings.findChildViewById(rootView, viewId);
      if (singleMessageContainer == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tglkomentar;
      AppCompatTextView tglkomentar = ViewBindings.findChildViewById(rootView, viewId);
      if (tglkomentar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemKomentarPegBinding((RelativeLayout) rootView, iconPersonal, isikomentar,
          layWajah, namapegawaichat, singleMessageContainer, tglkomentar);
    }
    // Reached only through a break, so viewId still holds the id that was not found: if
    // iconPersonal is found but isikomentar is not, the message names the isikomentar resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
