/*
 * Binds the fragment_tagihan_host layout. An inflate overload inflates it and hands the root to
 * bind, which resolves five text views, a TabLayout and a ViewPager by id and builds a holder with
 * final fields. Unlike the other two bindings in this package, no field aliases the root, so the
 * root is reachable only through rootView and getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import id.co.zaltaria.pdaminfo.R;

/**
 * Kelas Binding untuk FragmentTagihanHost
 */
public final class FragmentTagihanHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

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
    public final ViewPager viewpager;

    /**
     * Assigns the eight references without checks. Only the path through bind guarantees that each
     * one is non-null.
     */
    public FragmentTagihanHostBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView infoText,
                                      @NonNull AppCompatTextView namaAcc, @NonNull AppCompatTextView noSamb,
                                      @NonNull AppCompatTextView statVer, @NonNull AppCompatTextView statusText,
                                      @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.namaAcc = namaAcc;
        this.noSamb = noSamb;
        this.statVer = statVer;
        this.statusText = statusText;
        this.tabs = tabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTagihanHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, optionally adds the root to parent, then binds. parent must be
     * non-null when attachToParent is true, or addView fails on null.
     */
    @NonNull
    public static FragmentTagihanHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tagihan_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTagihanHostBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; viewId then names it in the error.
        int viewId;
        // The lookup order decides which id the error names when several views are absent. With
        // both infoText and tabs missing, only infoText is reported, because its lookup runs
        // first.
        missingId: {
            viewId = R.id.infoText;
            AppCompatTextView infoText = ViewBindings.findChildViewById(rootView, viewId);
            if (infoText == null) {
                break missingId;
            }

            // The ids for namaAcc, noSamb, statVer and viewpager are read from the kotabatam R
            // class. The others come from the package's own R.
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
            // The result type is inferred from the variable, so a view of another class with the
            // tabs id throws ClassCastException instead of taking the missing-view path.
            TabLayout tabs = ViewBindings.findChildViewById(rootView, viewId);
            if (tabs == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, viewId);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root of another type throws
            // ClassCastException only after all seven views have been found.
            return new FragmentTagihanHostBinding((LinearLayoutCompat) rootView, infoText, namaAcc, noSamb, statVer,
                                                  statusText, tabs, viewpager);
        }
        // viewId still holds the id of the lookup that broke out. For example, if statusText is
        // absent, the message names R.id.statusText.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
