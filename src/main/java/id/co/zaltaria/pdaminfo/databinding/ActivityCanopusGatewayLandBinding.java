/*
 * Binds a screen layout holding an AdvancedWebView, a ContentLoadingProgressBar, a
 * SwipeRefreshLayout, a Toolbar and a title text view to typed final fields. inflate parses the
 * layout without attaching and passes the root to bind. bind searches the five children in order
 * and throws for the first one missing. The root view is exposed twice, as rootView and as
 * rootLayout, and both refer to the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityCanopusGatewayLandBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AdvancedWebView mWebTrx;

    @NonNull
    public final ContentLoadingProgressBar progressTrx;

    @NonNull
    public final LinearLayoutCompat rootLayout;

    @NonNull
    public final SwipeRefreshLayout swypectrl;

    @NonNull
    public final Toolbar toolBar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    public ActivityCanopusGatewayLandBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AdvancedWebView mWebTrx, @NonNull ContentLoadingProgressBar progressTrx,
            @NonNull LinearLayoutCompat rootLayout, @NonNull SwipeRefreshLayout swypectrl,
            @NonNull Toolbar toolBar, @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.mWebTrx = mWebTrx;
        this.progressTrx = progressTrx;
        this.rootLayout = rootLayout;
        this.swypectrl = swypectrl;
        this.toolBar = toolBar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanopusGatewayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanopusGatewayLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so the inflater returns the new root itself, which
        // bind needs. A given parent only provides layout parameters.
        View root = inflater.inflate(R.layout.activity_canopus_gateway_land, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanopusGatewayLandBinding bind(@NonNull View rootView) {
        int viewId;
        // The lookup order is mWebTrx, progressTrx, swypectrl, toolBar, then toolbar_title.
        // Because viewId is overwritten just before each search, the id left in it at a break is
        // always the one that failed. For example, a layout lacking swypectrl reports swypectrl,
        // and toolBar and toolbar_title are never searched.
        missingId: {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.mWebTrx;
            AdvancedWebView mWebTrx = ViewBindings.findChildViewById(rootView, viewId);
            if (mWebTrx == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.progressTrx;
            ContentLoadingProgressBar progressTrx = ViewBindings.findChildViewById(rootView, viewId);
            if (progressTrx == null) {
                break missingId;
            }

            // rootLayout is the root view itself, taken by cast rather than searched for. This
            // step cannot break out, but it throws ClassCastException if the root is not a
            // LinearLayoutCompat.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypectrl;
            SwipeRefreshLayout swypectrl = ViewBindings.findChildViewById(rootView, viewId);
            if (swypectrl == null) {
                break missingId;
            }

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

            // The same root object is passed as both rootView and rootLayout.
            return new ActivityCanopusGatewayLandBinding((LinearLayoutCompat) rootView, mWebTrx,
                    progressTrx, rootLayout, swypectrl, toolBar, toolbarTitle);
        }
        // getResourceName turns the numeric id into its "package:id/name" form for the message. An
        // id unknown to these resources would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
