// Stand-in for the Snacky library (not served): builds a material Snackbar with the given text, colour and duration.
package de.mateware.snacky;

import android.app.Activity;
import android.view.View;
import com.google.android.material.snackbar.Snackbar;

/**
 * setActivity targets the activity's content view. A set colour only tints the Snackbar's
 * background, and build throws IllegalStateException when no view was given.
 */
public final class Snacky {
    public static final int LENGTH_INDEFINITE = Snackbar.LENGTH_INDEFINITE;
    public static final int LENGTH_SHORT = Snackbar.LENGTH_SHORT;
    public static final int LENGTH_LONG = Snackbar.LENGTH_LONG;

    private Snacky() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private View view;
        private CharSequence text = "";
        private int duration = LENGTH_SHORT;
        private Integer backgroundColor;

        public Builder setActivity(Activity activity) {
            view = activity.findViewById(android.R.id.content);
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Snackbar build() {
            if (view == null) {
                throw new IllegalStateException("Snacky needs an activity or a view");
            }
            Snackbar snackbar = Snackbar.make(view, text, duration);
            if (backgroundColor != null) {
                snackbar.getView().setBackgroundColor(backgroundColor);
            }
            return snackbar;
        }
    }
}
