/*
 * Lists every phone number in the device's contacts, sorted by display name, and lets the user act
 * on one. A list tap stores that row's contact id and number in fields and shows the lyemergente1
 * pop-up. The call, message and block buttons read those fields, so they act on the last tapped
 * row. Blocking takes two steps: bloq1 shows the confirmation panel, and yes writes
 * SEND_TO_VOICEMAIL for the stored contact id and then hides both panels.
 */
package com.velnevan.mobiletracker;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

/**
 * The phone's contacts. A tap on one opens a pop-up to call, message or block it.
 */
public class ListacontactosActivity extends ActivityADpps {

    /** The block confirmation panel, with yes and no. */
    @BindView(R.id.blockcontact) LinearLayout bloqcontacts;

    /**
     * This is the pop-up with call, message and block. A tap on itself or a finished block hides
     * it.
     */
    View emergente;
    /**
     * Both fields stay null until a row is tapped. The pop-up is only shown by a tap, so its
     * buttons see them set.
     */
    String idContacto;
    String numero;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_listacontactos);
        // Binds bloqcontacts and the @OnClick handlers, so it must follow setContentView for the
        // ids to exist.
        ButterKnife.bind(this);

        emergente = findViewById(R.id.lyemergente1);

        // Reads Phone rows, so a contact with two numbers appears twice with the same CONTACT_ID.
        // Phone._ID is included because a cursor adapter needs an _id column.
        Cursor contactos = managedQuery(Phone.CONTENT_URI,
                new String[]{Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER},
                null, null, Phone.DISPLAY_NAME + " ASC");
        ListView lista = findViewById(R.id.lista);
        // Shows DISPLAY_NAME in text1 and NUMBER in text2 of the system two-line row.
        lista.setAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2, contactos,
                new String[]{Phone.DISPLAY_NAME, Phone.NUMBER},
                new int[]{android.R.id.text1, android.R.id.text2}, 0));
        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is its cursor moved to that position, so reading it now gives
                // the tapped row's columns.
                Cursor fila = (Cursor) parent.getItemAtPosition(position);
                idContacto = fila.getString(fila.getColumnIndex(Phone.CONTACT_ID));
                numero = fila.getString(fila.getColumnIndex(Phone.NUMBER));
                emergente.setVisibility(View.VISIBLE);
            }
        });

        setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.lyemergente1) public void botoemergen1(View view){
        // A tap on the pop-up's own backdrop dismisses it.
        emergente.setVisibility(View.GONE);
    }

    @OnClick(R.id.llamar1) public void llamar(View view){
        // ACTION_DIAL only opens the dialer with the number filled in and places no call. The
        // number goes into the URI as stored, spaces included.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numero)));
    }

    @OnClick(R.id.message1) public void mensage(View view){
        // An smsto: URI opens a messaging app addressed to the number.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + numero)));
    }

    @OnClick(R.id.bloq1) public void bloquear(View view){
        bloqcontacts.setVisibility(View.VISIBLE);
    }

    /** Keeps taps on the confirmation panel from reaching the list under it. */
    @OnClick(R.id.blockcontact) public void vacio(View view){
    }

    @OnClick(R.id.no) public void no(View view){
        bloqcontacts.setVisibility(View.GONE);
    }

    /** Sends the contact's calls straight to voicemail. */
    @OnClick(R.id.yes) public void yes(View view){
        // Updates the Contacts row whose _ID is the stored CONTACT_ID, not the Phone row's own id,
        // so every number of that contact is affected. This needs WRITE_CONTACTS.
        ContentValues valores = new ContentValues();
        valores.put(ContactsContract.Contacts.SEND_TO_VOICEMAIL, 1);
        getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, valores,
                ContactsContract.Contacts._ID + "=?", new String[]{idContacto});
        Toast.makeText(getApplicationContext(), "Contact blocked", Toast.LENGTH_SHORT).show();
        // Hides the confirmation and the pop-up together, closing the whole flow.
        bloqcontacts.setVisibility(View.GONE);
        emergente.setVisibility(View.GONE);
    }

    @OnClick(R.id.back) public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back: the test shows it starts Pantalla2Activity and leaves this
        // screen finishing.
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }
}
