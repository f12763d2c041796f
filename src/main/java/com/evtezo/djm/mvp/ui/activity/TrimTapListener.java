/*
 * Debounced tap listener for the short-video trim screen that forwards each tap passing
 * ButterKnife's repeat filter to TXUGCShortVideoTrimActivity.onViewClicked with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimTapListener extends DebouncingOnClickListener {
    final TXUGCShortVideoTrimActivity_ViewBinding binding;
    final TXUGCShortVideoTrimActivity activity;

    TrimTapListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
