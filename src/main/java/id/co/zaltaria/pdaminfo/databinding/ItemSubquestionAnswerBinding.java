/*
 * Binds the item_subquestion_answer layout, whose root is a LinearLayoutCompat holding one text
 * view. inflate creates the root and passes it to bind, which looks up answerquestion and throws a
 * NullPointerException naming it if it is absent. The rootlayout field is not a separate child; it
 * is the root itself, so rootView and rootlayout always refer to the same object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ItemSubquestionAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView answerquestion;

  @NonNull
  public final LinearLayoutCompat rootlayout;

  public ItemSubquestionAnswerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView answerquestion, @NonNull LinearLayoutCompat rootlayout) {
    this.rootView = rootView;
    this.answerquestion = answerquestion;
    this.rootlayout = rootlayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubquestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubquestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so root is the item itself; attachToParent true then adds it
    // to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_subquestion_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubquestionAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int viewId;
    // answerquestion is the only looked-up child, so a break here always reports answerquestion's
    // ID.
    missingId: {
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.answerquestion;
      AppCompatTextView answerquestion = ViewBindings.findChildViewById(rootView, viewId);
      if (answerquestion == null) {
        break missingId;
      }

      // rootlayout needs no lookup because it is the layout root. Casting rootView gives the same
      // instance stored in both fields, and a non-LinearLayoutCompat root throws
      // ClassCastException.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      return new ItemSubquestionAnswerBinding((LinearLayoutCompat) rootView, answerquestion,
          rootlayout);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
