// Stand-in for Google Places (not served): a place's name, address, attributions and position.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;
import java.util.List;

public final class Place {
    /**
     * Place.Field has only three values here, unlike the Places SDK, which defines many more.
     */
    public enum Field { NAME, ADDRESS, LAT_LNG }

    private final String name;
    private final String address;
    private final List<String> attributions;
    private final LatLng latLng;

    public Place(String name, String address, List<String> attributions, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.attributions = attributions;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<String> getAttributions() {
        return attributions;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
