package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for TXUGCVideoTrimActivity: the butterknife base class screens out
 * repeated taps, and each click that passes is forwarded with its view to the activity's
 * onViewClicked.
 */
class TXUGCVideoTrimClickListener extends DebouncingOnClickListener {
    final TXUGCVideoTrimActivity activity;
    final TXUGCVideoTrimActivity_ViewBinding ViewBinding;

    TXUGCVideoTrimClickListener(TXUGCVideoTrimActivity_ViewBinding tXUGCVideoTrimActivity_ViewBinding, TXUGCVideoTrimActivity tXUGCVideoTrimActivity) {
        this.ViewBinding = tXUGCVideoTrimActivity_ViewBinding;
        this.activity = tXUGCVideoTrimActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
