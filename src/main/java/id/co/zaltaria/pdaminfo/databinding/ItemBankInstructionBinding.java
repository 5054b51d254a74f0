/*
 * Binds item_bank_instruction: a RelativeLayout root holding an IconicsImageView and an
 * HtmlTextView, each found by id in bind and kept in a final field. Lookups run in order, and the
 * first one that returns null ends bind with a NullPointerException carrying that view's resource
 * name. A binding is therefore returned only with both children present.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikepenz.iconics.view.IconicsImageView;

import id.co.zaltaria.pdaminfo.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemBankInstructionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconicsImageView iconicsImageView;

  @NonNull
  public final HtmlTextView ketInstruksi;

  public ItemBankInstructionBinding(@NonNull RelativeLayout rootView,
      @NonNull IconicsImageView iconicsImageView, @NonNull HtmlTextView ketInstruksi) {
    this.rootView = rootView;
    this.iconicsImageView = iconicsImageView;
    this.ketInstruksi = ketInstruksi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it after
    // detached inflation.
    View root = inflater.inflate(R.layout.item_bank_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankInstructionBinding bind(@NonNull View rootView) {
    // viewId holds the id last looked up, so a missing view can be reported by name.
    int viewId;
    // viewId is set before each lookup, so on a break it still holds the id of the view that was
    // not found.
    missingId: {
      viewId = R.id.iconicsImageView;
      IconicsImageView iconicsImageView = ViewBindings.findChildViewById(rootView, viewId);
      if (iconicsImageView == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.ketInstruksi;
      HtmlTextView ketInstruksi = ViewBindings.findChildViewById(rootView, viewId);
      if (ketInstruksi == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ItemBankInstructionBinding((RelativeLayout) rootView, iconicsImageView,
          ketInstruksi);
    }
    // Builds the message from the resource name of the failed id, e.g. ketInstruksi if the
    // HtmlTextView is absent.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
