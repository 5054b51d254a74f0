/*
 * Binds the view_layout_progress_background layout: a ContentLoadingProgressBar inside a
 * LinearLayoutCompat root, and that root is also exposed as layprogress. The inflate methods build
 * the layout and pass its root to bind. Only one child has to be looked up, so bind throws
 * directly when it is absent instead of breaking out of a labeled block.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewLayoutProgressBackgroundBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Holds the same object as rootView when created through bind.
     */
    @NonNull
    public final LinearLayoutCompat layprogress;

    @NonNull
    public final ContentLoadingProgressBar progressTrx;

    public ViewLayoutProgressBackgroundBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layprogress,
            @NonNull ContentLoadingProgressBar progressTrx) {
        this.rootView = rootView;
        this.layprogress = layprogress;
        this.progressTrx = progressTrx;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLayoutProgressBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither given parent layout params nor added
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutProgressBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.view_layout_progress_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLayoutProgressBackgroundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The root carries the layprogress ID, so it is cast rather than looked up. The cast
        // throws ClassCastException for any other root type.
        LinearLayoutCompat layprogress = (LinearLayoutCompat) rootView;

        id = R.id.progressTrx;
        ContentLoadingProgressBar progressTrx = ViewBindings.findChildViewById(rootView, id);
        // A missing progress bar turns into a NullPointerException whose message holds the
        // resource name of progressTrx.
        if (progressTrx == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast a second time for the rootView argument, so both fields refer to the
        // same view.
        return new ViewLayoutProgressBackgroundBinding((LinearLayoutCompat) rootView, layprogress,
                progressTrx);
    }
}
