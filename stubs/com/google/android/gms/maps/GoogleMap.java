// Stand-in for Google's map library, which needs Google Play services to draw:
// the map keeps the last camera update and the markers added.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public CameraUpdate camera;
    public final List<MarkerOptions> markers = new ArrayList<>();

    /**
     * This does nothing, whereas Google's map shows its location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }
}
