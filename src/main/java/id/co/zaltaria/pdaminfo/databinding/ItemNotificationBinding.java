/*
 * Binds the item_notification layout to final fields: a LinearLayout root, an icon, three text
 * views and two nested LinearLayouts. Both inflate overloads build the layout and pass its root to
 * bind. bind checks six children in a fixed order: icon, judul, keterangan, text_left, text_right,
 * then waktu. It stops at the first absent one with a NullPointerException that names it.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView judul;

  @NonNull
  public final TextView keterangan;

  @NonNull
  public final LinearLayout textLeft;

  @NonNull
  public final LinearLayout textRight;

  @NonNull
  public final TextView waktu;

  public ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView judul, @NonNull TextView keterangan, @NonNull LinearLayout textLeft,
      @NonNull LinearLayout textRight, @NonNull TextView waktu) {
    this.rootView = rootView;
    this.icon = icon;
    this.judul = judul;
    this.keterangan = keterangan;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.waktu = waktu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets default layout params and is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens on the next lines, so
    // bind gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.keterangan;
      TextView keterangan = ViewBindings.findChildViewById(rootView, id);
      if (keterangan == null) {
        break missingId;
      }

      id = R.id.text_left;
      // text_left and text_right are bound as LinearLayout. If a layout gives either ID to another
      // kind of view, the assignment fails with ClassCastException instead of the missing-view
      // error.
      LinearLayout textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      LinearLayout textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.waktu;
      TextView waktu = ViewBindings.findChildViewById(rootView, id);
      if (waktu == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNotificationBinding((LinearLayout) rootView, icon, judul, keterangan, textLeft,
          textRight, waktu);
    }
    // For example, if icon, judul and keterangan resolve but text_left does not, id holds
    // R.id.text_left here, and text_right and waktu are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
