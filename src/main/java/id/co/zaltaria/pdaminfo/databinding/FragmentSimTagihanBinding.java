/*
 * Gives typed access to the views of the fragment_sim_tagihan layout, whose root is a
 * LinearLayoutCompat. The inflate overloads inflate that layout and pass the root to bind. bind
 * finds nine required children by ID and builds the instance only when all are present. Otherwise
 * it throws with the name of the first missing ID. Unlike bindings that wrap included sub-layouts,
 * every field here is a plain view reference.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentSimTagihanBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to LinearLayoutCompat,
   * so the layout's root must have that type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnKalkulasi;

  @NonNull
  public final AppCompatTextView edtlaygolongan;

  @NonNull
  public final AppCompatTextView edtlaypakai;

  @NonNull
  public final AppCompatTextView edtlayukuran;

  @NonNull
  public final TextInputEditText edtpakai;

  /**
   * Found by ID among the root's children in bind, unlike rootView, which is the cast root itself.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final AppCompatSpinner spngolongan;

  @NonNull
  public final AppCompatSpinner spnukuran;

  /**
   * Only stores the references; bind is the path that checks they exist.
   */
  public FragmentSimTagihanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnKalkulasi,
      @NonNull AppCompatTextView edtlaygolongan, @NonNull AppCompatTextView edtlaypakai,
      @NonNull AppCompatTextView edtlayukuran, @NonNull TextInputEditText edtpakai,
      @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatSpinner spngolongan,
      @NonNull AppCompatSpinner spnukuran) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnKalkulasi = btnKalkulasi;
    this.edtlaygolongan = edtlaygolongan;
    this.edtlaypakai = edtlaypakai;
    this.edtlayukuran = edtlayukuran;
    this.edtpakai = edtpakai;
    this.rootlayout = rootlayout;
    this.spngolongan = spngolongan;
    this.spnukuran = spnukuran;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters, and the caller attaches the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, and attaching is done below with addView, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sim_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimTagihanBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID for the error message.
    int viewId;
    // viewId is updated before each lookup, so a null result that breaks out of this labeled block
    // leaves the missing ID in viewId; lookups run in the order below, and the first missing view
    // is the one reported.
    missingId: {
      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = R.id.btnKalkulasi;
      AppCompatButton btnKalkulasi = ViewBindings.findChildViewById(rootView, viewId);
      if (btnKalkulasi == null) {
        break missingId;
      }

      viewId = R.id.edtlaygolongan;
      AppCompatTextView edtlaygolongan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaygolongan == null) {
        break missingId;
      }

      viewId = R.id.edtlaypakai;
      AppCompatTextView edtlaypakai = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlaypakai == null) {
        break missingId;
      }

      viewId = R.id.edtlayukuran;
      AppCompatTextView edtlayukuran = ViewBindings.findChildViewById(rootView, viewId);
      if (edtlayukuran == null) {
        break missingId;
      }

      viewId = R.id.edtpakai;
      TextInputEditText edtpakai = ViewBindings.findChildViewById(rootView, viewId);
      if (edtpakai == null) {
        break missingId;
      }

      viewId = R.id.rootlayout;
      LinearLayoutCompat rootlayout = ViewBindings.findChildViewById(rootView, viewId);
      if (rootlayout == null) {
        break missingId;
      }

      viewId = R.id.spngolongan;
      AppCompatSpinner spngolongan = ViewBindings.findChildViewById(rootView, viewId);
      if (spngolongan == null) {
        break missingId;
      }

      viewId = R.id.spnukuran;
      AppCompatSpinner spnukuran = ViewBindings.findChildViewById(rootView, viewId);
      if (spnukuran == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeeded; the cast throws ClassCastException when the
      // root is not a LinearLayoutCompat.
      return new FragmentSimTagihanBinding((LinearLayoutCompat) rootView, barBottom, btnKalkulasi,
          edtlaygolongan, edtlaypakai, edtlayukuran, edtpakai, rootlayout, spngolongan, spnukuran);
    }
    // Resolves the numeric ID to its resource name for the message, e.g. a missing spnukuran gives
    // a message ending in id/spnukuran.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
