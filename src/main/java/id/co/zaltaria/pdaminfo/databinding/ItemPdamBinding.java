/*
 * Binds the item_pdam layout, a ConstraintLayout root with one text view named namapdam, to final
 * fields. inflate builds the layout using the imported R class and passes the root to bind. bind
 * resolves namapdam through the R class of the kotabatam package.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemPdamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView namapdam;

  public ItemPdamBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView namapdam) {
    this.rootView = rootView;
    this.namapdam = namapdam;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdam, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID.
    int viewId;
    missingId: {
      // This ID comes from the kotabatam package's R class, not from the imported R used to
      // inflate the layout. The lookup succeeds only if this constant equals the ID carried by the
      // view in the inflated item_pdam tree.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namapdam;
      AppCompatTextView namapdam = ViewBindings.findChildViewById(rootView, viewId);
      if (namapdam == null) {
        break missingId;
      }

      return new ItemPdamBinding((ConstraintLayout) rootView, namapdam);
    }
    // Reached only when namapdam is absent. viewId still holds that ID, and getResourceName turns
    // it into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
