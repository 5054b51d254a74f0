/*
 * Wraps the view_section_tagihan layout, whose root is a single AppCompatTextView. There are no
 * child views to look up, so binding keeps only the root.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import id.co.zaltaria.pdaminfo.R;

public final class ViewSectionTagihanBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ViewSectionTagihanBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so bind receives the text view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.view_section_tagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionTagihanBinding bind(@NonNull View rootView) {
    // The only check is for a null root; the cast below throws ClassCastException if the root is
    // any other view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSectionTagihanBinding((AppCompatTextView) rootView);
  }
}
