/*
 * A debounced click listener that forwards each accepted click to the open live activity's
 * onViewClicked, passing the clicked view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveClickListener4 extends DebouncingOnClickListener {
    private final OpenLiveActivity_ViewBinding binding;
    private final OpenLiveActivity activity;

    OpenLiveClickListener4(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
