/*
 * Click listener for OpenLiveActivity built on butterknife's debouncing base class, which filters
 * rapid repeat taps; each click that reaches doClick goes, with its view, to the activity's
 * onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenLiveActivityClickListener2 extends DebouncingOnClickListener {
    final OpenLiveActivity activity;
    final OpenLiveActivity_ViewBinding ViewBinding;

    OpenLiveActivityClickListener2(OpenLiveActivity_ViewBinding openLiveActivity_ViewBinding, OpenLiveActivity openLiveActivity) {
        this.ViewBinding = openLiveActivity_ViewBinding;
        this.activity = openLiveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
