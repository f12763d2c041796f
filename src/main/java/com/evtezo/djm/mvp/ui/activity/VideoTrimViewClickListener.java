/*
 * Debounced TXUGCVideoTrimActivity click handler; taps repeated in quick succession are
 * suppressed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoTrimViewClickListener extends DebouncingOnClickListener {
    final TXUGCVideoTrimActivity activity;
    final TXUGCVideoTrimActivity_ViewBinding binding;

    VideoTrimViewClickListener(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity videoTrimActivity) {
        this.binding = binding;
        this.activity = videoTrimActivity;
    }

    @Override
    public void doClick(View view) {
        // Selecting the action by view is done in the activity's onViewClicked.
        this.activity.onViewClicked(view);
    }
}
