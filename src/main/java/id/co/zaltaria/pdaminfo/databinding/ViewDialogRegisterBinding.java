/*
 * Binds a LinearLayoutCompat-rooted layout with three required children: the btnRegister button,
 * the nodata text view and the tblClose image. The button and text IDs come from the imported R
 * class, and the close image ID comes from the id.co.zaltaria.pdaminfo.kotabatam R class. inflate
 * always ends in bind, which checks the children in that order. It throws a NullPointerException
 * naming the first one missing, or returns an instance with every field set.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 A view binding for a view named view_dialog_register.xml.
 */
public final class ViewDialogRegisterBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton btnRegister;
    @NonNull
    public final AppCompatTextView nodata;
    @NonNull
    public final AppCompatImageView tblClose;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Plain field assignment; only bind's lookups ensure these are non-null.
     */
    public ViewDialogRegisterBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnRegister, @NonNull AppCompatTextView nodata, @NonNull AppCompatImageView tblClose)
    {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.nodata = nodata;
        this.tblClose = tblClose;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewDialogRegisterBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The root comes back detached because false is passed, so bind sees the layout root;
        // passing parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.view_dialog_register, parent, false);
        if (attachToParent)
        {
            // Only runs when attachToParent is true, which makes a non-null parent a precondition
            // of that call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogRegisterBinding bind(@NonNull View rootView)
    {
        // viewId holds the last looked-up view, so a missing one can be named in the exception.
        int viewId;
        missingId:
        {
            // Checked first, so when several views are missing the message always names
            // btnRegister.
            viewId = R.id.btnRegister;
            AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, R.id.btnRegister);
            if (btnRegister == null)
            {
                break missingId;
            }

            viewId = R.id.nodata;
            AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, R.id.nodata);
            if (nodata == null)
            {
                break missingId;
            }

            // Unlike the two lookups above, this ID is taken from the kotabatam R class.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose;
            AppCompatImageView tblClose = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose);
            if (tblClose == null)
            {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
            return new ViewDialogRegisterBinding((LinearLayoutCompat) rootView, btnRegister, nodata, tblClose);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
