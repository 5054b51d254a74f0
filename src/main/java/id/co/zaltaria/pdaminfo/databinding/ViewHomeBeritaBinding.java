/*
 * Holds typed references to the widgets of the view_home_berita layout: a linear root with a card,
 * an image and two text views. Both inflate overloads end in bind, which looks up each required
 * child by id. A binding is returned only when every child is present, and its final fields tie it
 * to one inflated tree.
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

@SuppressWarnings("all")
public final class ViewHomeBeritaBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView gambarberita;

  @NonNull
  public final AppCompatTextView judulberita;

  @NonNull
  public final AppCompatTextView tglBerita;

  public ViewHomeBeritaBinding(@NonNull LinearLayoutCompat rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView gambarberita, @NonNull AppCompatTextView judulberita,
      @NonNull AppCompatTextView tglBerita) {
    this.rootView = rootView;
    this.cardView = cardView;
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
  public static ViewHomeBeritaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBeritaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters while attaching is deferred. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_home_berita, parent, false);
    if (attachToParent) {
      // The view is added before bind checks its children, so a missing child throws after the
      // view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBeritaBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its resource name.
    int viewId;
    missingId: {
      viewId = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, viewId);
      if (cardView == null) {
        break missingId;
      }

      // Lookups run in the order card_view, gambarberita, judulberita, tglBerita, and the first
      // one missing is the one reported. This id and the next two come from the kotabatam
      // package's R class, while card_view comes from the app package's R.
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

      // The root is cast to LinearLayoutCompat, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ViewHomeBeritaBinding((LinearLayoutCompat) rootView, cardView, gambarberita,
          judulberita, tglBerita);
    }
    // viewId still holds the id of the failed lookup; for example, a null judulberita yields a
    // message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
