// Stand-in for Google's map library, which needs Google Play services to draw.
package com.google.android.gms.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        // No clamping or wrapping, unlike Google's LatLng.
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
