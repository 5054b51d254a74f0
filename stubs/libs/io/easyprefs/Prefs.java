// Stand-in for the EasyPrefs library (not served): reads and writes values in the default SharedPreferences.
package io.easyprefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Uses the private SharedPreferences file named after the package plus "_preferences". Any read or
 * write before initializeApp throws IllegalStateException, and Write changes are saved only on
 * apply or commit.
 */
public final class Prefs {
    private static SharedPreferences prefs;

    private Prefs() {
    }

    public static void initializeApp(Context context) {
        prefs = context.getApplicationContext()
                .getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        if (prefs == null) {
            throw new IllegalStateException("Prefs.initializeApp(context) was not called");
        }
        return prefs;
    }

    public static Write write() {
        return new Write(prefs().edit());
    }

    public static Read read() {
        return new Read(prefs());
    }

    public static final class Write {
        private final SharedPreferences.Editor editor;

        Write(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        public Write content(String key, int value) {
            editor.putInt(key, value);
            return this;
        }

        public Write content(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }

        public boolean commit() {
            return editor.commit();
        }
    }

    public static final class Read {
        private final SharedPreferences prefs;

        Read(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public String content(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }

        public int content(String key, int defaultValue) {
            return prefs.getInt(key, defaultValue);
        }
    }
}
