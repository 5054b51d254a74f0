/*
 * Binds a LinearLayoutCompat-rooted layout with two buttons (btnreload, btnsetting), the imgError
 * image and the nodata text view, all looked up by ID from the imported R class. layreload is not
 * looked up: it is the root itself, so that one view is exposed both as layreload and as rootView.
 * inflate always ends in bind, which checks the children in declaration order. bind throws a
 * NullPointerException naming the first missing child or returns a binding with all fields set.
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
 A view binding for a view named view_disconnect_layout.xml.
 */
public final class ViewDisconnectLayoutBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton btnreload;
    @NonNull
    public final AppCompatButton btnsetting;
    @NonNull
    public final AppCompatImageView imgError;
    @NonNull
    public final LinearLayoutCompat layreload;
    @NonNull
    public final AppCompatTextView nodata;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * When bind builds the instance, layreload and rootView are the same object.
     */
    public ViewDisconnectLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnreload, @NonNull AppCompatButton btnsetting, @NonNull AppCompatImageView imgError, @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView nodata)
    {
        this.rootView = rootView;
        this.btnreload = btnreload;
        this.btnsetting = btnsetting;
        this.imgError = imgError;
        this.layreload = layreload;
        this.nodata = nodata;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent and no attachment; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With false, inflate returns the layout root and not the parent, which bind needs; parent
        // only supplies layout params at this point.
        View root = inflater.inflate(R.layout.view_disconnect_layout, parent, false);
        if (attachToParent)
        {
            // Reached only when attachToParent is true, so parent must not be null for such calls.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDisconnectLayoutBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // Lookups run in a fixed order, so with several views missing, the earliest in this
            // sequence is the one named in the exception.
            id = R.id.btnreload;
            AppCompatButton btnreload = ViewBindings.findChildViewById(rootView, R.id.btnreload);
            if (btnreload == null)
            {
                break missingId;
            }

            id = R.id.btnsetting;
            AppCompatButton btnsetting = ViewBindings.findChildViewById(rootView, R.id.btnsetting);
            if (btnsetting == null)
            {
                break missingId;
            }

            id = R.id.imgError;
            AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, R.id.imgError);
            if (imgError == null)
            {
                break missingId;
            }

            // The root is reused here instead of being looked up, so id is not changed and this
            // step can never be reported as missing; a root of another type throws
            // ClassCastException.
            LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;
            id = R.id.nodata;
            AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, R.id.nodata);
            if (nodata == null)
            {
                break missingId;
            }

            // The root is cast again for rootView; it is the same object already cast for
            // layreload.
            return new ViewDisconnectLayoutBinding((LinearLayoutCompat) rootView, btnreload, btnsetting, imgError, layreload, nodata);
        }
        // Example: if btnreload and btnsetting are found but imgError is not, id was last set to
        // R.id.imgError, so the message names imgError.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
