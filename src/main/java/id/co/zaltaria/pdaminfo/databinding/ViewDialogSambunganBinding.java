/*
 * Binds a LinearLayoutCompat-rooted layout holding the btnOke button and the tblClose image.
 * btnOke's ID is read from the imported R class and tblClose's from the
 * id.co.zaltaria.pdaminfo.kotabatam R class. Both inflate overloads end in bind, which looks the
 * two views up in that order. It returns a complete binding or throws a NullPointerException
 * naming the first absent view.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 A view binding for a view named view_dialog_sambungan.xml.
 */
public final class ViewDialogSambunganBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton btnOke;
    @NonNull
    public final AppCompatImageView tblClose;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Stores the arguments as given; bind is what ensures none of them is null.
     */
    public ViewDialogSambunganBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnOke, @NonNull AppCompatImageView tblClose)
    {
        this.rootView = rootView;
        this.btnOke = btnOke;
        this.tblClose = tblClose;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewDialogSambunganBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Detached inflate: the result has no parent until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDialogSambunganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false makes inflate return the layout's root, which is what bind must receive;
        // attaching happens afterwards with addView.
        View root = inflater.inflate(R.layout.view_dialog_sambungan, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDialogSambunganBinding bind(@NonNull View rootView)
    {
        // viewId holds the last looked-up view, so a missing one can be named in the exception.
        int viewId;
        // Both failed lookups jump out of this block to the shared throw; a successful pass always
        // returns from inside it.
        missingId:
        {
            viewId = R.id.btnOke;
            AppCompatButton btnOke = ViewBindings.findChildViewById(rootView, R.id.btnOke);
            if (btnOke == null)
            {
                break missingId;
            }

            // Reached only after btnOke was found, so if this lookup fails the reported ID is
            // tblClose.
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose;
            AppCompatImageView tblClose = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose);
            if (tblClose == null)
            {
                break missingId;
            }

            // A root that is not a LinearLayoutCompat throws ClassCastException here rather than
            // the missing-view NullPointerException.
            return new ViewDialogSambunganBinding((LinearLayoutCompat) rootView, btnOke, tblClose);
        }
        // getResourceName converts the stored int ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
