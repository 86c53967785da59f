/*
 * Immutable holder for one call log row: five display strings and an icon resource id, all set
 * once in the constructor and read as public fields by RVAdapterLlamadas.
 */
package com.velnevan.mobiletracker.Pojos;

/**
 * One row of the call log screen. icon is the mipmap of the call's direction.
 */
public class Llamadas {
    public final String name, numero, pais, fecha, hora;
    public final int icon;

    public Llamadas(String name, String numero, String pais, String fecha, String hora, int icon) {
        this.name = name;
        this.numero = numero;
        this.pais = pais;
        this.fecha = fecha;
        this.hora = hora;
        this.icon = icon;
    }
}
