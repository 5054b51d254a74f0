// Stand-in for Google Maps (play-services-maps does not run under Robolectric): told when the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
