/*
 * Binds the item_timeline_pengaduan layout: it keeps two text views and a TimelineView found under
 * a LinearLayoutCompat root. Both inflate overloads produce the tree and pass it to bind, which
 * resolves the three ids in order and either builds the binding or throws naming the first absent
 * view.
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

import com.github.vipulasri.timelineview.TimelineView;

import id.co.zaltaria.pdaminfo.R;

public final class ItemTimelinePengaduanBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView statusTimeline;

  @NonNull
  public final AppCompatTextView tglStatus;

  @NonNull
  public final TimelineView timelineView;

  /**
   * Stores the views without checks; only a result from bind is known to hold views that exist in
   * this layout.
   */
  public ItemTimelinePengaduanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView statusTimeline, @NonNull AppCompatTextView tglStatus,
      @NonNull TimelineView timelineView) {
    this.rootView = rootView;
    this.statusTimeline = statusTimeline;
    this.tglStatus = tglStatus;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelinePengaduanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelinePengaduanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching, and parent only supplies layout params; attaching
    // happens below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_timeline_pengaduan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelinePengaduanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.status_timeline;
      AppCompatTextView statusTimeline = ViewBindings.findChildViewById(rootView, id);
      if (statusTimeline == null) {
        break missingId;
      }

      id = R.id.tgl_status;
      AppCompatTextView tglStatus = ViewBindings.findChildViewById(rootView, id);
      if (tglStatus == null) {
        break missingId;
      }

      // The TimelineView is looked up the same way as the text views; if a view with this id
      // exists but has another type, the assignment fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.timelineView;
      TimelineView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, otherwise the cast throws.
      return new ItemTimelinePengaduanBinding((LinearLayoutCompat) rootView, statusTimeline,
          tglStatus, timelineView);
    }
    // id holds the last id tried, which is the first absent one, e.g. tgl_status when
    // status_timeline exists but tgl_status does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
