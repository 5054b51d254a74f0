/*
 * Gives typed access to the views of the fragment_pengaduan layout, whose root is a
 * RelativeLayout. The inflate methods create that root and hand it to bind, which finds six
 * required children by ID and passes them to the constructor. If any child is missing, bind throws
 * with that view's resource name, so callers never get a binding with absent views.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class FragmentPengaduanBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat aduRoot;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnsubmitadu;

  @NonNull
  public final TextInputEditText edtdeskaduan;

  @NonNull
  public final AppCompatSpinner jenisAdu;

  @NonNull
  public final ContentLoadingProgressBar progressKeluhan;

  public FragmentPengaduanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat aduRoot, @NonNull LinearLayoutCompat barBottom,
      @NonNull AppCompatButton btnsubmitadu, @NonNull TextInputEditText edtdeskaduan,
      @NonNull AppCompatSpinner jenisAdu, @NonNull ContentLoadingProgressBar progressKeluhan) {
    this.rootView = rootView;
    this.aduRoot = aduRoot;
    this.barBottom = barBottom;
    this.btnsubmitadu = btnsubmitadu;
    this.edtdeskaduan = edtdeskaduan;
    this.jenisAdu = jenisAdu;
    this.progressKeluhan = progressKeluhan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout, so callers can use the root's layout-specific API without
    // a cast.
    return rootView;
  }

  @NonNull
  public static FragmentPengaduanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement in a hierarchy to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPengaduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching; the parent only supplies layout params, and addView below
    // attaches when asked. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pengaduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPengaduanBinding bind(@NonNull View rootView) {
    int viewId;
    // viewId always holds the ID currently being looked up, so after a break it names the first
    // missing view, for example the spinner if jenisAdu is not found.
    missingId: {
      viewId = R.id.aduRoot;
      LinearLayoutCompat aduRoot = ViewBindings.findChildViewById(rootView, viewId);
      if (aduRoot == null) {
        break missingId;
      }

      viewId = R.id.barBottom;
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
      if (barBottom == null) {
        break missingId;
      }

      viewId = R.id.btnsubmitadu;
      AppCompatButton btnsubmitadu = ViewBindings.findChildViewById(rootView, viewId);
      if (btnsubmitadu == null) {
        break missingId;
      }

      viewId = R.id.edtdeskaduan;
      TextInputEditText edtdeskaduan = ViewBindings.findChildViewById(rootView, viewId);
      if (edtdeskaduan == null) {
        break missingId;
      }

      viewId = R.id.jenisAdu;
      AppCompatSpinner jenisAdu = ViewBindings.findChildViewById(rootView, viewId);
      if (jenisAdu == null) {
        break missingId;
      }

      viewId = R.id.progressKeluhan;
      ContentLoadingProgressBar progressKeluhan = ViewBindings.findChildViewById(rootView, viewId);
      if (progressKeluhan == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws a ClassCastException if the layout's top view has
      // another class, even when all six children were found.
      return new FragmentPengaduanBinding((RelativeLayout) rootView, aduRoot, barBottom,
          btnsubmitadu, edtdeskaduan, jenisAdu, progressKeluhan);
    }
    // The ID is turned into a name such as package:id/jenisAdu, and an exception is thrown instead
    // of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
