/*
 * Drives the contacts screen against an in-memory contacts provider in one session. The list must
 * show both phone rows, and a row tap must open the pop-up. Call and message must start intents
 * with the tapped number, no must leave the contact untouched and yes must set its
 * SEND_TO_VOICEMAIL. Steps depend on earlier ones, since the activity keeps the last tapped
 * contact.
 */
package com.velnevan.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListacontactosActivityTest {

    Apoyo.Proveedor contactos;
    ListacontactosActivity activity;

    @Test public void callsMessagesAndBlocksTheTappedContact() {
        // Registering under the contacts authority makes the Phone and Contacts URIs reach this
        // provider's tables.
        contactos = Robolectric.setupContentProvider(Apoyo.Proveedor.class, ContactsContract.AUTHORITY);
        // The screen sorts by name, so Ana, contact 11, comes first at position 0.
        contactos.db.execSQL("INSERT INTO data VALUES(1, 10, 'Zoe', '600 111 222'), (2, 11, 'Ana', '+34 611 222 333')");
        contactos.db.execSQL("INSERT INTO contacts VALUES(10, 0), (11, 0)");
        // The screen is started with the menu's own intent, as a user would reach it.
        activity = Robolectric.buildActivity(ListacontactosActivity.class,
                Apoyo.desdeMenu(R.id.contactos)).setup().get();
        ListView lista = activity.findViewById(R.id.lista);
        assertEquals(2, lista.getAdapter().getCount());
        View emergente = activity.findViewById(R.id.lyemergente1);
        assertEquals(View.GONE, emergente.getVisibility());

        // Position 0 is Ana after the ascending sort, hence her number in the intents below.
        shadowOf(lista).performItemClick(0);
        assertEquals(View.VISIBLE, emergente.getVisibility());
        Apoyo.tocar(activity, R.id.llamar1);
        iniciada(Intent.ACTION_DIAL, "tel:+34 611 222 333");
        Apoyo.tocar(activity, R.id.message1);
        iniciada(Intent.ACTION_SENDTO, "smsto:+34 611 222 333");

        Apoyo.tocar(activity, R.id.bloq1);
        assertEquals(View.VISIBLE, activity.bloqcontacts.getVisibility());
        Apoyo.tocar(activity, R.id.no);
        assertEquals(View.GONE, activity.bloqcontacts.getVisibility());
        // Both flags are still 0, so no wrote nothing.
        assertEquals("0 0", voicemail());

        Apoyo.tocar(activity, R.id.bloq1);
        Apoyo.tocar(activity, R.id.yes);
        // Only contact 11, the tapped one, now sends to voicemail.
        assertEquals("0 1", voicemail());
        assertEquals("Contact blocked", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.bloqcontacts.getVisibility());
        assertEquals(View.GONE, emergente.getVisibility());

        shadowOf(lista).performItemClick(1);
        // The pop-up is shown again, then a tap on its own layout hides it.
        Apoyo.tocar(activity, R.id.lyemergente1);
        assertEquals(View.GONE, emergente.getVisibility());
        Apoyo.tocar(activity, R.id.back);
        assertEquals(Pantalla2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private void iniciada(String accion, String uri) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(accion, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    /** SEND_TO_VOICEMAIL of contacts 10 and 11. */
    private String voicemail() {
        // group_concat joins the column over all rows into one space-separated string, such as 0
        // 1.
        Cursor c = contactos.db.rawQuery("SELECT group_concat(send_to_voicemail, ' ') FROM contacts", null);
        c.moveToFirst();
        String valores = c.getString(0);
        c.close();
        return valores;
    }
}
