/*
 * Binds the start view of a MainActivity so that its clicks call start through a debounced
 * listener, and lets unbind remove that listener once; a second unbind throws.
 */
package com.velnevan.mobiletracker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View view7f080137;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the whole window's decor view as the search root, so the content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no start id; the quoted text names the method that needed it.
        view = Utils.findRequiredView(source, R.id.start, "method 'start'");
        view7f080137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.start(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Removing the listener drops the view's reference to the activity, which the anonymous
        // listener holds.
        view7f080137.setOnClickListener(null);
        view7f080137 = null;
    }
}
