/*
 * Fills an in-memory call log with calls of every direction, a second call in the same minute and
 * thirty older calls, then sets the SIM country to France. It checks what the call log screen
 * lists. Background work runs inline and the looper is drained, so the list is filled before the
 * checks. fila binds a fresh holder for a position and compares its five texts and its icon.
 */
package com.velnevan.mobiletracker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.provider.CallLog;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class LlamadasActivityTest {
    /**
     * A fixed instant lets dates and times in the rows be checked exactly.
     */
    static final long T = 1773565530000L; // 2026-03-15 09:05:30 UTC
    static final long MINUTO = 60000;

    RecyclerView lista;

    @Test public void listsTheNewestCallsWithCountryAndDirection() {
        // The expected dates and times are in UTC, so the default zone is fixed before the screen
        // reads the log.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Apoyo.Proveedor log = Robolectric.setupContentProvider(Apoyo.Proveedor.class, CallLog.AUTHORITY);
        llamada(log, "600 112 233", CallLog.Calls.INCOMING_TYPE, T - 2 * MINUTO, "Bea");
        // Ana's is the newest call, so it is expected at position 0.
        llamada(log, "+34 600 112 233", CallLog.Calls.OUTGOING_TYPE, T, "Ana");
        llamada(log, "+44 20 7946 0958", CallLog.Calls.MISSED_TYPE, T - 4 * MINUTO, null);
        // This call is twenty seconds before T, in the same minute as Ana's.
        llamada(log, "611000000", CallLog.Calls.INCOMING_TYPE, T - 20000, "Same minute");
        llamada(log, "622000000", CallLog.Calls.REJECTED_TYPE, T - 6 * MINUTO, "Rejected");
        // There are 35 calls in all. Dropping the same-minute one leaves 34, the newest 25 are
        // kept, and hiding the rejected one leaves the 24 asserted below.
        for (int i = 0; i < 30; i++) {
            llamada(log, "633000000", CallLog.Calls.INCOMING_TYPE, T - (10 + i) * MINUTO, "Old");
        }
        // The fr SIM country is the fallback for numbers with no calling code, as Bea's row shows.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("fr");
        // The AsyncTask's background work runs on the calling thread, so loading is done when
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());

        LlamadasActivity activity = Robolectric.buildActivity(LlamadasActivity.class,
                Apoyo.desdeMenu(R.id.llamadas)).setup().get();
        // Runs what the task posted back to the main thread, such as filling the list.
        shadowOf(getMainLooper()).idle();
        lista = activity.findViewById(R.id.view2);

        // 25 kept: the rejected call counts but is not shown; the same-minute one is dropped.
        assertEquals(24, lista.getAdapter().getItemCount());
        // +34 is read as Spain, and the shown number has its spaces removed.
        fila(0, R.mipmap.llamada_saliente, "Ana", "+34600112233", "Spain", "2026-3-15", "09:05");
        fila(1, R.mipmap.llamada_entrante, "Bea", "600112233", "France", "2026-3-15", "09:03");
        // A null name shows as empty, and this missed call shows the incoming icon.
        fila(2, R.mipmap.llamada_entrante, "", "+442079460958", "United Kingdom", "2026-3-15", "09:01");
        // Position 3 is the newest Old call, ten minutes before T, so it reads 08:55.
        fila(3, R.mipmap.llamada_entrante, "Old", "633000000", "France", "2026-3-15", "08:55");
    }

    private static void llamada(Apoyo.Proveedor log, String numero, int tipo, long fecha, String nombre) {
        log.db.execSQL("INSERT INTO calls VALUES(?, ?, ?, ?)", new Object[]{numero, tipo, fecha, nombre});
    }

    /**
     * textos holds name, number, country, date and time, in the order of ids.
     */
    private void fila(int posicion, int icono, String... textos) {
        RecyclerView.Adapter adapter = lista.getAdapter();
        // The holder is created and bound directly, so rows are checked without layout or
        // scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(lista, 0);
        adapter.bindViewHolder(holder, posicion);
        View v = holder.itemView;
        int[] ids = {R.id.nombre, R.id.numero, R.id.pais, R.id.fecha, R.id.hora};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(textos[i], ((TextView) v.findViewById(ids[i])).getText().toString());
        }
        // getCreatedFromResId gives the resource the drawable was loaded from.
        assertEquals(icono, shadowOf(((ImageView) v.findViewById(R.id.icono)).getDrawable()).getCreatedFromResId());
    }
}
