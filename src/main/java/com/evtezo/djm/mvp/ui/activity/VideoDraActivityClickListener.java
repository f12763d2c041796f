package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for VideoDraActivity view binding.
 */
class VideoDraActivityClickListener extends DebouncingOnClickListener {
    final VideoDraActivity_ViewBinding binding;
    final VideoDraActivity activity;

    VideoDraActivityClickListener(VideoDraActivity_ViewBinding binding, VideoDraActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Clicks are debounced by the base class, then handed to the activity with the source view.
     */
    @Override
    public void doClick(View view) {
        // Butter Knife's debounce is shared by all of its listeners, so a second click on any
        // bound view before the next frame is dropped.
        activity.onViewClicked(view);
    }

}
