/*
 * Connects a LlamadasActivity's back view to its back method through a debounced click listener,
 * and keeps that view so unbind can remove the listener; unbind throws if it is called a second
 * time.
 */
package com.velnevan.mobiletracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LlamadasActivity_ViewBinding implements Unbinder {
    private LlamadasActivity target;

    private View view7f08002e;

    @UiThread
    public LlamadasActivity_ViewBinding(LlamadasActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LlamadasActivity_ViewBinding(final LlamadasActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no back id, and the quoted text names the
        // method that needed it.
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
        LlamadasActivity target = this.target;
        // target is nulled just below, so any repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f08002e.setOnClickListener(null);
        view7f08002e = null;
    }
}
