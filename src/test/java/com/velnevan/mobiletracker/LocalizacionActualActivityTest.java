/*
 * Tests the current-location screen with and without a last known location. The map keeps the
 * camera and markers put on it, and abrir catches the same map through a second getMapAsync so the
 * test can inspect it. A network fix at 48.85, 2.35 must be marked and shared as a maps link. With
 * no fix nothing is marked, and share only shows a toast.
 */
package com.velnevan.mobiletracker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LocalizacionActualActivityTest {

    GoogleMap map;

    @Test public void showsAndSharesTheLastKnownLocation() {
        // Only the network provider has a fix, so the activity's GPS lookup returns null and falls
        // back to this one.
        Location ubicacion = new Location(LocationManager.NETWORK_PROVIDER);
        ubicacion.setLatitude(48.85);
        ubicacion.setLongitude(2.35);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, ubicacion);
        LocalizacionActualActivity activity = abrir();

        // One marker must exist, with the camera and marker at this point at zoom 13.
        LocalizarphoneActivityTest.enMapa(map, 1, 48.85, 2.35);
        Apoyo.tocar(activity, R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent envio = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals("https://maps.google.com/?q=48.85,2.35", envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test public void withoutALocationItSharesNothing() {
        LocalizacionActualActivity activity = abrir();
        assertTrue(map.markers.isEmpty());
        Apoyo.tocar(activity, R.id.share);
        assertEquals("Location not available", ShadowToast.getTextOfLatestToast());
        // A null here means no chooser was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private LocalizacionActualActivity abrir() {
        LocalizacionActualActivity activity = Robolectric.buildActivity(LocalizacionActualActivity.class,
                Apoyo.desdeMenu(R.id.localizacion)).setup().get();
        ((MapFragment) activity.getFragmentManager().findFragmentById(R.id.mapa))
                .getMapAsync(listo -> map = listo);
        // Both posted callbacks run here, the activity's first since it posted first.
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
