// Stand-in for the ad library's navigation helper (no registry serves it): it shows no ad.
package com.rxdroider.adpps;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ADpps {

    /** Starts the given screen, with the extras when given, and finishes the current one. */
    public static void onBackActivity(Activity activity, Class<?> destino, Bundle extras) {
        Intent intent = new Intent(activity, destino);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
