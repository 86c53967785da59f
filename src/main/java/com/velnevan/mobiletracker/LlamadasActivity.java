/*
 * Shows the device's recent call log as a list. onCreate sets up a full-screen layout and starts a
 * FillList task, whose background step reads call log rows newest first and builds up to 25
 * Llamadas entries with number, country name, date, time and an icon. onPreExecute shows a
 * progress dialog that cannot be cancelled, and onPostExecute, back on the UI thread, passes the
 * list to an RVAdapterLlamadas on the RecyclerView and closes the dialog. The pDialog field is
 * shared between the task and onDestroy, which also tries to close it. Back navigation goes to
 * Pantalla2Activity.
 */
package com.velnevan.mobiletracker;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnevan.mobiletracker.Adapters.RVAdapterLlamadas;
import com.velnevan.mobiletracker.Pojos.Llamadas;
import com.velnevan.mobiletracker.Utils.data;
import com.rxdroider.adpps.ADpps;
import com.rxdroider.adpps.ActivityADpps;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LlamadasActivity extends ActivityADpps {

    RecyclerView rv;
    ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_llamadas);
        ButterKnife.bind(this);

        // rv is looked up by hand; ButterKnife.bind above only wires the back click.
        rv = findViewById(R.id.view2);

        // rv is already assigned at this point, so onPostExecute can rely on it.
        new FillList().execute();

        setBanner(R.id.hueco_banner);
    }

    /**
     * This is a non-static inner class, so it reaches the activity's rv, pDialog and managedQuery
     * directly.
     */
    public class FillList extends AsyncTask<Void, Void,Void>{
        /**
         * Filled in doInBackground and read in onPostExecute; AsyncTask runs those two steps in
         * that order.
         */
        private ArrayList<Llamadas> calls;

        @Override
        protected Void doInBackground(Void... params) {

            Locale locale;

            TelephonyManager tMgr = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            tMgr.getLine1Number();
            String mCountry = tMgr.getSimCountryIso();
            // The Locale is built from only the SIM country code and is used below for its English
            // country name.
            locale = new Locale("", mCountry);

            calls = new ArrayList<>();

            // fechas and horas are parallel lists: index i holds the date and time of the i-th
            // kept call, and they are used to spot duplicates.
            ArrayList<String> fechas = new ArrayList<>();
            ArrayList<String> horas = new ArrayList<>();
            StringBuffer sb = new StringBuffer();

            // Sorting by DATE descending makes the first kept rows the newest calls.
            Cursor managedCursor = managedQuery(CallLog.Calls.CONTENT_URI,null,
                    null, null,CallLog.Calls.DATE+" DESC");

            int number = managedCursor.getColumnIndex( CallLog.Calls.NUMBER );
            int type = managedCursor.getColumnIndex( CallLog.Calls.TYPE );
            int date = managedCursor.getColumnIndex( CallLog.Calls.DATE);
            int nombre = managedCursor.getColumnIndex( CallLog.Calls.CACHED_NAME);

            sb.append( "Call Details :");
            if(managedCursor!=null) {
                int cantidad = 0;
                // Stops at the end of the cursor or once 25 calls have been counted; skipped
                // duplicates do not count toward the 25.
                while ( managedCursor.moveToNext()  && cantidad <25) {
                    String phNumber = managedCursor.getString( number );
                    String callType = managedCursor.getString( type );
                    String callDate = managedCursor.getString( date );
                    // DATE holds epoch milliseconds; Long.valueOf throws on a null or non-numeric
                    // value.
                    Date callDayTime = new Date(Long.valueOf(callDate));
                    String name = managedCursor.getString(nombre);
                    String hora = new SimpleDateFormat("HH:mm").format(callDayTime);
                    // The time is 24-hour HH:mm; the date pads the day but not the month, so a
                    // month before October shows as one digit.
                    String fecha = new SimpleDateFormat("yyyy-M-dd", Locale.ENGLISH).format(callDayTime);

                    BitmapFactory.decodeResource(getResources(), R.mipmap.foto_grande);
                    // Spaces inside the number are removed, so "+1 555 0100" becomes "+15550100";
                    // a null number throws here.
                    char[] caracteres = phNumber.trim().toCharArray();
                    String numero = "";
                    for(int i=0;i<caracteres.length;i++){
                        if(caracteres[i]==' '){

                        }else{
                            numero += caracteres[i];
                        }
                    }

                    String pais = "";

                    // Numbers shorter than 10 characters get the SIM country's name; longer ones
                    // go to data.nombrepais together with that name.
                    if(numero.length()<10){
                        pais = locale.getDisplayCountry(Locale.ENGLISH);
                    }else{
                        pais = data.nombrepais(numero, locale.getDisplayCountry(Locale.ENGLISH));
                    }

                    // An empty result falls back to the country of the device's configured locale.
                    if(pais.equals("")){
                        Locale loc = getResources().getConfiguration().locale;
                        pais = loc.getDisplayCountry(Locale.ENGLISH);
                    }

                    // Throws NumberFormatException if TYPE is not numeric.
                    int dircType = Integer.parseInt( callType );

                    // A call with the same date and minute as one already kept counts as a
                    // duplicate and is skipped, so two calls in the same minute appear once.
                    boolean igual=false;
                    for(int i=0;i<fechas.size();i++){
                        if((fecha.equals(fechas.get(i)))&&(hora.equals(horas.get(i)))){
                            igual=true;
                            break;
                        }
                    }

                    // Types other than the three cases below still count toward the 25 and are
                    // recorded for duplicate checks, but they add no list entry.
                    if(igual==false){
                        cantidad ++;
                        fechas.add(fecha);
                        horas.add(hora);

                        switch(dircType) {
                            case CallLog.Calls.OUTGOING_TYPE:
                                calls.add(new Llamadas(name, numero, pais, fecha, hora, R.mipmap.llamada_saliente));
                                break;
                            case CallLog.Calls.INCOMING_TYPE:
                                calls.add(new Llamadas(name, numero, pais, fecha, hora, R.mipmap.llamada_entrante));
                                break;
                            case CallLog.Calls.MISSED_TYPE:
                                calls.add(new Llamadas(name, numero, pais, fecha, hora, R.mipmap.llamada_entrante));
                                break;
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            // Created here on the UI thread; onDestroy reads the same field.
            pDialog = new ProgressDialog(LlamadasActivity.this);
            pDialog.setIndeterminate(true);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // This runs on the UI thread, so changing rv is allowed here.
            RVAdapterLlamadas adapter = new RVAdapterLlamadas(calls, LlamadasActivity.this);
            rv.setAdapter(adapter);
            LinearLayoutManager llm = new LinearLayoutManager(LlamadasActivity.this);
            rv.setLayoutManager(llm);

            // Each close method is tried in turn and any exception is swallowed, so a dialog whose
            // window is already gone does not crash the task.
            try {
                pDialog.dismiss();
            } catch (Exception e) {
                try {
                    pDialog.cancel();
                } catch (Exception e1) {
                    try {
                        pDialog.hide();
                    } catch (Exception e2) {
                    }
                }
            }

            super.onPostExecute(aVoid);
        }
    }


    @Override
    protected void onDestroy() {
        // If pDialog is still null, all three calls throw and the empty last catch ends the chain.
        try {
            pDialog.dismiss();
        } catch (Exception e) {
            try {
                pDialog.cancel();
            } catch (Exception e1) {
                try {
                    pDialog.hide();
                } catch (Exception e2) {
                }
            }
        }
        super.onDestroy();
    }

    @OnClick(R.id.back) public void back(View view){
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back always leads to Pantalla2Activity through
        // ADpps.onBackActivity instead of the default behavior.
        ADpps.onBackActivity(this, Pantalla2Activity.class, null);
    }



}
