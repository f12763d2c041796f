/*
 * Debounced click handler for LongVideoDetailActivity; taps repeated in quick succession are
 * suppressed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailBindClickListener extends DebouncingOnClickListener {
    final LongVideoDetailActivity activity;
    final LongVideoDetailActivity_ViewBinding binding;

    LongVideoDetailBindClickListener(LongVideoDetailActivity_ViewBinding binding, LongVideoDetailActivity longVideoDetailActivity) {
        this.binding = binding;
        this.activity = longVideoDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked gets the view and decides what to do from which view it is.
        this.activity.onViewClicked(view);
    }
}
