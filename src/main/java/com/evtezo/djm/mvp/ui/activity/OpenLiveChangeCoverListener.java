/*
 * Forwards a debounced click on an OpenLiveActivity view to the activity's onViewClicked, passing
 * the tapped view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for OpenLiveActivity view binding.
 */
class OpenLiveChangeCoverListener extends DebouncingOnClickListener {
    final OpenLiveActivity_ViewBinding binding;
    final OpenLiveActivity activity;

    OpenLiveChangeCoverListener(OpenLiveActivity_ViewBinding binding, OpenLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
