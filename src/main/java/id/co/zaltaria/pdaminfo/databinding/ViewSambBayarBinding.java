/*
 * Connects the view_samb_bayar layout to typed fields. The inflate overloads build the view tree
 * from the layout and hand its root to bind. bind looks up each required child by id and either
 * returns a binding holding all of them or throws, naming the first one absent. The binding keeps
 * no other state: every field is final and set once by the constructor, so the references stay
 * tied to the one tree. Callers may also skip inflate and call bind on a tree they inflated
 * themselves, as long as its root is a LinearLayoutCompat.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewSambBayarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to this
   * type.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBayar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgBayar;

  @NonNull
  public final LinearLayoutCompat layTotal;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final AppCompatTextView tDeskBayar;

  @NonNull
  public final AppCompatTextView tJudulBayar;

  @NonNull
  public final AppCompatTextView tTanggalBayar;

  @NonNull
  public final AppCompatTextView tTotal;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Stores the views without checking them; bind supplies non-null children of rootView, but a
   * direct caller must pass views from one tree for the fields to agree with getRoot().
   */
  public ViewSambBayarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBayar, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imgBayar, @NonNull LinearLayoutCompat layTotal,
      @NonNull LinearLayoutCompat listContainer, @NonNull AppCompatTextView tDeskBayar,
      @NonNull AppCompatTextView tJudulBayar, @NonNull AppCompatTextView tTanggalBayar,
      @NonNull AppCompatTextView tTotal, @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBayar = btnBayar;
    this.frameLayout = frameLayout;
    this.imgBayar = imgBayar;
    this.layTotal = layTotal;
    this.listContainer = listContainer;
    this.tDeskBayar = tDeskBayar;
    this.tJudulBayar = tJudulBayar;
    this.tTanggalBayar = tTanggalBayar;
    this.tTotal = tTotal;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the LinearLayoutCompat
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSambBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached, and its XML layout params are not applied; the
    // caller must add getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSambBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params here and the single addView below does the attaching; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_samb_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewSambBayarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the exception code below with id
    // still holding the failing constant; the block itself ends in a return, so only a break
    // reaches that code.
    missingId: {
      id = R.id.btnBayar;
      AppCompatButton btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgBayar;
      AppCompatImageView imgBayar = ViewBindings.findChildViewById(rootView, id);
      if (imgBayar == null) {
        break missingId;
      }

      id = R.id.layTotal;
      LinearLayoutCompat layTotal = ViewBindings.findChildViewById(rootView, id);
      if (layTotal == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tDeskBayar;
      AppCompatTextView tDeskBayar = ViewBindings.findChildViewById(rootView, id);
      if (tDeskBayar == null) {
        break missingId;
      }

      id = R.id.tJudulBayar;
      AppCompatTextView tJudulBayar = ViewBindings.findChildViewById(rootView, id);
      if (tJudulBayar == null) {
        break missingId;
      }

      id = R.id.tTanggalBayar;
      AppCompatTextView tTanggalBayar = ViewBindings.findChildViewById(rootView, id);
      if (tTanggalBayar == null) {
        break missingId;
      }

      id = R.id.tTotal;
      AppCompatTextView tTotal = ViewBindings.findChildViewById(rootView, id);
      if (tTotal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ViewSambBayarBinding((LinearLayoutCompat) rootView, btnBayar, frameLayout,
          imgBayar, layTotal, listContainer, tDeskBayar, tJudulBayar, tTanggalBayar, tTotal, view,
          view2);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If btnBayar
    // and frameLayout are found but imgBayar is not, the message ends with the imgBayar name. The
    // lookup order decides which view is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
