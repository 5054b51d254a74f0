// Stand-in for Google Places (not served): the autocomplete screen's result code for an error.
package com.google.android.libraries.places.widget;

import android.app.Activity;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;
}
