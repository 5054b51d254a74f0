/*
 * Binds the fragment_tarif_golongan layout, whose root is a FrameLayout. The layout contains a
 * reload view, a progress container, a swipe-refresh layout, a floating action button and a
 * ShimmerRecyclerView. bind finds each by id. The reload view comes from an included layout and is
 * wrapped in its own ViewLayoutReloadBinding, so this class exposes that nested binding rather
 * than a raw view. As in the tagihan binding, the root also fills the rootlayout field.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import id.co.zaltaria.pdaminfo.R;

/**
 * Kelas Binding untuk FragmentTarifGolongan
 */
public final class FragmentTarifGolonganBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Nested binding for the included reload layout; that layout's views are reached through it.
     */
    @NonNull
    public final ViewLayoutReloadBinding layreloadtarifgol;

    @NonNull
    public final LinearLayoutCompat progressTarifGol;

    /**
     * Same object as rootView, taken from the root itself rather than found by id.
     */
    @NonNull
    public final FrameLayout rootlayout;

    @NonNull
    public final SwipeRefreshLayout swypetarifgol;

    @NonNull
    public final FloatingActionButton tarifgolFabtop;

    @NonNull
    public final ShimmerRecyclerView tarifgolRv;

    public FragmentTarifGolonganBinding(@NonNull FrameLayout rootView,
                                        @NonNull ViewLayoutReloadBinding layreloadtarifgol,
                                        @NonNull LinearLayoutCompat progressTarifGol, @NonNull FrameLayout rootlayout,
                                        @NonNull SwipeRefreshLayout swypetarifgol,
                                        @NonNull FloatingActionButton tarifgolFabtop,
                                        @NonNull ShimmerRecyclerView tarifgolRv) {
        this.rootView = rootView;
        this.layreloadtarifgol = layreloadtarifgol;
        this.progressTarifGol = progressTarifGol;
        this.rootlayout = rootlayout;
        this.swypetarifgol = swypetarifgol;
        this.tarifgolFabtop = tarifgolFabtop;
        this.tarifgolRv = tarifgolRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTarifGolonganBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTarifGolonganBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Inflates without attaching so the explicit addView below controls attachment. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tarif_golongan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTarifGolonganBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; viewId then names it in the error.
        int viewId;
        missingId: {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.layreloadtarifgol;
            // Looked up as a plain View because only the nested binding's bind needs it.
            View layreloadtarifgol = ViewBindings.findChildViewById(rootView, viewId);
            if (layreloadtarifgol == null) {
                break missingId;
            }
            // The nested bind checks the included layout's own children and throws its own error
            // if one is missing. That error propagates out of this method before any later view
            // here is looked up.
            ViewLayoutReloadBinding binding_layreloadtarifgol = ViewLayoutReloadBinding.bind(layreloadtarifgol);

            viewId = R.id.progressTarifGol;
            LinearLayoutCompat progressTarifGol = ViewBindings.findChildViewById(rootView, viewId);
            if (progressTarifGol == null) {
                break missingId;
            }

            // The root itself is used, so there is no viewId update and no null check. A root that
            // is not a FrameLayout throws ClassCastException here.
            FrameLayout rootlayout = (FrameLayout) rootView;

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.swypetarifgol;
            SwipeRefreshLayout swypetarifgol = ViewBindings.findChildViewById(rootView, viewId);
            if (swypetarifgol == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tarifgol_fabtop;
            FloatingActionButton tarifgolFabtop = ViewBindings.findChildViewById(rootView, viewId);
            if (tarifgolFabtop == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.tarifgol_rv;
            ShimmerRecyclerView tarifgolRv = ViewBindings.findChildViewById(rootView, viewId);
            if (tarifgolRv == null) {
                break missingId;
            }

            // Every reference is non-null at this point. The root cast repeats the one already
            // made for rootlayout.
            return new FragmentTarifGolonganBinding((FrameLayout) rootView, binding_layreloadtarifgol,
                                                    progressTarifGol, rootlayout, swypetarifgol, tarifgolFabtop,
                                                    tarifgolRv);
        }
        // Builds the message from the id that failed. For example, if the recycler view is absent,
        // the message carries the tarifgol_rv resource name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
