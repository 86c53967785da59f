/*
 * Shows a map centered on a country chosen from a typed phone number. onCreate loads the layout,
 * asks the MapFragment for its map, builds a Locale from the SIM country and styles the phone
 * field; onMapReady later centers on the SIM or device country and keeps the map in mapeado.
 * buscar checks the number's length and picks a country name, then coordenadas turns that name
 * into the latitude and longitude fields. A task posted 500 ms later uses those fields to move the
 * camera and add a marker. latitude, longitude and marker are shared by these methods.
 */
package com.velnevan.mobiletracker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velnevan.mobiletracker.Utils.data;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.util.Locale;

public class LocalizarphoneActivity extends ActivityADpps implements OnMapReadyCallback {

    MapFragment mapFragment;
    MarkerOptions marker;
    Locale locale;
    GoogleMap mapeado;
    Typeface fuente;

    /**
     * Written only by coordenadas and read by the map code after it; both are 0,0 before the first
     * lookup.
     */
    double latitude;
    double longitude;

    /**
     * Filled by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.etphonen) EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_localizarphone);
        ButterKnife.bind(this);

        mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.mapa);
        // The map arrives later in onMapReady; until then mapeado is null.
        mapFragment.getMapAsync(this);

        TelephonyManager tMgr =(TelephonyManager)getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        String pais = tMgr.getSimCountryIso();

        // A null or empty SIM country falls back to the code "en".
        if((pais==null)||(pais.equals(""))){
            pais = "en";
        }

        locale = new Locale("", pais);

        // latitude and longitude are still 0,0 here; onMapReady replaces this marker before it
        // adds one to the map.
        marker = new MarkerOptions().position(new LatLng(latitude, longitude)).title("Maps");

        fuente = Typeface.createFromAsset(getAssets(), "fuente.otf");
        phone.setTypeface(fuente);

        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        int width = displaymetrics.widthPixels;
        // Text size is one eighteenth of the screen width in pixels, so a 1080 px wide screen
        // gives 60 px; integer division drops any remainder.
        phone.setTextSize(TypedValue.COMPLEX_UNIT_PX, width/18);

        setBanner(R.id.hueco_banner);

        // On any editor action the keyboard is hidden and focus is dropped; returning false leaves
        // the event unconsumed.
        phone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager inputManager = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);

                inputManager.hideSoftInputFromWindow(phone.getWindowToken(), 0);
                phone.clearFocus();
                return false;
            }
        });

        InputMethodManager inputManager =  (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.isFullscreenMode();

    }

    /**
     * Picks the entry whose name equals nombrePais. If none matches, it uses the last entry equal to the
     * device country, and otherwise 0,0.
     */
    private void coordenadas(String nombrePais){
        // The English country name of the device locale is the fallback key for the search.
        String pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        boolean igual = false;
        double lat = 0;
        double lon = 0;

        // countryNames, latitud and longitud are read as parallel arrays by index; a match on
        // nombrePais writes the fields directly and stops the scan.
        for(int i=0;i<data.countryNames.length;i++){
            if(nombrePais.equals(data.countryNames[i])){
                latitude = data.latitud[i];
                longitude = data.longitud[i];
                igual = true;
                break;
            }else if(pais.equals(data.countryNames[i])){
                lat = data.latitud[i];
                lon = data.longitud[i];
            }
        }

        // The fields are always overwritten, so after any call they hold the result of the latest
        // lookup.
        if(igual==false){
            latitude = lat;
            longitude = lon;
        }
    }

    @OnClick(R.id.buscar) public void buscar(View view){
        String pais = "";

        // If the SIM locale has no display name, the device locale's country is used instead.
        if(locale.getDisplayCountry(Locale.ENGLISH).equals(""))
            pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        else
             pais = locale.getDisplayCountry(Locale.ENGLISH);

        // The checks use the raw text length, so spaces and signs count: empty, under 9, exactly
        // 9, or longer.
        if (phone.getText().toString().equals("")){
            Toast.makeText(getApplicationContext(), "Write the number", Toast.LENGTH_SHORT).show();
        }else if(phone.getText().toString().length()<9){
            Toast.makeText(getApplicationContext(), "Invalid number", Toast.LENGTH_SHORT).show();
        }else if(phone.getText().toString().length()==9){
            coordenadas(pais);
            // The 500 ms delay runs the map update later on this thread's looper, where it reads
            // the fields coordenadas has just set.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    marker = new MarkerOptions().position(new LatLng(latitude,longitude)).title("Maps");
                    // Before onMapReady has run, mapeado is null and the update is skipped with no
                    // retry.
                    if (null != mapeado) {
                        // muevo la posicion de la camara y le doy un zoom
                        // Moving the camera on the map
                        mapeado.setMyLocationEnabled(true);
                        mapeado.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 13));
                        mapeado.addMarker(marker);
                    }
                }
            }, 500);
        }else{
            // Longer numbers go to data.nombrepais together with pais, and its result selects the
            // coordinates.
            coordenadas(data.nombrepais(phone.getText().toString(), pais));
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    marker = new MarkerOptions().position(new LatLng(latitude,longitude)).title("Maps");
                    if (null != mapeado) {
                        // muevo la posicion de la camara y le doy un zoom
                        // Moving the camera on the map
                        mapeado.setMyLocationEnabled(true);
                        mapeado.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 13));
                        mapeado.addMarker(marker);
                    }
                }
            }, 500);

        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (null != mapeado) {
            map = mapeado;
        }

        String pais = "";

        if(locale.getDisplayCountry(Locale.ENGLISH).equals(""))
            pais = getResources().getConfiguration().locale.getDisplayCountry(Locale.ENGLISH);
        else
            pais = locale.getDisplayCountry(Locale.ENGLISH);

        // The first view uses the same country choice as buscar, before any number is typed.
        coordenadas(pais);
        marker = new MarkerOptions().position(new LatLng(latitude,longitude)).title("Maps");

        // muevo la posicion de la camara y le doy un zoom
        // Moving the camera on the map
        map.setMyLocationEnabled(true);
        // The marker stands where the camera looks.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude,longitude), 13));
        // añado el marcador en la posicion predefinida
        map.addMarker(marker);

        // Stored so that later searches from buscar move this same map.
        mapeado = map;
    }

    @OnClick(R.id.back) public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always leads to Pantalla2Activity through
        // ADpps.onBackActivity.
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }

}
