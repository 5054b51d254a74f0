/*
 * Holds typed references to the views of the activity_metode_bayar layout, so callers need no
 * lookups by id. The two inflate methods build the view tree and pass it to bind, which finds each
 * required child, stops on the first absent one, and only then calls the constructor. getRoot
 * exposes the top LinearLayoutCompat.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityMetodeBayarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView metodeRv;

  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityMetodeBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView metodeRv, @NonNull LinearLayoutCompat rootlayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.metodeRv = metodeRv;
    this.rootlayout = rootlayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetodeBayarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetodeBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout parameters, while attaching is left
    // to the explicit addView below; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_metode_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetodeBayarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view in this
    // order; for example, a missing toolbar reports R.id.toolbar and toolbar_title is never
    // searched.
    missingId: {
      id = R.id.metode_rv;
      RecyclerView metodeRv = ViewBindings.findChildViewById(rootView, id);
      if (metodeRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException instead of the
      // missing-view error.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityMetodeBayarBinding((LinearLayoutCompat) rootView, metodeRv, rootlayout,
          toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
