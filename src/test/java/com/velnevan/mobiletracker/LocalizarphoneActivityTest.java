/*
 * Tests the phone-locating screen with a Spanish SIM. The map must first centre on the SIM
 * country. Empty or invalid input must give a toast. A national number must add a marker at the
 * SIM country after a delay, and a number with a calling code must move to that code's country.
 * enMapa, shared with the current-location test, checks marker count, camera target, zoom 13 and
 * the newest marker's position.
 */
package com.velnevan.mobiletracker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalizarphoneActivityTest {

    LocalizarphoneActivity activity;

    @Test public void mapGoesToTheHomeCountryThenToTheTypedNumbersCountry() {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("es");
        activity = Robolectric.buildActivity(LocalizarphoneActivity.class,
                Apoyo.desdeMenu(R.id.localizar)).setup().get();
        shadowOf(getMainLooper()).idle();
        // mapeado is the activity's map, read after the looper has run the map callback.
        GoogleMap map = activity.mapeado;
        // The first marker and the camera stand at 40.42, -3.70 for SIM country es.
        enMapa(map, 1, 40.42, -3.70);

        buscar("");
        assertEquals("Write the number", ShadowToast.getTextOfLatestToast());
        buscar("+4420794");
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        buscar("600112233");
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        // 600112233 has no calling code, so the SIM country gives the same place again as a second
        // marker.
        enMapa(map, 2, 40.42, -3.70);

        buscar("+44 20 7946 0958");
        // At 499 ms the marker count is unchanged and one more millisecond adds it, so the delay
        // is exactly 500 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertEquals(2, map.markers.size());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        // The +44 number moves the camera and a third marker to 51.51, -0.13.
        enMapa(map, 3, 51.51, -0.13);
    }

    private void buscar(String numero) {
        ((EditText) activity.findViewById(R.id.etphonen)).setText(numero);
        Apoyo.tocar(activity, R.id.buscar);
    }

    /** The camera and the newest of the markers stand on that place. */
    static void enMapa(GoogleMap map, int marcadores, double lat, double lon) {
        assertEquals(marcadores, map.markers.size());
        LatLng marcador = map.markers.get(marcadores - 1).getPosition();
        // Delta 0 makes these exact comparisons, so the screen must produce exactly these
        // coordinates.
        assertEquals(lat, map.camera.target.latitude, 0);
        assertEquals(lon, map.camera.target.longitude, 0);
        assertEquals(13, map.camera.zoom, 0);
        assertEquals(lat, marcador.latitude, 0);
        assertEquals(lon, marcador.longitude, 0);
    }
}
