/*
 * Binds the view_layout_progress layout, which holds one ContentLoadingProgressBar under a
 * LinearLayoutCompat root. That root is exposed twice, as rootView and as layprogress. The inflate
 * methods create the layout and hand its root to bind. bind casts the root, looks up the progress
 * bar, and throws a NullPointerException naming it if it is absent.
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

public final class ViewLayoutProgressBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Same object as rootView whenever the instance comes from bind.
     */
    @NonNull
    public final LinearLayoutCompat layprogress;

    @NonNull
    public final ContentLoadingProgressBar progressTrx;

    public ViewLayoutProgressBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ViewLayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false yields layout params from the parent without
        // adding the view yet.
        View root = inflater.inflate(R.layout.view_layout_progress, parent, false);
        if (attachToParent) {
            // Only here is the root added, and only when the caller asks; parent must then be
            // non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLayoutProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Cast rather than searched for, because the root itself has the layprogress ID.
        LinearLayoutCompat layprogress = (LinearLayoutCompat) rootView;

        id = R.id.progressTrx;
        // progressTrx is the only child searched for, so no labeled block is needed around this
        // check.
        ContentLoadingProgressBar progressTrx = ViewBindings.findChildViewById(rootView, id);
        if (progressTrx == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewLayoutProgressBinding((LinearLayoutCompat) rootView, layprogress,
                progressTrx);
    }
}
