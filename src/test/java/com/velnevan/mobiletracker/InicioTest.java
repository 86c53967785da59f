/*
 * Robolectric tests of the start screen and the menu. The start screen must request permissions
 * including READ_CALL_LOG and open the menu, and each menu button must start its screen. Started
 * activities are only recorded, so the tests read getNextStartedActivity instead of running the
 * next screen.
 */
package com.velnevan.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InicioTest {

    @Test public void startAsksForPermissionsAndOpensTheMenu() {
        assertEquals(0x7f08002e, R.id.back);
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // getLastRequestedPermission gives the request that onCreate made.
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(android.Manifest.permission.READ_CALL_LOG));
        Apoyo.tocar(main, R.id.start);
        assertEquals(Pantalla2Activity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test public void eachMenuButtonOpensItsScreen() {
        int[] botones = {R.id.llamadas, R.id.localizar, R.id.localizacion, R.id.contactos};
        Class<?>[] pantallas = {LlamadasActivity.class, LocalizarphoneActivity.class,
                LocalizacionActualActivity.class, ListacontactosActivity.class};
        // botones and pantallas are parallel arrays: button i must open screen i. Each round
        // builds a new menu through desdeMenu.
        for (int i = 0; i < botones.length; i++) {
            Intent intent = Apoyo.desdeMenu(botones[i]);
            assertEquals(pantallas[i].getName(), intent.getComponent().getClassName());
        }
    }
}
