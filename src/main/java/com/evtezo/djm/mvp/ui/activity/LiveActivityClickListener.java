/*
 * A debounced click forwarder for LiveActivity. Each accepted tap calls onViewClicked with the
 * tapped view, so one handler serves every view bound to this listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityClickListener extends DebouncingOnClickListener {
    final LiveActivity activity;

    LiveActivityClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
