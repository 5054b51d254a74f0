/*
 * Wraps the activity_tagihan layout so callers reach its views through typed, non-null fields
 * instead of repeated lookups. A caller either calls inflate, which builds the view tree and
 * passes its root on to bind, or calls bind directly on a tree it already has. bind looks up each
 * required child in a fixed order and stops at the first one that is absent, reporting that ID by
 * resource name in a NullPointerException. Only when every lookup succeeds is a binding built, so
 * a returned instance never holds a null view.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;

/**
 * Immutable holder: every field is final and set once in the constructor, and the instance only
 * keeps references to views that belong to the inflated tree.
 */
public final class ActivityTagihanBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayoutCompat in bind; getRoot returns this same object, and
     * it is the view a caller passes to setContentView or adds to a parent.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView alamatAcc;

    @NonNull
    public final AppCompatImageView iconinfo;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView namaAcc;

    @NonNull
    public final AppCompatTextView noSamb;

    @NonNull
    public final AppCompatTextView statVer;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ImageView tblBack;

    @NonNull
    public final ImageView tblHistory;

    @NonNull
    public final ImageView tblSearch;

    @NonNull
    public final AppCompatTextView txtCariTagihan;

    @NonNull
    public final ViewPager viewpager;

    public ActivityTagihanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView alamatAcc, @NonNull AppCompatImageView iconinfo,
            @NonNull AppCompatTextView infoText, @NonNull AppCompatTextView namaAcc,
            @NonNull AppCompatTextView noSamb, @NonNull AppCompatTextView statVer,
            @NonNull AppCompatTextView statusText, @NonNull TabLayout tabs, @NonNull ImageView tblBack,
            @NonNull ImageView tblHistory, @NonNull ImageView tblSearch,
            @NonNull AppCompatTextView txtCariTagihan, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.alamatAcc = alamatAcc;
        this.iconinfo = iconinfo;
        this.infoText = infoText;
        this.namaAcc = namaAcc;
        this.noSamb = noSamb;
        this.statVer = statVer;
        this.statusText = statusText;
        this.tabs = tabs;
        this.tblBack = tblBack;
        this.tblHistory = tblHistory;
        this.tblSearch = tblSearch;
        this.txtCariTagihan = txtCariTagihan;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the stored root instead of looking it up again, so repeated calls give the same
        // instance.
        return rootView;
    }

    @NonNull
    public static ActivityTagihanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and never attaches, so the root's layout_ attributes are not resolved
        // against any container; use the three-argument form when a parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTagihanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false so the root itself, not the parent, comes
        // back, while passing the parent still lets the inflater build suitable layout params;
        // attaching is done by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_tagihan, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same required-view checks here, so a layout that lacks any expected ID
        // fails at inflate time rather than later in use.
        return bind(root);
    }

    @NonNull
    public static ActivityTagihanBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int viewId;
        // Labeled block: any break skips the return at its end and falls through to the error
        // lines below; the label name and the later local String share a spelling but live in
        // separate namespaces.
        missingId: {
            // IDs come from two R classes, the app's own and the kotabatam one; each lookup must
            // use whichever class actually declares that ID.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.alamatAcc;
            AppCompatTextView alamatAcc = ViewBindings.findChildViewById(rootView, viewId);
            if (alamatAcc == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.iconinfo;
            AppCompatImageView iconinfo = ViewBindings.findChildViewById(rootView, viewId);
            if (iconinfo == null) {
                break missingId;
            }

            viewId = R.id.infoText;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, viewId);
            if (infoText == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.namaAcc;
            AppCompatTextView namaAcc = ViewBindings.findChildViewById(rootView, viewId);
            if (namaAcc == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.noSamb;
            AppCompatTextView noSamb = ViewBindings.findChildViewById(rootView, viewId);
            if (noSamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.statVer;
            AppCompatTextView statVer = ViewBindings.findChildViewById(rootView, viewId);
            if (statVer == null) {
                break missingId;
            }

            viewId = R.id.statusText;
            AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, viewId);
            if (statusText == null) {
                break missingId;
            }

            viewId = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
            if (tabs == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblBack;
            ImageView tblBack = ViewBindings.findChildViewById(rootView, viewId);
            if (tblBack == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblHistory;
            ImageView tblHistory = ViewBindings.findChildViewById(rootView, viewId);
            if (tblHistory == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblSearch;
            ImageView tblSearch = ViewBindings.findChildViewById(rootView, viewId);
            if (tblSearch == null) {
                break missingId;
            }

            viewId = R.id.txtCariTagihan;
            AppCompatTextView txtCariTagihan = ViewBindings.findChildViewById(rootView, viewId);
            if (txtCariTagihan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // LinearLayoutCompat, even when every child lookup succeeded.
            return new ActivityTagihanBinding((LinearLayoutCompat) rootView, alamatAcc, iconinfo,
                    infoText, namaAcc, noSamb, statVer, statusText, tabs, tblBack, tblHistory,
                    tblSearch, txtCariTagihan, viewpager);
        }
        // Reached only through a break, so viewId holds the ID of the first lookup that failed;
        // for example, if alamatAcc is found but iconinfo is not, the message names iconinfo.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throws instead of returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
