/*
 * Sends clicks on the back and share views of a LocalizacionActualActivity to its back and share
 * methods through debounced listeners. Both views are kept in fields so unbind can detach their
 * listeners. unbind clears target first, so a second call throws.
 */
package com.velnevan.mobiletracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalizacionActualActivity_ViewBinding implements Unbinder {
    private LocalizacionActualActivity target;

    private View view7f08002e;

    private View view7f080128;

    @UiThread
    public LocalizacionActualActivity_ViewBinding(LocalizacionActualActivity target) {
        // Uses the decor view as the search root, so both ids are looked up across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalizacionActualActivity_ViewBinding(final LocalizacionActualActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing, so both views must exist in the layout.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f08002e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "method 'share'");
        view7f080128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.share(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LocalizacionActualActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Each listener is removed before its field is nulled, which drops the views' link back to
        // the activity.
        view7f08002e.setOnClickListener(null);
        view7f08002e = null;
        view7f080128.setOnClickListener(null);
        view7f080128 = null;
    }
}
