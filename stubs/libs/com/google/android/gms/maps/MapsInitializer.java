// Stand-in for Google Maps (play-services-maps does not run under Robolectric): nothing to load; always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static int initialize(Context context) {
        return 0; // ConnectionResult.SUCCESS
    }
}
