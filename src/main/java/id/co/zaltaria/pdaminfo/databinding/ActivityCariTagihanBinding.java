/*
 * Binds the bill-search screen layout to typed final fields. The root is a LinearLayoutCompat, and
 * its eleven children include a button, a text input, a scroll view, a close image, several text
 * views, containers and one included layout. inflate parses the layout without attaching and hands
 * the root to bind. bind searches the children in a fixed order and throws for the first one it
 * cannot find. Unlike the other fields, imgError holds a nested
 * ViewLayoutProgressBackgroundBinding rather than a view, so its child views are reached through
 * that object.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityCariTagihanBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat barBottom;

    @NonNull
    public final AppCompatButton btncari;

    @NonNull
    public final TextInputEditText edtnosamb;

    @NonNull
    public final ConstraintLayout frameLayoutLoading;

    /**
     * Holds the binding of an included layout, not a View; its root is the view found under the
     * imgError id.
     */
    @NonNull
    public final ViewLayoutProgressBackgroundBinding imgError;

    @NonNull
    public final LinearLayoutCompat listContainer;

    @NonNull
    public final ScrollView mScrllV;

    @NonNull
    public final ImageView tblClose;

    @NonNull
    public final AppCompatTextView txtCariTagihan;

    @NonNull
    public final AppCompatTextView txterrornosamb;

    @NonNull
    public final AppCompatTextView txthintnosamb;

    public ActivityCariTagihanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat barBottom, @NonNull AppCompatButton btncari,
            @NonNull TextInputEditText edtnosamb, @NonNull ConstraintLayout frameLayoutLoading,
            @NonNull ViewLayoutProgressBackgroundBinding imgError,
            @NonNull LinearLayoutCompat listContainer, @NonNull ScrollView mScrllV,
            @NonNull ImageView tblClose, @NonNull AppCompatTextView txtCariTagihan,
            @NonNull AppCompatTextView txterrornosamb,
            @NonNull AppCompatTextView txthintnosamb) {
        this.rootView = rootView;
        this.barBottom = barBottom;
        this.btncari = btncari;
        this.edtnosamb = edtnosamb;
        this.frameLayoutLoading = frameLayoutLoading;
        this.imgError = imgError;
        this.listContainer = listContainer;
        this.mScrllV = mScrllV;
        this.tblClose = tblClose;
        this.txtCariTagihan = txtCariTagihan;
        this.txterrornosamb = txterrornosamb;
        this.txthintnosamb = txthintnosamb;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCariTagihanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCariTagihanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it hands back the inflated root instead of the parent. A
        // non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_cari_tagihan, parent, false);
        // A true flag with a null parent throws here, so callers that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCariTagihanBinding bind(@NonNull View rootView) {
        int viewId;
        // Eleven lookups run in the order of the assignments below, each first storing its id in
        // viewId, and any null breaks to the throw. For example, if barBottom, btncari and
        // edtnosamb are found but frameLayoutLoading is not, viewId still holds the
        // frameLayoutLoading id. The message then names that view, and imgError and the later
        // views are never searched.
        missingId: {
            viewId = R.id.barBottom;
            LinearLayoutCompat barBottom = ViewBindings.findChildViewById(rootView, viewId);
            if (barBottom == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.btncari;
            AppCompatButton btncari = ViewBindings.findChildViewById(rootView, viewId);
            if (btncari == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.edtnosamb;
            TextInputEditText edtnosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (edtnosamb == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.frameLayoutLoading;
            ConstraintLayout frameLayoutLoading = ViewBindings.findChildViewById(rootView, viewId);
            if (frameLayoutLoading == null) {
                break missingId;
            }

            viewId = R.id.imgError;
            // This is looked up as a plain View because it is only needed as the root of the
            // nested binding built next.
            View imgError = ViewBindings.findChildViewById(rootView, viewId);
            if (imgError == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding straight away, before listContainer and
            // the later lookups run. The constructor receives this wrapper, not the raw view.
            ViewLayoutProgressBackgroundBinding binding_imgError = ViewLayoutProgressBackgroundBinding.bind(imgError);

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

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose;
            ImageView tblClose = ViewBindings.findChildViewById(rootView, viewId);
            if (tblClose == null) {
                break missingId;
            }

            viewId = R.id.txtCariTagihan;
            AppCompatTextView txtCariTagihan = ViewBindings.findChildViewById(rootView, viewId);
            if (txtCariTagihan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.txterrornosamb;
            AppCompatTextView txterrornosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (txterrornosamb == null) {
                break missingId;
            }

            viewId = R.id.txthintnosamb;
            AppCompatTextView txthintnosamb = ViewBindings.findChildViewById(rootView, viewId);
            if (txthintnosamb == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another class fails with
            // ClassCastException instead of the missing-view message.
            return new ActivityCariTagihanBinding((LinearLayoutCompat) rootView, barBottom, btncari,
                    edtnosamb, frameLayoutLoading, binding_imgError, listContainer, mScrllV,
                    tblClose, txtCariTagihan, txterrornosamb, txthintnosamb);
        }
        // The id left in viewId is converted to its "package:id/name" form so the message can name
        // the absent view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
