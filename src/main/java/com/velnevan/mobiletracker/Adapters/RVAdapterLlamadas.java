/*
 * Binds a list of Llamadas records to RecyclerView rows. onCreateViewHolder inflates item_llamada
 * and keeps its six views in a LlamadaViewHolder. onBindViewHolder copies the record at the given
 * position into those views. getItemCount sizes the list from the same List that the caller passed
 * in, which the adapter holds by reference.
 */
package com.velnevan.mobiletracker.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnevan.mobiletracker.Pojos.Llamadas;
import com.velnevan.mobiletracker.R;

import java.util.List;

/**
 * Shows each call in an item_llamada row: name, number, country, date, time and direction icon.
 */
public class RVAdapterLlamadas extends RecyclerView.Adapter<RVAdapterLlamadas.LlamadaViewHolder> {

    private final List<Llamadas> llamadas;
    private final Context context;

    public RVAdapterLlamadas(List<Llamadas> llamadas, Context context) {
        this.llamadas = llamadas;
        this.context = context;
    }

    @Override
    public LlamadaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params are read.
        View v = LayoutInflater.from(context).inflate(R.layout.item_llamada, parent, false);
        return new LlamadaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LlamadaViewHolder holder, int position) {
        Llamadas llamada = llamadas.get(position);
        holder.nombre.setText(llamada.name);
        holder.numero.setText(llamada.numero);
        holder.pais.setText(llamada.pais);
        holder.fecha.setText(llamada.fecha);
        holder.hora.setText(llamada.hora);
        // icon holds a resource id, one mipmap per call direction, and not a drawable.
        holder.icono.setImageResource(llamada.icon);
    }

    @Override
    public int getItemCount() {
        return llamadas.size();
    }

    public static class LlamadaViewHolder extends RecyclerView.ViewHolder {
        TextView nombre, numero, pais, fecha, hora;
        ImageView icono;

        /**
         * Each view is looked up once per holder, so binding a recycled row does no findViewById.
         */
        LlamadaViewHolder(View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.nombre);
            numero = itemView.findViewById(R.id.numero);
            pais = itemView.findViewById(R.id.pais);
            fecha = itemView.findViewById(R.id.fecha);
            hora = itemView.findViewById(R.id.hora);
            icono = itemView.findViewById(R.id.icono);
        }
    }
}
