/*
 * Binds the view_layout_reload layout: a button, an image and a text view inside a
 * LinearLayoutCompat root, and that root is also exposed as layreload. The inflate methods create
 * the layout and pass its root to bind. bind resolves btnreload, imgError and nodata in that
 * order, reusing the root for layreload. It either returns an instance holding all five references
 * or throws a NullPointerException for the first child it could not find.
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

public final class ViewLayoutReloadBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnreload;

    @NonNull
    public final AppCompatImageView imgError;

    /**
     * When built by bind, this is the root itself, not a nested layout.
     */
    @NonNull
    public final LinearLayoutCompat layreload;

    @NonNull
    public final AppCompatTextView nodata;

    public ViewLayoutReloadBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnreload, @NonNull AppCompatImageView imgError,
            @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView nodata) {
        this.rootView = rootView;
        this.btnreload = btnreload;
        this.imgError = imgError;
        this.layreload = layreload;
        this.nodata = nodata;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLayoutReloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root receives no parent layout params; the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayoutReloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind expects.
        View root = inflater.inflate(R.layout.view_layout_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLayoutReloadBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each search sets id first, so a break reports exactly the view that failed. For example,
        // with btnreload present but imgError absent, the second check breaks and id equals
        // R.id.imgError.
        missingId: {
            id = R.id.btnreload;
            AppCompatButton btnreload = ViewBindings.findChildViewById(rootView, id);
            if (btnreload == null) {
                break missingId;
            }

            id = R.id.imgError;
            AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            // The root carries the layreload ID, so the cast root is reused; a different root type
            // throws ClassCastException.
            LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

            // Checked last, so it is reported only when the button and image were both found.
            id = R.id.nodata;
            AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            return new ViewLayoutReloadBinding((LinearLayoutCompat) rootView, btnreload, imgError,
                    layreload, nodata);
        }
        // Only a break reaches this point; getResourceName converts id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
