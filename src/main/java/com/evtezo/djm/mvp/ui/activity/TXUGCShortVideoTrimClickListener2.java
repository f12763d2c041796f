/*
 * This is a second debounced click forwarder for TXUGCShortVideoTrimActivity. It holds only the
 * activity and sends every accepted click, with the tapped view, to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCShortVideoTrimClickListener2 extends DebouncingOnClickListener {
    final TXUGCShortVideoTrimActivity activity;

    TXUGCShortVideoTrimClickListener2(TXUGCShortVideoTrimActivity_ViewBinding tXUGCShortVideoTrimActivity_ViewBinding, TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
