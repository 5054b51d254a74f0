/*
 * Gives typed access to the two text views of the view_footer_rincian layout, whose root is a
 * ConstraintLayout. Inflating goes through bind. bind finds textView3 and then totTagihanRcAir
 * under the root and throws a NullPointerException naming the first one absent; when both exist it
 * wraps them together with the root.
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

public final class ViewFooterRincianBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView totTagihanRcAir;

  public ViewFooterRincianBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView totTagihanRcAir) {
    this.rootView = rootView;
    this.textView3 = textView3;
    this.totTagihanRcAir = totTagihanRcAir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterRincianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterRincianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout parameters; the view is added below
    // only when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.view_footer_rincian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterRincianBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.totTagihanRcAir;
      AppCompatTextView totTagihanRcAir = ViewBindings.findChildViewById(rootView, id);
      if (totTagihanRcAir == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new ViewFooterRincianBinding((ConstraintLayout) rootView, textView3,
          totTagihanRcAir);
    }
    // id names whichever lookup broke out: with textView3 present and totTagihanRcAir absent, the
    // message carries the resource name of R.id.totTagihanRcAir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
