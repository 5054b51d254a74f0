/*
 * Holds typed references to the reload button and the loading indicator inside the progress
 * layout, whose root is a FrameLayout. An instance comes either from inflate, which always ends in
 * bind, or from passing an already inflated view straight to bind. bind looks up each required
 * child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. A returned instance therefore always has every field set.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import id.co.zaltaria.pdaminfo.R;

/**
 A view binding for a view named layout_progress.xml.
 */
public final class LayoutProgressBinding implements ViewBinding
{
    @NonNull
    public final AppCompatButton reloadFooter;
    @NonNull
    public final AVLoadingIndicatorView smoothfotostan;
    @NonNull
    public final FrameLayout rootView;

    /**
     * Stores the views exactly as given, with no checks; bind has already confirmed each lookup
     * succeeded before it calls this.
     */
    public LayoutProgressBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton reloadFooter, @NonNull AVLoadingIndicatorView smoothfotostan)
    {
        this.rootView = rootView;
        this.reloadFooter = reloadFooter;
        this.smoothfotostan = smoothfotostan;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Passes no parent, so the view stays detached and the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // With false here, inflate returns the layout's own root rather than the parent, and bind
        // needs that root. The parent is still passed so its layout params are applied to the
        // root.
        View root = inflater.inflate(R.layout.layout_progress, parent, false);
        if (attachToParent)
        {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressBinding bind(@NonNull View rootView)
    {
        // viewId holds the last looked-up view, so a missing one can be named in the exception.
        int viewId;
        // Every failed lookup breaks out to the shared throw below; falling off the end of the
        // block is impossible because the last statement returns.
        missingId:
        {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.reload_footer;
            AppCompatButton reloadFooter = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.reload_footer);
            if (reloadFooter == null)
            {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.smoothfotostan;
            AVLoadingIndicatorView smoothfotostan = ViewBindings.findChildViewById(rootView, id.co.zaltaria.pdaminfo.kotabatam.R.id.smoothfotostan);
            if (smoothfotostan == null)
            {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new LayoutProgressBinding((FrameLayout) rootView, reloadFooter, smoothfotostan);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
