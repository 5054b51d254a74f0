/*
 * Binds the view_kirim_pengaduan layout: two buttons and a text view under a LinearLayoutCompat
 * root, and that root is also exposed as layreload. The inflate methods create the layout and hand
 * its root to bind. bind resolves each child by ID in a fixed order and stops at the first one
 * that is absent, reporting it through a NullPointerException. Otherwise it returns an instance
 * whose five final fields hold the root and the views it found.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewKirimPengaduanBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnbatalkirim;

    @NonNull
    public final AppCompatButton btnprosespengaduan;

    @NonNull
    public final LinearLayoutCompat layreload;

    @NonNull
    public final AppCompatTextView txthapusnosamb;

    /**
     * When built by bind, rootView and layreload receive the same object.
     */
    public ViewKirimPengaduanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnbatalkirim, @NonNull AppCompatButton btnprosespengaduan,
            @NonNull LinearLayoutCompat layreload, @NonNull AppCompatTextView txthapusnosamb) {
        this.rootView = rootView;
        this.btnbatalkirim = btnbatalkirim;
        this.btnprosespengaduan = btnprosespengaduan;
        this.layreload = layreload;
        this.txthapusnosamb = txthapusnosamb;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKirimPengaduanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKirimPengaduanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot stays false so that attaching
        // is decided by the flag below.
        View root = inflater.inflate(R.layout.view_kirim_pengaduan, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKirimPengaduanBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks to the code after this block, where id still names the view
        // that was missing.
        missingId: {
            id = R.id.btnbatalkirim;
            AppCompatButton btnbatalkirim = ViewBindings.findChildViewById(rootView, id);
            if (btnbatalkirim == null) {
                break missingId;
            }

            id = R.id.btnprosespengaduan;
            AppCompatButton btnprosespengaduan = ViewBindings.findChildViewById(rootView, id);
            if (btnprosespengaduan == null) {
                break missingId;
            }

            // No lookup is needed because the root itself carries the layreload ID, so the cast
            // root is reused. A root of another type fails here with ClassCastException.
            LinearLayoutCompat layreload = (LinearLayoutCompat) rootView;

            // id is reassigned before this search. If both buttons are found but this text view is
            // missing, the error therefore names txthapusnosamb and not a button.
            id = R.id.txthapusnosamb;
            AppCompatTextView txthapusnosamb = ViewBindings.findChildViewById(rootView, id);
            if (txthapusnosamb == null) {
                break missingId;
            }

            return new ViewKirimPengaduanBinding((LinearLayoutCompat) rootView, btnbatalkirim,
                    btnprosespengaduan, layreload, txthapusnosamb);
        }
        // Reached only through a break, so id holds the ID of the one child that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
