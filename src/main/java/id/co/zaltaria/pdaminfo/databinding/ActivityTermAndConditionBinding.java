/*
 * Wraps the activity_term_and_condition layout, which holds an AdvancedWebView, a progress bar and
 * a toolbar with a title, in a class with typed view fields. inflate creates the tree and passes
 * it to bind, which finds each required child in order and throws a NullPointerException naming
 * the first missing ID. The root serves as both rootView and rootlayout, because the root itself
 * carries the rootlayout ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * The class holds only final view references, filled once by the constructor.
 */
public final class ActivityTermAndConditionBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AdvancedWebView mWebTNC;

    @NonNull
    public final ContentLoadingProgressBar progressTNC;

    /**
     * Always the same object as rootView, since bind assigns the root here instead of searching
     * for it.
     */
    @NonNull
    public final LinearLayoutCompat rootlayout;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    /**
     * Stores the arguments without checks; bind is what ensures none of them is null.
     */
    public ActivityTermAndConditionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AdvancedWebView mWebTNC, @NonNull ContentLoadingProgressBar progressTNC,
            @NonNull LinearLayoutCompat rootlayout, @NonNull Toolbar toolBar,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.mWebTNC = mWebTNC;
        this.progressTNC = progressTNC;
        this.rootlayout = rootlayout;
        this.toolBar = toolBar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach leaves the root's layout_ attributes unresolved and the
        // root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root is returned, then attaches by hand if asked; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_term_and_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTermAndConditionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be reported by name.
        int viewId;
        // A break from any failed lookup lands after this block, at the lines that build and throw
        // the error.
        missingId: {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mWebTNC;
            AdvancedWebView mWebTNC = ViewBindings.findChildViewById(rootView, viewId);
            if (mWebTNC == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressTNC;
            ContentLoadingProgressBar progressTNC = ViewBindings.findChildViewById(rootView, viewId);
            if (progressTNC == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayoutCompat, before the
            // toolbar lookups run.
            LinearLayoutCompat rootlayout = (LinearLayoutCompat) rootView;

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolBar;
            Toolbar toolBar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolBar == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivityTermAndConditionBinding((LinearLayoutCompat) rootView, mWebTNC,
                    progressTNC, rootlayout, toolBar, toolbarTitle);
        }
        // viewId names the lookup that failed; for example, if mWebTNC is found but progressTNC is
        // not, the message reports progressTNC.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
