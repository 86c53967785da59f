/*
 * Connects a ListacontactosActivity to its views: the constructor looks up eight required views,
 * stores the blockcontact layout in the activity's bloqcontacts field, and sends each view's
 * clicks to the matching activity method through a DebouncingOnClickListener. Every view it looks
 * up is also kept in a field here, so unbind can later remove that view's listener. unbind works
 * once after construction and throws on any later call. The binding holds the activity reference
 * only between those two points.
 */
package com.velnevan.mobiletracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListacontactosActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null here means the bindings have already been
     * released.
     */
    private ListacontactosActivity target;

    private View view7f080031;

    private View view7f0800c8;

    private View view7f0800c2;

    private View view7f0800ce;

    private View view7f080033;

    private View view7f080170;

    private View view7f0800ef;

    private View view7f08002e;

    @UiThread
    public ListacontactosActivity_ViewBinding(ListacontactosActivity target) {
        // Searches from the window's decor view, so every id is looked up across the whole
        // activity layout; the content view must already be set or the lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ListacontactosActivity_ViewBinding(final ListacontactosActivity target, View source) {
        this.target = target;

        View view;
        // The blockcontact view is both the bloqcontacts field and the click target for vacio;
        // findRequiredView throws if the id is absent, and its message uses the quoted description
        // to name what needed the view.
        view = Utils.findRequiredView(source, R.id.blockcontact, "field 'bloqcontacts' and method 'vacio'");
        // castView checks that the view is a LinearLayout and fails with the field description if
        // it is not.
        target.bloqcontacts = Utils.castView(view, R.id.blockcontact, "field 'bloqcontacts'", LinearLayout.class);
        // Kept so unbind can detach this listener later.
        view7f080031 = view;
        // The debouncing listener filters rapid repeat clicks before it forwards a click to vacio.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vacio(p0);
            }
        });
        // The remaining views are bound only for clicks and get no field on the activity; each is
        // still stored here so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.lyemergente1, "method 'botoemergen1'");
        view7f0800c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.botoemergen1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.llamar1, "method 'llamar'");
        view7f0800c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llamar(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.message1, "method 'mensage'");
        view7f0800ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mensage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bloq1, "method 'bloquear'");
        view7f080033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bloquear(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes, "method 'yes'");
        view7f080170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yes(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.no, "method 'no'");
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.no(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view7f08002e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ListacontactosActivity target = this.target;
        // unbind nulls target, so a second call always ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's reference to the bound layout so it no longer points into the
        // released view hierarchy.
        target.bloqcontacts = null;

        // Each listener captures the activity, so it is removed from its view before the field is
        // nulled; this cuts the link from the views back to the activity.
        view7f080031.setOnClickListener(null);
        view7f080031 = null;
        view7f0800c8.setOnClickListener(null);
        view7f0800c8 = null;
        view7f0800c2.setOnClickListener(null);
        view7f0800c2 = null;
        view7f0800ce.setOnClickListener(null);
        view7f0800ce = null;
        view7f080033.setOnClickListener(null);
        view7f080033 = null;
        view7f080170.setOnClickListener(null);
        view7f080170 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
        view7f08002e.setOnClickListener(null);
        view7f08002e = null;
    }
}
