/*
 * Binds a LinearLayoutCompat-rooted layout with two buttons (btnbatalnosamb, btnubahnosamb), the
 * imgeditnosamb image and the txteditnosamb text view, all looked up by ID from the imported R
 * class. layreload is not looked up: it is the root itself, so that one view is reachable through
 * two fields. inflate always ends in bind, which checks the children in declaration order. bind
 * throws a NullPointerException naming the first one missing, or returns a binding with every
 * field set.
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
 A view binding for a view named view_edit_nosamb_layout.xml.
 */
public final class ViewEditNosambLayoutBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton btnbatalnosamb;
    @NonNull
    public final AppCompatButton btnubahnosamb;
    @NonNull
    public final AppCompatImageView imgeditnosamb;
    @NonNull
    public final LinearLayoutCompat layreload;
    @NonNull
    public final AppCompatTextView txteditnosamb;
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * When built by bind, layreload and rootView refer to the same LinearLayoutCompat; no other
     * checks are done here.
     */
    public ViewEditNosambLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton btnbatalnosamb, @NonNull AppCompatButton btnubahnosamb, @NonNull AppCompatImageView imgeditnosamb, @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView txteditnosamb)
    {
        this.rootView = rootView;
        this.btnbatalnosamb = btnbatalnosamb;
        this.btnubahnosamb = btnubahnosamb;
        this.imgeditnosamb = imgeditnosamb;
        this.layreload = layreload;
        this.txteditnosamb = txteditnosamb;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ViewEditNosambLayoutBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Produces a detached view; nothing is shown until the caller adds getRoot() to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditNosambLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflating with false returns the layout root itself, which bind requires; attachment, if
        // requested, is done separately below.
        View root = inflater.inflate(R.layout.view_edit_nosamb_layout, parent, false);
        if (attachToParent)
        {
            // Runs only when attachToParent is true, in which case parent has to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditNosambLayoutBinding bind(@NonNull View rootView)
    {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            // The first lookup, so if every child is missing the exception names btnbatalnosamb
            // and the later lookups never run.
            id = R.id.btnbatalnosamb;
            AppCompatButton btnbatalnosamb = ViewBindings.findChildViewById(rootView, R.id.btnbatalnosamb);
            if (btnbatalnosamb == null)
            {
                break missingId;
            }

            id = R.id.btnubahnosamb;
            AppCompatButton btnubahnosamb = ViewBindings.findChildViewById(rootView, R.id.btnubahnosamb);
            if (btnubahnosamb == null)
            {
                break missingId;
            }

            // Reached only after both buttons were found; if it fails, id already holds
            // imgeditnosamb for the message.
            id = R.id.imgeditnosamb;
            AppCompatImageView imgeditnosamb = ViewBindings.findChildViewById(rootView, R.id.imgeditnosamb);
            if (imgeditnosamb == null)
            {
                break missingId;
            }

            // No lookup here: the root is cast and reused, so id still refers to imgeditnosamb and
            // this step cannot cause the throw; a non-LinearLayoutCompat root raises
            // ClassCastException instead.
            LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;
            id = R.id.txteditnosamb;
            AppCompatTextView txteditnosamb = ViewBindings.findChildViewById(rootView, R.id.txteditnosamb);
            if (txteditnosamb == null)
            {
                break missingId;
            }

            // rootView and layreload are passed the same object, cast twice.
            return new ViewEditNosambLayoutBinding((LinearLayoutCompat) rootView, btnbatalnosamb, btnubahnosamb, imgeditnosamb, layreload, txteditnosamb);
        }
        // Example: if only txteditnosamb is absent, id was set to R.id.txteditnosamb just before
        // its lookup, so the message names txteditnosamb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
