/*
 * Menu screen. After the fullscreen layout is set, abrir gives each of four buttons a listener
 * that starts its screen.
 */
package com.velnevan.mobiletracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.rxdroider.adpps.ActivityADpps;

/**
 * The menu: one button per screen. Every screen's back leads here.
 */
public class Pantalla2Activity extends ActivityADpps {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_pantalla2);

        // abrir looks the button up by id, so these calls must follow setContentView.
        abrir(R.id.llamadas, LlamadasActivity.class);
        abrir(R.id.localizar, LocalizarphoneActivity.class);
        abrir(R.id.localizacion, LocalizacionActualActivity.class);
        abrir(R.id.contactos, ListacontactosActivity.class);
    }

    /**
     * pantalla is final so the anonymous listener can capture it. Each button gets its own
     * listener holding its own target class.
     */
    private void abrir(int boton, final Class<?> pantalla){
        findViewById(boton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pantalla2Activity.this is the context, since plain this here would be the
                // listener.
                startActivity(new Intent(Pantalla2Activity.this, pantalla));
            }
        });
    }
}
