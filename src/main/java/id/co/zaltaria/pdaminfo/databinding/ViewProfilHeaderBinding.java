/*
 * Holds typed references to the sixteen child views of the view_profil_header layout (six images,
 * a profile image, a map and eight text views) under a LinearLayoutCompat root. Both inflate
 * overloads funnel into bind, which looks up each child id in a fixed order and either builds the
 * object from all of them or throws naming the first id not found. A binding is never partial, so
 * code holding one can use any field without a null check. The class only locates views; filling
 * them with data is left to its callers.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import id.co.zaltaria.pdaminfo.R;

public final class ViewProfilHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView gambaralamat;

  @NonNull
  public final AppCompatImageView gambaremail;

  @NonNull
  public final AppCompatImageView gambarfb;

  @NonNull
  public final AppCompatImageView gambarok;

  @NonNull
  public final AppCompatImageView gambarphone;

  @NonNull
  public final AppCompatImageView gambartetesair;

  /**
   * bind only finds this view and calls none of MapView's lifecycle methods; the Google Maps
   * library needs those forwarded by the host before the map draws.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView profemail;

  @NonNull
  public final AppCompatTextView proffacebook;

  /**
   * Camel-cased from the layout id profile_image, which is the name bind actually looks up.
   */
  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final AppCompatTextView profphone;

  @NonNull
  public final AppCompatTextView profweb;

  @NonNull
  public final AppCompatTextView txtalamatpdam;

  @NonNull
  public final AppCompatTextView txtalamatpdam1;

  @NonNull
  public final AppCompatTextView txtnamapdam;

  @NonNull
  public final AppCompatTextView txtsloganpdam;

  /**
   * Stores the views as given without checking them; the non-null guarantee comes from bind, which
   * calls this only after every lookup succeeded.
   */
  public ViewProfilHeaderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView gambaralamat, @NonNull AppCompatImageView gambaremail,
      @NonNull AppCompatImageView gambarfb, @NonNull AppCompatImageView gambarok,
      @NonNull AppCompatImageView gambarphone, @NonNull AppCompatImageView gambartetesair,
      @NonNull MapView map, @NonNull AppCompatTextView profemail,
      @NonNull AppCompatTextView proffacebook, @NonNull AppCompatImageView profileImage,
      @NonNull AppCompatTextView profphone, @NonNull AppCompatTextView profweb,
      @NonNull AppCompatTextView txtalamatpdam, @NonNull AppCompatTextView txtalamatpdam1,
      @NonNull AppCompatTextView txtnamapdam, @NonNull AppCompatTextView txtsloganpdam) {
    this.rootView = rootView;
    this.gambaralamat = gambaralamat;
    this.gambaremail = gambaremail;
    this.gambarfb = gambarfb;
    this.gambarok = gambarok;
    this.gambarphone = gambarphone;
    this.gambartetesair = gambartetesair;
    this.map = map;
    this.profemail = profemail;
    this.proffacebook = proffacebook;
    this.profileImage = profileImage;
    this.profphone = profphone;
    this.profweb = profweb;
    this.txtalamatpdam = txtalamatpdam;
    this.txtalamatpdam1 = txtalamatpdam1;
    this.txtnamapdam = txtnamapdam;
    this.txtsloganpdam = txtsloganpdam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfilHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller must add getRoot()
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProfilHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false applies its layout params but returns the root
    // itself; addView then attaches it by hand, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_profil_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfilHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which missing view the exception names.
      id = R.id.gambaralamat;
      AppCompatImageView gambaralamat = ViewBindings.findChildViewById(rootView, id);
      if (gambaralamat == null) {
        break missingId;
      }

      id = R.id.gambaremail;
      AppCompatImageView gambaremail = ViewBindings.findChildViewById(rootView, id);
      if (gambaremail == null) {
        break missingId;
      }

      id = R.id.gambarfb;
      AppCompatImageView gambarfb = ViewBindings.findChildViewById(rootView, id);
      if (gambarfb == null) {
        break missingId;
      }

      id = R.id.gambarok;
      AppCompatImageView gambarok = ViewBindings.findChildViewById(rootView, id);
      if (gambarok == null) {
        break missingId;
      }

      id = R.id.gambarphone;
      AppCompatImageView gambarphone = ViewBindings.findChildViewById(rootView, id);
      if (gambarphone == null) {
        break missingId;
      }

      id = R.id.gambartetesair;
      AppCompatImageView gambartetesair = ViewBindings.findChildViewById(rootView, id);
      if (gambartetesair == null) {
        break missingId;
      }

      id = R.id.map;
      // Typed as MapView, so the view under this id must be that class or a subclass for the
      // assignment to hold.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.profemail;
      AppCompatTextView profemail = ViewBindings.findChildViewById(rootView, id);
      if (profemail == null) {
        break missingId;
      }

      id = R.id.proffacebook;
      AppCompatTextView proffacebook = ViewBindings.findChildViewById(rootView, id);
      if (proffacebook == null) {
        break missingId;
      }

      // The id is profile_image while the field is profileImage; a rename in the layout changes
      // this lookup, not the field name.
      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profphone;
      AppCompatTextView profphone = ViewBindings.findChildViewById(rootView, id);
      if (profphone == null) {
        break missingId;
      }

      id = R.id.profweb;
      AppCompatTextView profweb = ViewBindings.findChildViewById(rootView, id);
      if (profweb == null) {
        break missingId;
      }

      id = R.id.txtalamatpdam;
      AppCompatTextView txtalamatpdam = ViewBindings.findChildViewById(rootView, id);
      if (txtalamatpdam == null) {
        break missingId;
      }

      id = R.id.txtalamatpdam1;
      AppCompatTextView txtalamatpdam1 = ViewBindings.findChildViewById(rootView, id);
      if (txtalamatpdam1 == null) {
        break missingId;
      }

      id = R.id.txtnamapdam;
      AppCompatTextView txtnamapdam = ViewBindings.findChildViewById(rootView, id);
      if (txtnamapdam == null) {
        break missingId;
      }

      id = R.id.txtsloganpdam;
      AppCompatTextView txtsloganpdam = ViewBindings.findChildViewById(rootView, id);
      if (txtsloganpdam == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a root of another class fails
      // with ClassCastException rather than the missing-view exception.
      return new ViewProfilHeaderBinding((LinearLayoutCompat) rootView, gambaralamat, gambaremail,
          gambarfb, gambarok, gambarphone, gambartetesair, map, profemail, proffacebook,
          profileImage, profphone, profweb, txtalamatpdam, txtalamatpdam1, txtnamapdam,
          txtsloganpdam);
    }
    // getResourceName gives the package:id/entry form of the id kept from the failed step; for
    // example, a missing txtnamapdam yields a message ending in id/txtnamapdam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
