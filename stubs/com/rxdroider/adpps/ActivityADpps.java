// Stand-in for the ad library's base activity (no registry serves it): it shows no ad.
package com.rxdroider.adpps;

import android.app.Activity;

public class ActivityADpps extends Activity {

    /** Where the library would show a banner in the view with this id; the stand-in shows none. */
    public void setBanner(int id) {
    }
}
