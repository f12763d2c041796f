/*
 * Forwards debounced clicks from TXUGCShortVideoTrimActivity views to its onViewClicked handler.
 * The tapped view is passed so the handler can choose the action for that control.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCShortVideoTrimClickListener extends DebouncingOnClickListener {
    final TXUGCShortVideoTrimActivity activity;

    TXUGCShortVideoTrimClickListener(TXUGCShortVideoTrimActivity_ViewBinding tXUGCShortVideoTrimActivity_ViewBinding, TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
