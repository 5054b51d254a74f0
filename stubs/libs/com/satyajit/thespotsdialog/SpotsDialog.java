// Stand-in for the spots progress dialog (not served): a non-cancelable AlertDialog showing a spinner and a message.
package com.satyajit.thespotsdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class SpotsDialog {
    private SpotsDialog() {
    }

    public static class Builder {
        private Context context;
        private int themeId;
        private CharSequence message = "Loading...";
        private boolean cancelable;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int themeId) {
            this.themeId = themeId;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(context);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new ProgressBar(context));
            TextView text = new TextView(context);
            text.setText(message);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text);
            AlertDialog.Builder builder = themeId != 0 ? new AlertDialog.Builder(context, themeId) : new AlertDialog.Builder(context);
            return builder.setView(row).setCancelable(cancelable).create();
        }
    }
}
