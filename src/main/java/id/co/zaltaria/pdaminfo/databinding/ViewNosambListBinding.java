/*
 * Binds the view_nosamb_list layout: a ListView and two TextViews under a LinearLayoutCompat root.
 * The inflate methods create the layout and hand its root to bind. bind finds each child by ID in
 * a fixed order and builds an instance from them, or throws a NullPointerException naming the
 * first ID it could not find. Underscored layout IDs appear as camel-case fields, so
 * R.id.nosamblist_lv is held in nosamblistLv.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewNosambListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ListView nosamblistLv;

    @NonNull
    public final TextView nosamblistTvNosambungan;

    @NonNull
    public final TextView txtaddnosamb;

    public ViewNosambListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ListView nosamblistLv, @NonNull TextView nosamblistTvNosambungan,
            @NonNull TextView txtaddnosamb) {
        this.rootView = rootView;
        this.nosamblistLv = nosamblistLv;
        this.nosamblistTvNosambungan = nosamblistTvNosambungan;
        this.txtaddnosamb = txtaddnosamb;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNosambListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNosambListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToRoot is false so the inflated root,
        // not the parent, is returned.
        View root = inflater.inflate(R.layout.view_nosamb_list, parent, false);
        if (attachToParent) {
            // The root is added to the parent only when attachToParent is true, which then needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNosambListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // All three lookups share one failure path. The block is left by break, and id then holds
        // the ID of the view not found, for example R.id.txtaddnosamb if only the last lookup
        // fails.
        missingId: {
            id = R.id.nosamblist_lv;
            ListView nosamblistLv = ViewBindings.findChildViewById(rootView, id);
            if (nosamblistLv == null) {
                break missingId;
            }

            id = R.id.nosamblist_tv_nosambungan;
            TextView nosamblistTvNosambungan = ViewBindings.findChildViewById(rootView, id);
            if (nosamblistTvNosambungan == null) {
                break missingId;
            }

            id = R.id.txtaddnosamb;
            TextView txtaddnosamb = ViewBindings.findChildViewById(rootView, id);
            if (txtaddnosamb == null) {
                break missingId;
            }

            // The root is cast only after all children are found; a root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new ViewNosambListBinding((LinearLayoutCompat) rootView, nosamblistLv,
                    nosamblistTvNosambungan, txtaddnosamb);
        }
        // Turns the missing numeric ID into its resource name so the exception shows which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
