/*
 * Wraps a layout whose root is itself a single AppCompatTextView, exposing that one view both as
 * rootView and as text1. Unlike the other bindings, bind does no child lookups, so it cannot fail
 * on a missing ID. It only rejects null and casts.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import id.co.zaltaria.pdaminfo.R;

import java.util.Objects;

/**
 A view binding for a view named spinner_item.xml.
 */
public final class SpinnerItemBinding implements ViewBinding
{
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final AppCompatTextView rootView;

    public SpinnerItemBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text1)
    {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot()
    {
        return rootView;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflated detached so that bind receives the text view itself rather than the parent;
        // attaching, if asked for, happens next with addView.
        View root = inflater.inflate(R.layout.spinner_item, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerItemBinding bind(@NonNull View rootView)
    {
        // A null argument fails here with a NullPointerException carrying the message "rootView",
        // before the cast is reached.
        Objects.requireNonNull(rootView, "rootView");
        // The root is the only view, so text1 and rootView end up as the same object; a root of
        // any other type throws ClassCastException.
        final AppCompatTextView text1 = (AppCompatTextView) rootView;
        return new SpinnerItemBinding((AppCompatTextView) rootView, text1);
    }
}
