/*
 * Binds the item_berita_list layout, a LinearLayoutCompat root with two CardViews, an image view
 * and two text views, into final fields. inflate builds the tree, optionally adds it to a parent,
 * and hands it to bind. bind looks up the five children one at a time, in a fixed order. The first
 * missing child aborts with a NullPointerException naming its id, and only a complete set reaches
 * the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemBeritaListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Both card fields are CardViews, found by distinct ids; one of them wraps the image view.
   */
  @NonNull
  public final CardView beritalistCv;

  @NonNull
  public final CardView cardVieImage;

  @NonNull
  public final AppCompatImageView gambarberita;

  @NonNull
  public final AppCompatTextView judulberita;

  @NonNull
  public final AppCompatTextView tglBerita;

  public ItemBeritaListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CardView beritalistCv, @NonNull CardView cardVieImage,
      @NonNull AppCompatImageView gambarberita, @NonNull AppCompatTextView judulberita,
      @NonNull AppCompatTextView tglBerita) {
    this.rootView = rootView;
    this.beritalistCv = beritalistCv;
    this.cardVieImage = cardVieImage;
    this.gambarberita = gambarberita;
    this.judulberita = judulberita;
    this.tglBerita = tglBerita;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeritaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeritaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_berita_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeritaListBinding bind(@NonNull View rootView) {
    // viewId holds the id last looked up, so a missing view can be reported by name.
    int viewId;
    // Labeled block whose breaks skip the return. The throw after it reports whichever id viewId
    // held at the failed lookup.
    missingId: {
      viewId = R.id.beritalist_cv;
      CardView beritalistCv = ViewBindings.findChildViewById(rootView, viewId);
      if (beritalistCv == null) {
        break missingId;
      }

      viewId = R.id.cardVieImage;
      CardView cardVieImage = ViewBindings.findChildViewById(rootView, viewId);
      if (cardVieImage == null) {
        break missingId;
      }

      // The image and the two text views come after the cards, so a missing card is reported
      // before any of them.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.gambarberita;
      AppCompatImageView gambarberita = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.judulberita;
      AppCompatTextView judulberita = ViewBindings.findChildViewById(rootView, viewId);
      if (judulberita == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tglBerita;
      AppCompatTextView tglBerita = ViewBindings.findChildViewById(rootView, viewId);
      if (tglBerita == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, even
      // when all five children were found.
      return new ItemBeritaListBinding((LinearLayoutCompat) rootView, beritalistCv, cardVieImage,
          gambarberita, judulberita, tglBerita);
    }
    // Resolves the failed int id to its resource name. If tglBerita is absent, for example, the
    // message names tglBerita rather than a number.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
