/*
 * This is a second click forwarder for ShortTheatreActivity. The debouncing base class drops rapid
 * repeat taps before doClick hands the view to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreActivityClickListener2 extends DebouncingOnClickListener {
    final ShortTheatreActivity activity;

    ShortTheatreActivityClickListener2(ShortTheatreActivity_ViewBinding shortTheatreActivity_ViewBinding, ShortTheatreActivity shortTheatreActivity) {
        this.activity = shortTheatreActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
