/*
 * Wraps the item_tarif_gol_demo layout, whose root is a LinearLayoutCompat with no referenced
 * children. inflate creates the view and bind only checks it for null and casts it, so there are
 * no ID lookups and no missing-view error.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import id.co.zaltaria.pdaminfo.R;

public final class ItemTarifGolDemoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public ItemTarifGolDemoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarifGolDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarifGolDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated item rather than parent. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tarif_gol_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTarifGolDemoBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying "rootView", before the cast
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTarifGolDemoBinding((LinearLayoutCompat) rootView);
  }
}
