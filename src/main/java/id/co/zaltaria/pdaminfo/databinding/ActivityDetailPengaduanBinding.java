/*
 * Binds the complaint-detail screen layout to typed final fields: a toolbar, its title, several
 * text views and a RoundTextView. The root is a LinearLayoutCompat. Both inflate overloads parse
 * the layout and pass the root to bind. bind searches the seven children in order and either
 * builds the binding or throws, naming the first view not found. The root is taken by cast rather
 * than searched, so the binding holds eight references in all.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundTextView;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityDetailPengaduanBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView deskaduan;

    @NonNull
    public final AppCompatTextView kataduan;

    /**
     * The only field that is a RoundTextView rather than an AppCompatTextView, so the view under
     * this id must be of that class.
     */
    @NonNull
    public final RoundTextView stats;

    @NonNull
    public final AppCompatTextView tgladuan;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    @NonNull
    public final Toolbar toolbardetail;

    @NonNull
    public final AppCompatTextView txtdeskaduan;

    public ActivityDetailPengaduanBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView deskaduan, @NonNull AppCompatTextView kataduan,
            @NonNull RoundTextView stats, @NonNull AppCompatTextView tgladuan,
            @NonNull AppCompatTextView toolbarTitle, @NonNull Toolbar toolbardetail,
            @NonNull AppCompatTextView txtdeskaduan) {
        this.rootView = rootView;
        this.deskaduan = deskaduan;
        this.kataduan = kataduan;
        this.stats = stats;
        this.tgladuan = tgladuan;
        this.toolbarTitle = toolbarTitle;
        this.toolbardetail = toolbardetail;
        this.txtdeskaduan = txtdeskaduan;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDetailPengaduanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDetailPengaduanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach, which makes it return the new root rather than the
        // parent. Any parent given is used only for layout parameters.
        View root = inflater.inflate(R.layout.activity_detail_pengaduan, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDetailPengaduanBinding bind(@NonNull View rootView) {
        int viewId;
        // The lookup order is deskaduan, kataduan, stats, tgladuan, toolbar_title, toolbardetail,
        // then txtdeskaduan. viewId is reassigned before each search, so at a break it holds the
        // id that failed. For example, a layout missing tgladuan reports tgladuan, and the last
        // three are never searched.
        missingId: {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.deskaduan;
            AppCompatTextView deskaduan = ViewBindings.findChildViewById(rootView, viewId);
            if (deskaduan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.kataduan;
            AppCompatTextView kataduan = ViewBindings.findChildViewById(rootView, viewId);
            if (kataduan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.stats;
            // The generic lookup result is cast to RoundTextView on assignment. A view of another
            // class under this id throws ClassCastException here rather than breaking to the
            // missing-view message.
            RoundTextView stats = ViewBindings.findChildViewById(rootView, viewId);
            if (stats == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tgladuan;
            AppCompatTextView tgladuan = ViewBindings.findChildViewById(rootView, viewId);
            if (tgladuan == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarTitle == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbardetail;
            Toolbar toolbardetail = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbardetail == null) {
                break missingId;
            }

            viewId = R.id.txtdeskaduan;
            AppCompatTextView txtdeskaduan = ViewBindings.findChildViewById(rootView, viewId);
            if (txtdeskaduan == null) {
                break missingId;
            }

            // The root is cast, so a root that is not a LinearLayoutCompat fails here with
            // ClassCastException.
            return new ActivityDetailPengaduanBinding((LinearLayoutCompat) rootView, deskaduan,
                    kataduan, stats, tgladuan, toolbarTitle, toolbardetail, txtdeskaduan);
        }
        // getResourceName maps the failed id to its "package:id/name" form for the message. An id
        // absent from the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
