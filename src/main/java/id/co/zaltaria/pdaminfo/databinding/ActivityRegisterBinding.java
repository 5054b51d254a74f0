/*
 * Inflates the activity_register layout and collects its widgets into one object of public final
 * fields, so callers reach each view without their own lookups. Both inflate overloads end in
 * bind, which resolves every view by ID under the root and calls the constructor only once all of
 * them are found. A missing view makes bind throw a NullPointerException naming the first absent
 * ID, so no partly filled binding is ever returned. The fields are written once in the constructor
 * and not changed afterwards, and getRoot returns the root to set as content or add to a
 * container.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import id.co.zaltaria.pdaminfo.R;

/**
 * Implements ViewBinding so generic code can call getRoot. Instances normally come from bind,
 * which checks every view before the constructor runs.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as rootlayout, because bind
   * passes the cast root for both.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat barBottom;

  @NonNull
  public final AppCompatButton btnkembali;

  @NonNull
  public final AppCompatButton btnmasuk;

  @NonNull
  public final AppCompatCheckBox cektnc;

  @NonNull
  public final TextInputEditText edtaccount;

  @NonNull
  public final TextInputEditText edtcfpass;

  @NonNull
  public final TextInputEditText edtemailreg;

  /**
   * Typed as TextInputLayout, unlike the five TextInputEditText fields. Only the confirm-password
   * and password entries have a field of this type.
   */
  @NonNull
  public final TextInputLayout edtlaycfpass;

  @NonNull
  public final TextInputLayout edtlaypassword;

  @NonNull
  public final TextInputEditText edtnohp;

  @NonNull
  public final TextInputEditText edtpasswordreg;

  @NonNull
  public final LinearLayoutCompat layouttnc;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final ScrollView mScrllV;

  @NonNull
  public final ContentLoadingProgressBar progressLogin;

  /**
   * Holds the root itself rather than a child. bind fills it by casting rootView, so it always
   * equals rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootlayout;

  /**
   * Found with R.id.toolbar_title, so error messages show that ID's name rather than the field
   * name.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarreg;

  @NonNull
  public final AppCompatTextView txterrorakun;

  @NonNull
  public final AppCompatTextView txterrorcfpass;

  @NonNull
  public final AppCompatTextView txterroremailreg;

  @NonNull
  public final AppCompatTextView txterrornohp;

  @NonNull
  public final AppCompatTextView txterrorpassreg;

  @NonNull
  public final AppCompatTextView txthintdfpass;

  @NonNull
  public final AppCompatTextView txthintemail;

  @NonNull
  public final AppCompatTextView txthintnamaakun;

  @NonNull
  public final AppCompatTextView txthintnohp;

  @NonNull
  public final AppCompatTextView txthintpass;

  @NonNull
  public final AppCompatTextView txttnc;

  /**
   * Arguments are positional and many share a type. Swapping two AppCompatTextView or
   * TextInputEditText arguments still compiles but wires the wrong widget. bind passes them in
   * field order.
   */
  public ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnkembali,
      @NonNull AppCompatButton btnmasuk, @NonNull AppCompatCheckBox cektnc,
      @NonNull TextInputEditText edtaccount, @NonNull TextInputEditText edtcfpass,
      @NonNull TextInputEditText edtemailreg, @NonNull TextInputLayout edtlaycfpass,
      @NonNull TextInputLayout edtlaypassword, @NonNull TextInputEditText edtnohp,
      @NonNull TextInputEditText edtpasswordreg, @NonNull LinearLayoutCompat layouttnc,
      @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
      @NonNull ContentLoadingProgressBar progressLogin, @NonNull LinearLayoutCompat rootlayout,
      @NonNull AppCompatTextView toolbarTitle, @NonNull Toolbar toolbarreg,
      @NonNull AppCompatTextView txterrorakun, @NonNull AppCompatTextView txterrorcfpass,
      @NonNull AppCompatTextView txterroremailreg, @NonNull AppCompatTextView txterrornohp,
      @NonNull AppCompatTextView txterrorpassreg, @NonNull AppCompatTextView txthintdfpass,
      @NonNull AppCompatTextView txthintemail, @NonNull AppCompatTextView txthintnamaakun,
      @NonNull AppCompatTextView txthintnohp, @NonNull AppCompatTextView txthintpass,
      @NonNull AppCompatTextView txttnc) {
    // Stores the references as given, so the binding points into the live view tree rather than
    // holding copies of the views.
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.btnkembali = btnkembali;
    this.btnmasuk = btnmasuk;
    this.cektnc = cektnc;
    this.edtaccount = edtaccount;
    this.edtcfpass = edtcfpass;
    this.edtemailreg = edtemailreg;
    this.edtlaycfpass = edtlaycfpass;
    this.edtlaypassword = edtlaypassword;
    this.edtnohp = edtnohp;
    this.edtpasswordreg = edtpasswordreg;
    this.layouttnc = layouttnc;
    this.listContainer = listContainer;
    this.mScrllV = mScrllV;
    this.progressLogin = progressLogin;
    this.rootlayout = rootlayout;
    this.toolbarTitle = toolbarTitle;
    this.toolbarreg = toolbarreg;
    this.txterrorakun = txterrorakun;
    this.txterrorcfpass = txterrorcfpass;
    this.txterroremailreg = txterroremailreg;
    this.txterrornohp = txterrornohp;
    this.txterrorpassreg = txterrorpassreg;
    this.txthintdfpass = txthintdfpass;
    this.txthintemail = txthintemail;
    this.txthintnamaakun = txthintnamaakun;
    this.txthintnohp = txthintnohp;
    this.txthintpass = txthintpass;
    this.txttnc = txttnc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Any layout attributes on the root that need a container to resolve
    // them are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so inflate returns the layout's own root instead of
    // parent. The parent, if any, still supplies layout parameters, and attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, for example one set through
   * setContentView. The view must be a LinearLayoutCompat that contains all 28 looked-up IDs.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this block with id still holding the ID just tried. The
    // return inside is reached only when every lookup succeeds, so the code after the block runs
    // only on failure.
    missingId: {
      // The lookup order decides which missing ID is reported when several are absent.
      id = R.id.barBottom;
      // findChildViewById returns null when the ID is not found under rootView. Its generic result
      // is cast to the declared type, so a view of a different class with this ID throws
      // ClassCastException here rather than the missing-view error.
      LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.btnkembali;
      AppCompatButton btnkembali = ViewBindings.findChildViewById(rootView, id);
      if (btnkembali == null) {
        break missingId;
      }

      id = R.id.btnmasuk;
      AppCompatButton btnmasuk = ViewBindings.findChildViewById(rootView, id);
      if (btnmasuk == null) {
        break missingId;
      }

      id = R.id.cektnc;
      AppCompatCheckBox cektnc = ViewBindings.findChildViewById(rootView, id);
      if (cektnc == null) {
        break missingId;
      }

      id = R.id.edtaccount;
      TextInputEditText edtaccount = ViewBindings.findChildViewById(rootView, id);
      if (edtaccount == null) {
        break missingId;
      }

      id = R.id.edtcfpass;
      TextInputEditText edtcfpass = ViewBindings.findChildViewById(rootView, id);
      if (edtcfpass == null) {
        break missingId;
      }

      id = R.id.edtemailreg;
      TextInputEditText edtemailreg = ViewBindings.findChildViewById(rootView, id);
      if (edtemailreg == null) {
        break missingId;
      }

      id = R.id.edtlaycfpass;
      TextInputLayout edtlaycfpass = ViewBindings.findChildViewById(rootView, id);
      if (edtlaycfpass == null) {
        break missingId;
      }

      id = R.id.edtlaypassword;
      TextInputLayout edtlaypassword = ViewBindings.findChildViewById(rootView, id);
      if (edtlaypassword == null) {
        break missingId;
      }

      id = R.id.edtnohp;
      TextInputEditText edtnohp = ViewBindings.findChildViewById(rootView, id);
      if (edtnohp == null) {
        break missingId;
      }

      id = R.id.edtpasswordreg;
      TextInputEditText edtpasswordreg = ViewBindings.findChildViewById(rootView, id);
      if (edtpasswordreg == null) {
        break missingId;
      }

      id = R.id.layouttnc;
      LinearLayoutCompat layouttnc = ViewBindings.findChildViewById(rootView, id);
      if (layouttnc == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.mScrllV;
      ScrollView mScrllV = ViewBindings.findChildViewById(rootView, id);
      if (mScrllV == null) {
        break missingId;
      }

      id = R.id.progressLogin;
      ContentLoadingProgressBar progressLogin = ViewBindings.findChildViewById(rootView, id);
      if (progressLogin == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it has no null check. A root that is not a
      // LinearLayoutCompat throws ClassCastException instead of the missing-view message.
      LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarreg;
      Toolbar toolbarreg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarreg == null) {
        break missingId;
      }

      id = R.id.txterrorakun;
      AppCompatTextView txterrorakun = ViewBindings.findChildViewById(rootView, id);
      if (txterrorakun == null) {
        break missingId;
      }

      id = R.id.txterrorcfpass;
      AppCompatTextView txterrorcfpass = ViewBindings.findChildViewById(rootView, id);
      if (txterrorcfpass == null) {
        break missingId;
      }

      id = R.id.txterroremailreg;
      AppCompatTextView txterroremailreg = ViewBindings.findChildViewById(rootView, id);
      if (txterroremailreg == null) {
        break missingId;
      }

      id = R.id.txterrornohp;
      AppCompatTextView txterrornohp = ViewBindings.findChildViewById(rootView, id);
      if (txterrornohp == null) {
        break missingId;
      }

      id = R.id.txterrorpassreg;
      AppCompatTextView txterrorpassreg = ViewBindings.findChildViewById(rootView, id);
      if (txterrorpassreg == null) {
        break missingId;
      }

      id = R.id.txthintdfpass;
      AppCompatTextView txthintdfpass = ViewBindings.findChildViewById(rootView, id);
      if (txthintdfpass == null) {
        break missingId;
      }

      id = R.id.txthintemail;
      AppCompatTextView txthintemail = ViewBindings.findChildViewById(rootView, id);
      if (txthintemail == null) {
        break missingId;
      }

      id = R.id.txthintnamaakun;
      AppCompatTextView txthintnamaakun = ViewBindings.findChildViewById(rootView, id);
      if (txthintnamaakun == null) {
        break missingId;
      }

      id = R.id.txthintnohp;
      AppCompatTextView txthintnohp = ViewBindings.findChildViewById(rootView, id);
      if (txthintnohp == null) {
        break missingId;
      }

      id = R.id.txthintpass;
      AppCompatTextView txthintpass = ViewBindings.findChildViewById(rootView, id);
      if (txthintpass == null) {
        break missingId;
      }

      // This is the last of the 28 lookups. Once it passes, every view handed to the constructor
      // is non-null.
      id = R.id.txttnc;
      AppCompatTextView txttnc = ViewBindings.findChildViewById(rootView, id);
      if (txttnc == null) {
        break missingId;
      }

      // The same cast root goes in twice, as both rootView and rootlayout.
      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, barBottom, btnkembali,
          btnmasuk, cektnc, edtaccount, edtcfpass, edtemailreg, edtlaycfpass, edtlaypassword,
          edtnohp, edtpasswordreg, layouttnc, listContainer, mScrllV, progressLogin, rootlayout,
          toolbarTitle, toolbarreg, txterrorakun, txterrorcfpass, txterroremailreg, txterrornohp,
          txterrorpassreg, txthintdfpass, txthintemail, txthintnamaakun, txthintnohp, txthintpass,
          txttnc);
    }
    // getResourceName turns the ID left by the break into its full package:type/entry name. For
    // example, if btnmasuk were absent while barBottom and btnkembali were found, id would still
    // be R.id.btnmasuk and the message would end with :id/btnmasuk.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException matches the non-null contract of the fields. No binding object exists
    // on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
