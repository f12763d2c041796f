package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes each debounced click on VideoDraActivity's bound views to the activity's onViewClicked
 * along with the tapped view; butterknife's base class does the debouncing.
 */
class VideoDraClickListener extends DebouncingOnClickListener {
    final VideoDraActivity activity;
    final VideoDraActivity_ViewBinding ViewBinding;

    VideoDraClickListener(VideoDraActivity_ViewBinding videoDraActivity_ViewBinding, VideoDraActivity videoDraActivity) {
        this.ViewBinding = videoDraActivity_ViewBinding;
        this.activity = videoDraActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
