/*
 * Sends TXUGCVideoTrimActivity clicks, minus rapid repeats, to its single click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoTrimClickListener extends DebouncingOnClickListener {
    final TXUGCVideoTrimActivity activity;
    final TXUGCVideoTrimActivity_ViewBinding binding;

    VideoTrimClickListener(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity videoTrimActivity) {
        this.binding = binding;
        this.activity = videoTrimActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity dispatches on the view; this class holds no logic.
        this.activity.onViewClicked(view);
    }
}
