/*
 * Debounced click handler for TXUGCShortVideoTrimActivity; taps that pass ButterKnife's
 * DebouncingOnClickListener check are forwarded, with the tapped view, to the activity's
 * onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TXUGCShortVideoTrimViewClickListener extends DebouncingOnClickListener {
    final TXUGCShortVideoTrimActivity_ViewBinding binding;
    final TXUGCShortVideoTrimActivity activity;

    TXUGCShortVideoTrimViewClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
