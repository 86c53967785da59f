// Stand-in for Google's map library, which needs Google Play services to draw.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
