/*
 * Binds a profile menu row: a LinearLayoutCompat root with one image and one text child. inflate
 * creates the row from its layout and passes the root to bind, while bind can also wrap an
 * existing view. bind looks up both children once and throws if either is absent, so the public
 * fields are always set on a returned instance.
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

import id.co.zaltaria.pdaminfo.R;

public final class ItemMenuProfilBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gambarok;

  @NonNull
  public final AppCompatTextView namaMenu;

  public ItemMenuProfilBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gambarok, @NonNull AppCompatTextView namaMenu) {
    this.rootView = rootView;
    this.gambarok = gambarok;
    this.namaMenu = namaMenu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not applied until the row is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_menu_profil, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuProfilBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int viewId;
    missingId: {
      viewId = R.id.gambarok;
      AppCompatImageView gambarok = ViewBindings.findChildViewById(rootView, viewId);
      if (gambarok == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaMenu;
      AppCompatTextView namaMenu = ViewBindings.findChildViewById(rootView, viewId);
      if (namaMenu == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; a root that is not a LinearLayoutCompat throws
      // ClassCastException.
      return new ItemMenuProfilBinding((LinearLayoutCompat) rootView, gambarok, namaMenu);
    }
    // If gambarok is missing, viewId is still R.id.gambarok and the message names that resource.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
