/*
 * Binds a LocalizarphoneActivity: it stores the etphonen EditText in the activity's phone field
 * and sends clicks on buscar and back to the methods of the same names through debounced
 * listeners. The two clickable views are kept here so unbind can detach them, and unbind also
 * nulls phone. A second unbind throws.
 */
package com.velnevan.mobiletracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LocalizarphoneActivity_ViewBinding implements Unbinder {
    private LocalizarphoneActivity target;

    private View view7f080037;

    private View view7f08002e;

    @UiThread
    public LocalizarphoneActivity_ViewBinding(LocalizarphoneActivity target) {
        // Searches from the window's decor view, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LocalizarphoneActivity_ViewBinding(final LocalizarphoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks its type, and throws if it is
        // missing or not an EditText.
        target.phone = Utils.findRequiredViewAsType(source, R.id.etphonen, "field 'phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.buscar, "method 'buscar'");
        // Kept so unbind can remove this click listener.
        view7f080037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buscar(p0);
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
        LocalizarphoneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, the activity's phone field is null, so any later use of it by the activity
        // would fail.
        target.phone = null;

        view7f080037.setOnClickListener(null);
        view7f080037 = null;
        view7f08002e.setOnClickListener(null);
        view7f08002e = null;
    }
}
