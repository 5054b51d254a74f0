/*
 * Holds typed references to the views of the activity_bacameter_input layout, so callers avoid
 * repeated lookups. An instance comes either from one of the two inflate methods, which both end
 * in bind, or from passing an already inflated root to bind directly. bind looks up each required
 * child by ID in a fixed order and throws an exception naming the first one it cannot find, so a
 * returned binding has every field set. The object keeps no state beyond these final view
 * references, fixed at construction.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 * Instances are normally built by bind; the public constructor takes views that are already
 * resolved and performs no checks of its own.
 */
public final class ActivityBacameterInputBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the supplied root to this type,
   * so a root of any other type fails with ClassCastException, but only after every child lookup
   * has succeeded.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView InfoLampiran;

  @NonNull
  public final AppCompatButton btn0;

  @NonNull
  public final AppCompatButton btn1;

  @NonNull
  public final AppCompatButton btn2;

  @NonNull
  public final AppCompatButton btn3;

  @NonNull
  public final AppCompatButton btn4;

  @NonNull
  public final AppCompatButton btn5;

  @NonNull
  public final AppCompatButton btn6;

  @NonNull
  public final AppCompatButton btn7;

  @NonNull
  public final AppCompatButton btn8;

  @NonNull
  public final AppCompatButton btn9;

  @NonNull
  public final AppCompatButton btnC;

  @NonNull
  public final AppCompatButton btnDot;

  @NonNull
  public final AppCompatButton btnInfo;

  @NonNull
  public final AppCompatButton btnKelainan;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final AppCompatButton btntidakterbaca;

  @NonNull
  public final AppCompatTextView displayAngka;

  @NonNull
  public final AppCompatTextView displayAngkaAngkat;

  @NonNull
  public final AppCompatTextView displayAngkaLalu;

  @NonNull
  public final LinearLayoutCompat layoutInfo;

  @NonNull
  public final LinearLayoutCompat layoutStanAngkat;

  @NonNull
  public final LinearLayoutCompat layoutStanLalu;

  @NonNull
  public final AppCompatTextView warning;

  public ActivityBacameterInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView InfoLampiran, @NonNull AppCompatButton btn0,
      @NonNull AppCompatButton btn1, @NonNull AppCompatButton btn2, @NonNull AppCompatButton btn3,
      @NonNull AppCompatButton btn4, @NonNull AppCompatButton btn5, @NonNull AppCompatButton btn6,
      @NonNull AppCompatButton btn7, @NonNull AppCompatButton btn8, @NonNull AppCompatButton btn9,
      @NonNull AppCompatButton btnC, @NonNull AppCompatButton btnDot,
      @NonNull AppCompatButton btnInfo, @NonNull AppCompatButton btnKelainan,
      @NonNull AppCompatButton btnOK, @NonNull AppCompatButton btntidakterbaca,
      @NonNull AppCompatTextView displayAngka, @NonNull AppCompatTextView displayAngkaAngkat,
      @NonNull AppCompatTextView displayAngkaLalu, @NonNull LinearLayoutCompat layoutInfo,
      @NonNull LinearLayoutCompat layoutStanAngkat, @NonNull LinearLayoutCompat layoutStanLalu,
      @NonNull AppCompatTextView warning) {
    this.rootView = rootView;
    this.InfoLampiran = InfoLampiran;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnC = btnC;
    this.btnDot = btnDot;
    this.btnInfo = btnInfo;
    this.btnKelainan = btnKelainan;
    this.btnOK = btnOK;
    this.btntidakterbaca = btntidakterbaca;
    this.displayAngka = displayAngka;
    this.displayAngkaAngkat = displayAngkaAngkat;
    this.displayAngkaLalu = displayAngkaLalu;
    this.layoutInfo = layoutInfo;
    this.layoutStanAngkat = layoutStanAngkat;
    this.layoutStanLalu = layoutStanLalu;
    this.warning = warning;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout
   * parameters for any container. This is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityBacameterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBacameterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the inflated root itself. Attaching here instead would make inflate
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_bacameter_input, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Resolves every child view by ID beneath rootView and returns a binding only when all of them
   * are found. The lookup order decides which ID is reported when several are missing.
   */
  @NonNull
  public static ActivityBacameterInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int viewId;
    // The labelled block lets every failed lookup jump to a single error path with viewId still
    // holding the ID that failed. Only the path where every lookup succeeds returns from inside
    // it.
    missingId: {
      viewId = R.id.InfoLampiran;
      AppCompatTextView InfoLampiran = ViewBindings.findChildViewById(rootView, viewId);
      if (InfoLampiran == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn0;
      AppCompatButton btn0 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn0 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn1;
      AppCompatButton btn1 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn1 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn2;
      AppCompatButton btn2 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn2 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn3;
      AppCompatButton btn3 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn3 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn4;
      AppCompatButton btn4 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn4 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn5;
      AppCompatButton btn5 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn5 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn6;
      AppCompatButton btn6 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn6 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn7;
      AppCompatButton btn7 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn7 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn8;
      AppCompatButton btn8 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn8 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btn9;
      AppCompatButton btn9 = ViewBindings.findChildViewById(rootView, viewId);
      if (btn9 == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnC;
      AppCompatButton btnC = ViewBindings.findChildViewById(rootView, viewId);
      if (btnC == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnDot;
      AppCompatButton btnDot = ViewBindings.findChildViewById(rootView, viewId);
      if (btnDot == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnInfo;
      AppCompatButton btnInfo = ViewBindings.findChildViewById(rootView, viewId);
      if (btnInfo == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnKelainan;
      AppCompatButton btnKelainan = ViewBindings.findChildViewById(rootView, viewId);
      if (btnKelainan == null) {
        break missingId;
      }

      viewId = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, viewId);
      if (btnOK == null) {
        break missingId;
      }

      viewId = R.id.btntidakterbaca;
      AppCompatButton btntidakterbaca = ViewBindings.findChildViewById(rootView, viewId);
      if (btntidakterbaca == null) {
        break missingId;
      }

      viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.displayAngka;
      AppCompatTextView displayAngka = ViewBindings.findChildViewById(rootView, viewId);
      if (displayAngka == null) {
        break missingId;
      }

      viewId = R.id.displayAngkaAngkat;
      AppCompatTextView displayAngkaAngkat = ViewBindings.findChildViewById(rootView, viewId);
      if (displayAngkaAngkat == null) {
        break missingId;
      }

      viewId = R.id.displayAngkaLalu;
      AppCompatTextView displayAngkaLalu = ViewBindings.findChildViewById(rootView, viewId);
      if (displayAngkaLalu == null) {
        break missingId;
      }

      viewId = R.id.layoutInfo;
      LinearLayoutCompat layoutInfo = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutInfo == null) {
        break missingId;
      }

      viewId = R.id.layoutStanAngkat;
      LinearLayoutCompat layoutStanAngkat = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutStanAngkat == null) {
        break missingId;
      }

      viewId = R.id.layoutStanLalu;
      LinearLayoutCompat layoutStanLalu = ViewBindings.findChildViewById(rootView, viewId);
      if (layoutStanLalu == null) {
        break missingId;
      }

      viewId = R.id.warning;
      AppCompatTextView warning = ViewBindings.findChildViewById(rootView, viewId);
      if (warning == null) {
        break missingId;
      }

      // This line is reached only when all required lookups have succeeded. The cast of rootView
      // is not guarded, so a root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ActivityBacameterInputBinding((LinearLayoutCompat) rootView, InfoLampiran, btn0,
          btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnC, btnDot, btnInfo, btnKelainan,
          btnOK, btntidakterbaca, displayAngka, displayAngkaAngkat, displayAngkaLalu, layoutInfo,
          layoutStanAngkat, layoutStanLalu, warning);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    // For example, if btn0 through btn2 are found but btn3 is absent, viewId still holds btn3's ID
    // and the message names btn3.
    String missingId = rootView.getResources().getResourceName(viewId);
    // The exception is thrown deliberately with the resource name in its message rather than
    // arising from a null dereference, so callers see which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
