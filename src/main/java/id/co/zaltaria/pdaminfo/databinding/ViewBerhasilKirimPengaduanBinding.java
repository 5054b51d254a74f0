/*
 * Binds a LinearLayoutCompat-rooted layout containing the btnOke button and the nodata text view,
 * found by ID in that order. Creation flows from inflate to bind. bind either returns an instance
 * with both fields set or throws a NullPointerException naming the first view it could not find.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

/**
 A view binding for a view named view_berhasil_kirim_pengaduan.xml.
 */
public final class ViewBerhasilKirimPengaduanBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton btnOke;
    @NonNull
    public final AppCompatTextView nodata;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Assigns without checks; bind is the caller that guarantees each argument is non-null.
     */
    public ViewBerhasilKirimPengaduanBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnOke, @NonNull AppCompatTextView nodata)
    {
        this.rootView = rootView;
        this.btnOke = btnOke;
        this.nodata = nodata;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewBerhasilKirimPengaduanBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBerhasilKirimPengaduanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with false returns the layout root itself, which bind requires; if
        // attachToParent is true, parent must be non-null because it is then used directly.
        View root = inflater.inflate(R.layout.view_berhasil_kirim_pengaduan, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewBerhasilKirimPengaduanBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // Lookup order decides which ID is reported: with both views absent, btnOke is checked
            // first, so the message names btnOke and nodata is never searched.
            id = R.id.btnOke;
            AppCompatButton btnOke = ViewBindings.findChildViewById(rootView, R.id.btnOke);
            if (btnOke == null)
            {
                break missingId;
            }

            id = R.id.nodata;
            AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, R.id.nodata);
            if (nodata == null)
            {
                break missingId;
            }

            // Succeeds only if the root really is a LinearLayoutCompat; otherwise the cast throws
            // ClassCastException after both lookups have passed.
            return new ViewBerhasilKirimPengaduanBinding((LinearLayoutCompat) rootView, btnOke, nodata);
        }
        // Resolves the int ID to its resource name so the exception text is readable rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
