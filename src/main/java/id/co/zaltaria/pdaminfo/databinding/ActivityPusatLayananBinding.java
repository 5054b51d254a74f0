/*
 * Binds the activity_pusat_layanan layout, which holds a RecyclerView, the toolbar and the toolbar
 * title under a LinearLayoutCompat root. inflate builds the tree and passes the root to bind. bind
 * fills rootlayout by casting the root and then looks up the three children in order. It returns a
 * complete binding or throws a NullPointerException naming the first missing ID.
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

public final class ActivityPusatLayananBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, because bind produces it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  @NonNull
  public final RecyclerView servicecenterRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ActivityPusatLayananBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat rootlayout, @NonNull RecyclerView servicecenterRv,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.rootlayout = rootlayout;
    this.servicecenterRv = servicecenterRv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPusatLayananBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is detached and gets no parent LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPusatLayananBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. Attaching is a separate step,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_pusat_layanan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPusatLayananBinding bind(@NonNull View rootView) {
    int viewId;
    missingId: {
      // The cast comes before any lookup, so viewId is still unassigned here. No break can happen
      // before the first assignment, so the error path always has an ID to report. A root of the
      // wrong type throws ClassCastException.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      // servicecenter_rv and toolbar_title are taken from the kotabatam R class, and toolbar from
      // pdaminfo's R. Each lookup works only when that integer matches an id under rootView.
      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.servicecenter_rv;
      RecyclerView servicecenterRv = ViewBindings.findChildViewById(rootView, viewId);
      if (servicecenterRv == null) {
        break missingId;
      }

      viewId = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbar == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityPusatLayananBinding((LinearLayoutCompat) rootView, rootlayout,
          servicecenterRv, toolbar, toolbarTitle);
    }
    // For example, if the title view is missing, viewId holds R.id.toolbar_title when the break
    // occurs. The message then ends in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
