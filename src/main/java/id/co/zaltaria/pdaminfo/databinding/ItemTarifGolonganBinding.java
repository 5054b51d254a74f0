/*
 * Holds direct references to the fourteen text views in the item_tarif_golongan layout, which has
 * a LinearLayoutCompat root, so callers can reach them without repeated lookups. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind finds every child by id
 * and either returns a fully populated binding or throws. All fields are final and set once in the
 * constructor, so a binding never changes which views it points to.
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

public final class ItemTarifGolonganBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * biayaBlok1 to biayaBlok5 map to ids biaya_blok1 to biaya_blok5 by matching number, and
   * kubikasiBlok1 to kubikasiBlok5 map to kubikasi_blok1 to kubikasi_blok5 the same way.
   */
  @NonNull
  public final AppCompatTextView biayaBlok1;

  @NonNull
  public final AppCompatTextView biayaBlok2;

  @NonNull
  public final AppCompatTextView biayaBlok3;

  @NonNull
  public final AppCompatTextView biayaBlok4;

  @NonNull
  public final AppCompatTextView biayaBlok5;

  @NonNull
  public final AppCompatTextView judulTrfGol;

  @NonNull
  public final AppCompatTextView kubikasiBlok1;

  @NonNull
  public final AppCompatTextView kubikasiBlok2;

  @NonNull
  public final AppCompatTextView kubikasiBlok3;

  @NonNull
  public final AppCompatTextView kubikasiBlok4;

  @NonNull
  public final AppCompatTextView kubikasiBlok5;

  /**
   * textView10, textView12 and textView8 are bound by ids of the same names, and bind requires
   * them just like the other fields.
   */
  @NonNull
  public final AppCompatTextView textView10;

  @NonNull
  public final AppCompatTextView textView12;

  @NonNull
  public final AppCompatTextView textView8;

  /**
   * Stores the views as given without any check, so only bind guarantees they are present and come
   * from this layout; code that calls the constructor directly takes on that duty.
   */
  public ItemTarifGolonganBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView biayaBlok1, @NonNull AppCompatTextView biayaBlok2,
      @NonNull AppCompatTextView biayaBlok3, @NonNull AppCompatTextView biayaBlok4,
      @NonNull AppCompatTextView biayaBlok5, @NonNull AppCompatTextView judulTrfGol,
      @NonNull AppCompatTextView kubikasiBlok1, @NonNull AppCompatTextView kubikasiBlok2,
      @NonNull AppCompatTextView kubikasiBlok3, @NonNull AppCompatTextView kubikasiBlok4,
      @NonNull AppCompatTextView kubikasiBlok5, @NonNull AppCompatTextView textView10,
      @NonNull AppCompatTextView textView12, @NonNull AppCompatTextView textView8) {
    this.rootView = rootView;
    this.biayaBlok1 = biayaBlok1;
    this.biayaBlok2 = biayaBlok2;
    this.biayaBlok3 = biayaBlok3;
    this.biayaBlok4 = biayaBlok4;
    this.biayaBlok5 = biayaBlok5;
    this.judulTrfGol = judulTrfGol;
    this.kubikasiBlok1 = kubikasiBlok1;
    this.kubikasiBlok2 = kubikasiBlok2;
    this.kubikasiBlok3 = kubikasiBlok3;
    this.kubikasiBlok4 = kubikasiBlok4;
    this.kubikasiBlok5 = kubikasiBlok5;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTarifGolonganBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTarifGolonganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build the root's layout params; false keeps LayoutInflater from
    // attaching, and the addView below does the attaching instead. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_tarif_golongan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTarifGolonganBinding bind(@NonNull View rootView) {
    // Leaves the block with viewId set to the first required view that is missing.
    int viewId;
    missingId: {
      viewId = R.id.biaya_blok1;
      // findChildViewById searches below rootView and returns null, not an exception, when no view
      // has the id.
      AppCompatTextView biayaBlok1 = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaBlok1 == null) {
        break missingId;
      }

      viewId = R.id.biaya_blok2;
      AppCompatTextView biayaBlok2 = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaBlok2 == null) {
        break missingId;
      }

      viewId = R.id.biaya_blok3;
      AppCompatTextView biayaBlok3 = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaBlok3 == null) {
        break missingId;
      }

      viewId = R.id.biaya_blok4;
      AppCompatTextView biayaBlok4 = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaBlok4 == null) {
        break missingId;
      }

      viewId = R.id.biaya_blok5;
      AppCompatTextView biayaBlok5 = ViewBindings.findChildViewById(rootView, viewId);
      if (biayaBlok5 == null) {
        break missingId;
      }

      viewId = R.id.judulTrfGol;
      AppCompatTextView judulTrfGol = ViewBindings.findChildViewById(rootView, viewId);
      if (judulTrfGol == null) {
        break missingId;
      }

      viewId = R.id.kubikasi_blok1;
      AppCompatTextView kubikasiBlok1 = ViewBindings.findChildViewById(rootView, viewId);
      if (kubikasiBlok1 == null) {
        break missingId;
      }

      viewId = R.id.kubikasi_blok2;
      AppCompatTextView kubikasiBlok2 = ViewBindings.findChildViewById(rootView, viewId);
      if (kubikasiBlok2 == null) {
        break missingId;
      }

      viewId = R.id.kubikasi_blok3;
      AppCompatTextView kubikasiBlok3 = ViewBindings.findChildViewById(rootView, viewId);
      if (kubikasiBlok3 == null) {
        break missingId;
      }

      viewId = R.id.kubikasi_blok4;
      AppCompatTextView kubikasiBlok4 = ViewBindings.findChildViewById(rootView, viewId);
      if (kubikasiBlok4 == null) {
        break missingId;
      }

      viewId = R.id.kubikasi_blok5;
      AppCompatTextView kubikasiBlok5 = ViewBindings.findChildViewById(rootView, viewId);
      if (kubikasiBlok5 == null) {
        break missingId;
      }

      viewId = R.id.textView10;
      AppCompatTextView textView10 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView10 == null) {
        break missingId;
      }

      viewId = R.id.textView12;
      AppCompatTextView textView12 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView12 == null) {
        break missingId;
      }

      viewId = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, viewId);
      if (textView8 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; a root of any other type fails
      // here with ClassCastException rather than with the missing-view error.
      return new ItemTarifGolonganBinding((LinearLayoutCompat) rootView, biayaBlok1, biayaBlok2,
          biayaBlok3, biayaBlok4, biayaBlok5, judulTrfGol, kubikasiBlok1, kubikasiBlok2,
          kubikasiBlok3, kubikasiBlok4, kubikasiBlok5, textView10, textView12, textView8);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(viewId);
    // The missing view is reported as an unchecked NullPointerException, so callers need no throws
    // clause and it crashes the caller if not caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
