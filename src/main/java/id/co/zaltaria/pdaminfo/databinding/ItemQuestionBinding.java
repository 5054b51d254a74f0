/*
 * Wraps the item_question layout, a ConstraintLayout root holding an image view and a text view,
 * in one object with typed fields. Both inflate overloads end in bind, which looks up each child
 * by ID. bind either returns a binding with every field set or throws a NullPointerException
 * naming the first child it could not find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowIconque;

  @NonNull
  public final AppCompatTextView pertanyaan;

  public ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowIconque, @NonNull AppCompatTextView pertanyaan) {
    this.rootView = rootView;
    this.arrowIconque = arrowIconque;
    this.pertanyaan = pertanyaan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root stays the inflated view rather than
    // parent, while parent can still supply layout parameters. The view is then added by hand only
    // on request, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int viewId;
    // viewId always holds the ID being searched, so after a break it names the missing view. For
    // example, if arrow_iconque is absent, pertanyaan is never looked up and the message names
    // arrow_iconque.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.arrow_iconque;
      AppCompatImageView arrowIconque = ViewBindings.findChildViewById(rootView, viewId);
      if (arrowIconque == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.pertanyaan;
      AppCompatTextView pertanyaan = ViewBindings.findChildViewById(rootView, viewId);
      if (pertanyaan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemQuestionBinding((ConstraintLayout) rootView, arrowIconque, pertanyaan);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
