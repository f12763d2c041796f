/*
 * Forwards a debounced click on a HomeDetailActivity view to the activity's onViewClicked, passing
 * the tapped view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for HomeDetailActivity view binding.
 */
class HomeDetailCommentClickListener extends DebouncingOnClickListener {
    final HomeDetailActivity_ViewBinding binding;
    final HomeDetailActivity activity;

    HomeDetailCommentClickListener(HomeDetailActivity_ViewBinding binding, HomeDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
