/*
 * Binds the view_notif_bayar layout: a RelativeLayout root holding an ImageView and a TextView.
 * The inflate methods create the layout and pass its root to bind. bind looks up both children by
 * ID and returns an instance holding them and the root. If a child is absent it throws a
 * NullPointerException that names the missing ID.
 */
package id.co.zaltaria.pdaminfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import id.co.zaltaria.pdaminfo.R;

public final class ViewNotifBayarBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike the LinearLayoutCompat roots of the other layouts; getRoot
     * returns the same type.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView badgeIcon;

    @NonNull
    public final ImageView iconHistory;

    public ViewNotifBayarBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeIcon,
            @NonNull ImageView iconHistory) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.iconHistory = iconHistory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewNotifBayarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewNotifBayarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the RelativeLayout root that bind casts.
        View root = inflater.inflate(R.layout.view_notif_bayar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewNotifBayarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each search, so a break leaves it on the failing view. If badgeIcon is
        // found and iconHistory is not, the message names iconHistory.
        missingId: {
            id = R.id.badgeIcon;
            TextView badgeIcon = ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.iconHistory;
            ImageView iconHistory = ViewBindings.findChildViewById(rootView, id);
            if (iconHistory == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ViewNotifBayarBinding((RelativeLayout) rootView, badgeIcon, iconHistory);
        }
        // Reached only after a break; the resource name of id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
