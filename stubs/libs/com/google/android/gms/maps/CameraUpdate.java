// Stand-in for Google Maps (play-services-maps does not run under Robolectric): a camera move (a new target, and a zoom or none).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        if (target == null) {
            throw new NullPointerException("latLng must not be null");
        }
        this.target = target;
        this.zoom = zoom;
    }
}
