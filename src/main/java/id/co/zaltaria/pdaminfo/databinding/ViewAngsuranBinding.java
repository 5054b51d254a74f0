/*
 * Binds a ConstraintLayout-rooted layout holding three text views, looked up by ID in the order
 * jenisAngsuran, periodeAng, totalAng. linearLayoutCompat3 is not looked up: it is the root
 * itself, so the binding exposes that one object through two fields. inflate always ends in bind,
 * which either returns a fully populated instance or throws a NullPointerException naming the
 * first ID it could not find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 A view binding for a view named view_angsuran.xml.
 */
public final class ViewAngsuranBinding implements ViewBinding
{
    @NonNull
    public final AppCompatTextView jenisAngsuran;
    @NonNull
    public final ConstraintLayout linearLayoutCompat3;
    @NonNull
    public final AppCompatTextView periodeAng;
    @NonNull
    public final AppCompatTextView totalAng;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * When built by bind, linearLayoutCompat3 and rootView refer to the same ConstraintLayout.
     */
    public ViewAngsuranBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView jenisAngsuran, @NonNull ConstraintLayout linearLayoutCompat3, @NonNull AppCompatTextView periodeAng, @NonNull AppCompatTextView totalAng)
    {
        this.rootView = rootView;
        this.jenisAngsuran = jenisAngsuran;
        this.linearLayoutCompat3 = linearLayoutCompat3;
        this.periodeAng = periodeAng;
        this.totalAng = totalAng;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewAngsuranBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAngsuranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached so that bind gets the layout's root and not the parent; the parent
        // only supplies layout params here, and attachment is done by hand below.
        View root = inflater.inflate(R.layout.view_angsuran, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAngsuranBinding bind(@NonNull View rootView)
    {
        // viewId holds the last looked-up view, so a missing one can be named in the exception.
        int viewId;
        missingId:
        {
            // The IDs in this method come from the id.co.zaltaria.pdaminfo.kotabatam R class, not
            // the imported R used in inflate.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.jenisAngsuran;
            AppCompatTextView jenisAngsuran = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.jenisAngsuran);
            if (jenisAngsuran == null)
            {
                break missingId;
            }

            // No lookup is done for this field, so viewId is not updated and this step can never
            // be the one reported as missing; a root that is not a ConstraintLayout throws
            // ClassCastException instead.
            ConstraintLayout linearLayoutCompat3 = (ConstraintLayout) rootView;
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeAng;
            AppCompatTextView periodeAng = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.periodeAng);
            if (periodeAng == null)
            {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.totalAng;
            AppCompatTextView totalAng = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.totalAng);
            if (totalAng == null)
            {
                break missingId;
            }

            return new ViewAngsuranBinding((ConstraintLayout) rootView, jenisAngsuran, linearLayoutCompat3, periodeAng, totalAng);
        }
        // Example: if jenisAngsuran is found but periodeAng is absent, viewId was last set to
        // periodeAng before its lookup, so the message names periodeAng.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
