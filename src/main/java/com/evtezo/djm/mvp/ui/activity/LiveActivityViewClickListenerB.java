/*
 * Click listener built by LiveActivity_ViewBinding that forwards each tap accepted by
 * DebouncingOnClickListener to LiveActivity.onViewClicked along with its view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityViewClickListenerB extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityViewClickListenerB(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
