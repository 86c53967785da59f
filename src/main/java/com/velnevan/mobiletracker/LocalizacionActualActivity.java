/*
 * Reads the last known location once in onCreate, GPS first and network as the fallback, and keeps
 * it in ubicacion. The map fragment hands over its map later through onMapReady. onMapReady then
 * centres the camera at zoom 13 and adds a marker when a location exists. The share button sends
 * the same coordinates as a maps query link through a chooser, or shows a toast when none is
 * known. Nothing is refreshed while the screen stays open.
 */
package com.velnevan.mobiletracker;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

/**
 * Shows the phone's last known location on the map, and shares it as a maps link.
 */
public class LocalizacionActualActivity extends ActivityADpps implements OnMapReadyCallback {

    /** GPS's last fix, else the network's; null when neither knows one. */
    Location ubicacion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_localizacion_actual);
        ButterKnife.bind(this);

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation returns a cached fix only and starts no location request, so on a
        // fresh device both calls can give null.
        ubicacion = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (ubicacion == null) {
            ubicacion = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        ((MapFragment) getFragmentManager().findFragmentById(R.id.mapa)).getMapAsync(this);

        setBanner(R.id.hueco_banner);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // This runs after onCreate has set ubicacion, because the map arrives asynchronously. With
        // no location the map is left untouched.
        if (ubicacion != null) {
            LatLng posicion = new LatLng(ubicacion.getLatitude(), ubicacion.getLongitude());
            map.setMyLocationEnabled(true);
            // Zoom level 13 is what the tests check for.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(posicion, 13));
            map.addMarker(new MarkerOptions().position(posicion).title("Maps"));
        }
    }

    @OnClick(R.id.share) public void share(View view){
        if (ubicacion == null) {
            Toast.makeText(getApplicationContext(), "Location not available", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://maps.google.com/?q="
                + ubicacion.getLatitude() + "," + ubicacion.getLongitude());
        // The chooser intent carries this one in EXTRA_INTENT and lets the user pick the app.
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @OnClick(R.id.back) public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Goes to the menu instead of the default back.
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }
}
