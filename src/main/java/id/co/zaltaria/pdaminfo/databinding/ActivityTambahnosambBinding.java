/*
 * Wraps the activity_tambahnosamb layout as a set of typed view references for an input form with
 * two text fields, their hint and error labels, two buttons, a toolbar and a progress bar. inflate
 * builds the tree and hands the root to bind; bind resolves each required child in a fixed order
 * and fails with a NullPointerException naming the first ID it cannot find. The root is used
 * twice, as rootView and as rootlayout, because the layout's root carries the rootlayout ID and so
 * is not searched for among the children. A returned binding therefore always has every field
 * filled.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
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
 * Every field is final and assigned once; the class holds references only and has no behaviour
 * beyond building itself and returning the root.
 */
public final class ActivityTambahnosambBinding implements ViewBinding {
    /**
     * The tree's root; it is the same object as rootlayout, so changes made through either field
     * affect one view.
     */
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat barBottom;

    @NonNull
    public final AppCompatButton btnbatal;

    @NonNull
    public final AppCompatButton btntambah;

    @NonNull
    public final TextInputLayout edtlaynosamb;

    @NonNull
    public final TextInputLayout edtlaypassword;

    @NonNull
    public final TextInputEditText edtnosamb;

    @NonNull
    public final TextInputEditText edtpassword;

    @NonNull
    public final LinearLayoutCompat listContainer;

    @NonNull
    public final ScrollView mScrllV;

    @NonNull
    public final ContentLoadingProgressBar progressSaveNosamb;

    /**
     * Not looked up like the others: bind assigns the root itself here, so this field always
     * equals rootView.
     */
    @NonNull
    public final LinearLayoutCompat rootlayout;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final Toolbar toolbarnosamb;

    @NonNull
    public final AppCompatTextView txterrornosamb;

    @NonNull
    public final AppCompatTextView txterrorpass;

    @NonNull
    public final AppCompatTextView txthintnosamb;

    @NonNull
    public final AppCompatTextView txthintpass;

    /**
     * Assigns each argument without checking it; only bind guarantees that none are null, so code
     * calling this constructor directly takes on that duty.
     */
    public ActivityTambahnosambBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btnbatal,
            @NonNull AppCompatButton btntambah, @NonNull TextInputLayout edtlaynosamb,
            @NonNull TextInputLayout edtlaypassword, @NonNull TextInputEditText edtnosamb,
            @NonNull TextInputEditText edtpassword, @NonNull LinearLayoutCompat listContainer,
            @NonNull ScrollView mScrllV, @NonNull ContentLoadingProgressBar progressSaveNosamb,
            @NonNull LinearLayoutCompat rootlayout, @NonNull AppCompatTextView toolbarTitle,
            @NonNull Toolbar toolbarnosamb, @NonNull AppCompatTextView txterrornosamb,
            @NonNull AppCompatTextView txterrorpass, @NonNull AppCompatTextView txthintnosamb,
            @NonNull AppCompatTextView txthintpass) {
        this.rootView = rootView;
        this.barBottom = barBottom;
        this.btnbatal = btnbatal;
        this.btntambah = btntambah;
        this.edtlaynosamb = edtlaynosamb;
        this.edtlaypassword = edtlaypassword;
        this.edtnosamb = edtnosamb;
        this.edtpassword = edtpassword;
        this.listContainer = listContainer;
        this.mScrllV = mScrllV;
        this.progressSaveNosamb = progressSaveNosamb;
        this.rootlayout = rootlayout;
        this.toolbarTitle = toolbarTitle;
        this.toolbarnosamb = toolbarnosamb;
        this.txterrornosamb = txterrornosamb;
        this.txterrorpass = txterrorpass;
        this.txthintnosamb = txthintnosamb;
        this.txthintpass = txthintpass;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the same stored root on every call, with no new lookup.
        return rootView;
    }

    @NonNull
    public static ActivityTambahnosambBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTambahnosambBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is what comes back, then attaches manually below;
        // passing the parent still lets the inflater give the root layout params that suit that
        // parent.
        View root = inflater.inflate(R.layout.activity_tambahnosamb, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // All required-view checks happen in bind, so a missing ID makes inflate throw
        // immediately.
        return bind(root);
    }

    @NonNull
    public static ActivityTambahnosambBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int viewId;
        // Any break in this block jumps past the return to the two error lines after it; the order
        // of lookups decides which ID is reported when several are missing.
        missingId: {
            // IDs here come from two R classes, the app's own and the kotabatam one; each
            // reference must point at the class that defines that ID.
            viewId = R.id.barBottom;
            LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (barBottom == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btnbatal;
            AppCompatButton btnbatal = ViewBindings.findChildViewById(rootView, viewId);
            if (btnbatal == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btntambah;
            AppCompatButton btntambah = ViewBindings.findChildViewById(rootView, viewId);
            if (btntambah == null) {
                break missingId;
            }

            viewId = R.id.edtlaynosamb;
            TextInputLayout edtlaynosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (edtlaynosamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlaypassword;
            TextInputLayout edtlaypassword = ViewBindings.findChildViewById(rootView, viewId);
            if (edtlaypassword == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnosamb;
            TextInputEditText edtnosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (edtnosamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtpassword;
            TextInputEditText edtpassword = ViewBindings.findChildViewById(rootView, viewId);
            if (edtpassword == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.listContainer;
            LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, viewId);
            if (listContainer == null) {
                break missingId;
            }

            viewId = R.id.mScrllV;
            ScrollView mScrllV = ViewBindings.findChildViewById(rootView, viewId);
            if (mScrllV == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressSaveNosamb;
            ContentLoadingProgressBar progressSaveNosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (progressSaveNosamb == null) {
                break missingId;
            }

            // The cast happens before the remaining lookups, so a root of the wrong type throws
            // ClassCastException here, even when a later child is also missing.
            LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

            // The field is named toolbarTitle, but the resource ID is toolbar_title; both R
            // classes expose it under that underscored name.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarTitle == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbarnosamb;
            Toolbar toolbarnosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarnosamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrornosamb;
            AppCompatTextView txterrornosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (txterrornosamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrorpass;
            AppCompatTextView txterrorpass = ViewBindings.findChildViewById(rootView, viewId);
            if (txterrorpass == null) {
                break missingId;
            }

            viewId = R.id.txthintnosamb;
            AppCompatTextView txthintnosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (txthintnosamb == null) {
                break missingId;
            }

            viewId = R.id.txthintpass;
            AppCompatTextView txthintpass = ViewBindings.findChildViewById(rootView, viewId);
            if (txthintpass == null) {
                break missingId;
            }

            // Casts rootView a second time for the first argument; it is the same object already
            // held in rootlayout.
            return new ActivityTambahnosambBinding((LinearLayoutCompat) rootView, barBottom, btnbatal,
                    btntambah, edtlaynosamb, edtlaypassword, edtnosamb, edtpassword, listContainer,
                    mScrllV, progressSaveNosamb, rootlayout, toolbarTitle, toolbarnosamb,
                    txterrornosamb, txterrorpass, txthintnosamb, txthintpass);
        }
        // viewId still holds the ID that was set just before the failed lookup; for example, if
        // edtnosamb is present but edtpassword is absent, the message names edtpassword.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throws instead of returning null, so no caller ever holds a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
