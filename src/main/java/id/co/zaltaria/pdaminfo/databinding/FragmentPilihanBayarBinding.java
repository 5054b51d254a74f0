/*
 * Binds the fragment_pilihan_bayar layout, a LinearLayoutCompat root with one RecyclerView inside.
 * bind checks for that list by ID and throws a NullPointerException naming its ID if it is absent.
 * rootView and metodeRoot end up as the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentPilihanBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat metodeRoot;

  @NonNull
  public final RecyclerView metodeRv;

  public FragmentPilihanBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat metodeRoot, @NonNull RecyclerView metodeRv) {
    this.rootView = rootView;
    this.metodeRoot = metodeRoot;
    this.metodeRv = metodeRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPilihanBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root carries no LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPilihanBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper LayoutParams while
    // keeping the returned view the layout root. Passing true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_pilihan_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPilihanBayarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int viewId;
    missingId: {
      // The root also serves as metodeRoot. A root of another type throws ClassCastException
      // before any lookup runs.
      LinearLayoutCompat metodeRoot = (LinearLayoutCompat) rootView;

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.metode_rv;
      RecyclerView metodeRv = ViewBindings.findChildViewById(rootView, viewId);
      if (metodeRv == null) {
        break missingId;
      }

      return new FragmentPilihanBayarBinding((LinearLayoutCompat) rootView, metodeRoot, metodeRv);
    }
    // Reached only after the break, when viewId holds the ID of metode_rv, so the message ends
    // with a name of the form package:id/metode_rv.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
