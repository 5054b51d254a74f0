/*
 * Binds the view_layanan_tidak_tersedia layout: an image and a text view inside a
 * LinearLayoutCompat root, and that root doubles as layreload. The inflate methods create the
 * layout and pass its root to bind. bind looks up the two children in order, reuses the root for
 * layreload, and either returns a filled instance or throws a NullPointerException that names the
 * first missing ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewLayananTidakTersediaBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgError;

    /**
     * Refers to the same view as rootView; it is not a separate child.
     */
    @NonNull
    public final LinearLayoutCompat layreload;

    @NonNull
    public final AppCompatTextView nodata;

    public ViewLayananTidakTersediaBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgError, @NonNull LinearLayoutCompat layreload,
            @NonNull AppCompatTextView nodata) {
        this.rootView = rootView;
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
    public static ViewLayananTidakTersediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the result must be added to a container
        // by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLayananTidakTersediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root rather than the
        // parent. attachToParent then decides whether that root is added.
        View root = inflater.inflate(R.layout.view_layanan_tidak_tersedia, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLayananTidakTersediaBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets each missing lookup jump to a single throw, with id set to the
        // view that failed, for example R.id.nodata if only the text view is absent.
        missingId: {
            id = R.id.imgError;
            AppCompatImageView imgError = ViewBindings.findChildViewById(rootView, id);
            if (imgError == null) {
                break missingId;
            }

            // The root carries the layreload ID, so it is cast instead of searched for. A
            // non-LinearLayoutCompat root throws ClassCastException here.
            LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

            id = R.id.nodata;
            AppCompatTextView nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            return new ViewLayananTidakTersediaBinding((LinearLayoutCompat) rootView, imgError,
                    layreload, nodata);
        }
        // The numeric ID is resolved to its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
