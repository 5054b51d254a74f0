/*
 * Binds the view_item_layananpdam layout, which holds an image and a text view under a
 * LinearLayoutCompat root. Callers either inflate the layout with one of the two inflate methods
 * or pass a root they already have to bind. Both routes end in bind, which finds each child by ID
 * and builds an instance whose final fields keep the root and both children.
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

public final class ViewItemLayananpdamBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView gambarpdam;

    @NonNull
    public final AppCompatTextView judulpdam;

    public ViewItemLayananpdamBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView gambarpdam, @NonNull AppCompatTextView judulpdam) {
        this.rootView = rootView;
        this.gambarpdam = gambarpdam;
        this.judulpdam = judulpdam;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemLayananpdamBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemLayananpdamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater can still use parent to build layout params.
        // Adding the root to the parent happens only in the next step, and only when the caller
        // asks for it.
        View root = inflater.inflate(R.layout.view_item_layananpdam, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemLayananpdamBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup writes its ID into id before searching. A break out of this block therefore
        // leaves id holding the first child that was not found: if the image is found but the text
        // is not, id equals R.id.judulpdam.
        missingId: {
            id = R.id.gambarpdam;
            AppCompatImageView gambarpdam = ViewBindings.findChildViewById(rootView, id);
            if (gambarpdam == null) {
                break missingId;
            }

            id = R.id.judulpdam;
            AppCompatTextView judulpdam = ViewBindings.findChildViewById(rootView, id);
            if (judulpdam == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new ViewItemLayananpdamBinding((LinearLayoutCompat) rootView, gambarpdam,
                    judulpdam);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, which makes the
        // error message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
