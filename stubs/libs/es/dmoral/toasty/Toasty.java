// Stand-in for the Toasty library (not served): shows the given text as a toast tinted with the configured colours.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public final class Toasty {
    private static int errorColor = 0xFFD50000;
    private static int infoColor = 0xFF3F51B5;
    private static int successColor = 0xFF388E3C;
    private static int warningColor = 0xFFFFA900;
    private static int textColor = 0xFFFFFFFF;

    private Toasty() {
    }

    /**
     * withIcon is ignored here, as in the other three kinds; Toasty shows its icon beside the text
     * when it is true.
     */
    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, errorColor, duration);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, infoColor, duration);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, successColor, duration);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, warningColor, duration);
    }

    @SuppressWarnings("deprecation")
    private static Toast custom(Context context, CharSequence message, int tint, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        // Toasty inflates a layout of its own, so its tint always shows; here the tint only
        // reaches a platform toast that still has a view.
        View view = toast.getView();
        if (view != null) {
            if (view.getBackground() != null) {
                view.getBackground().setColorFilter(tint, PorterDuff.Mode.SRC_IN);
            }
            TextView text = view.findViewById(android.R.id.message);
            if (text != null) {
                text.setTextColor(textColor);
            }
        }
        return toast;
    }

    public static class Config {
        private int error = errorColor;
        private int info = infoColor;
        private int success = successColor;
        private int warning = warningColor;
        private int text = textColor;

        private Config() {
        }

        public static Config getInstance() {
            return new Config();
        }

        public Config setErrorColor(int color) {
            error = color;
            return this;
        }

        public Config setInfoColor(int color) {
            info = color;
            return this;
        }

        public Config setSuccessColor(int color) {
            success = color;
            return this;
        }

        public Config setWarningColor(int color) {
            warning = color;
            return this;
        }

        public Config setTextColor(int color) {
            text = color;
            return this;
        }

        public void apply() {
            errorColor = error;
            infoColor = info;
            successColor = success;
            warningColor = warning;
            textColor = text;
        }
    }
}
