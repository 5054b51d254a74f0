/*
 * Binds the host screen layout, a LinearLayoutCompat root holding a StepperLayout, a Toolbar and a
 * title text view, to typed final fields. Both inflate overloads parse the layout and hand the
 * resulting root to bind. bind looks up the three children in a fixed order and either builds the
 * binding or throws, naming the first view it could not find. The fields are set once, in the
 * constructor, and never change.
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

import com.stepstone.stepper.StepperLayout;

import id.co.zaltaria.pdaminfo.R;

public final class ActivityCanopusGatewayHostBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final StepperLayout stepperLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatTextView toolbarTitle;

    public ActivityCanopusGatewayHostBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull StepperLayout stepperLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView toolbarTitle) {
        this.rootView = rootView;
        this.stepperLayout = stepperLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanopusGatewayHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanopusGatewayHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. A given parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_canopus_gateway_host, parent, false);
        // Passing true with a null parent fails at addView, so attaching needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanopusGatewayHostBinding bind(@NonNull View rootView) {
        int viewId;
        // Each lookup stores its id in viewId before searching, and a null result breaks out to
        // the throw below. For example, if stepperLayout is found but toolbar is missing, the
        // message names toolbar, and toolbar_title is never searched.
        missingId: {
            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.stepperLayout;
            StepperLayout stepperLayout = ViewBindings.findChildViewById(rootView, viewId);
            if (stepperLayout == null) {
                break missingId;
            }

            viewId = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbar == null) {
                break missingId;
            }

            viewId = id.co.zaltaria.pdaminfo.kotabatam.R.id.toolbar_title;
            AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, viewId);
            if (toolbarTitle == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another class fails here with
            // ClassCastException.
            return new ActivityCanopusGatewayHostBinding((LinearLayoutCompat) rootView,
                    stepperLayout, toolbar, toolbarTitle);
        }
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
