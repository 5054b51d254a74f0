/*
 * Binds the view_header_detiltagihan layout, whose root is a TableLayout. bind makes a single
 * child lookup, for totTagihDet, and throws a NullPointerException naming it when it is absent.
 * layTotalDetil is the root itself, so it and rootView are the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewHeaderDetiltagihanBinding implements ViewBinding {
  @NonNull
  public final TableLayout rootView;

  @NonNull
  public final TableLayout layTotalDetil;

  @NonNull
  public final AppCompatTextView totTagihDet;

  public ViewHeaderDetiltagihanBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout layTotalDetil, @NonNull AppCompatTextView totTagihDet) {
    this.rootView = rootView;
    this.layTotalDetil = layTotalDetil;
    this.totTagihDet = totTagihDet;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderDetiltagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderDetiltagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; the view is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header_detiltagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderDetiltagihanBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int viewId;
    missingId: {
      // The cast comes first, so a root that is not a TableLayout fails with ClassCastException
      // before totTagihDet is looked up.
      TableLayout layTotalDetil = (TableLayout) rootView;

      viewId = R.id.totTagihDet;
      AppCompatTextView totTagihDet = ViewBindings.findChildViewById(rootView, viewId);
      if (totTagihDet == null) {
        break missingId;
      }

      return new ViewHeaderDetiltagihanBinding((TableLayout) rootView, layTotalDetil, totTagihDet);
    }
    // The only way to reach this line is a missing totTagihDet, so the message always names
    // R.id.totTagihDet.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
