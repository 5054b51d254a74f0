// Stand-in for Google Maps (play-services-maps does not run under Robolectric): the map's control and gesture switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, compass = true, mapToolbar = true;
    private boolean zoomGestures = true, tiltGestures = true, rotateGestures = true;

    /**
     * Switches only zoom, tilt and rotate gestures here, while Google Maps also switches scroll
     * gestures.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        zoomGestures = tiltGestures = rotateGestures = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbar;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }
}
