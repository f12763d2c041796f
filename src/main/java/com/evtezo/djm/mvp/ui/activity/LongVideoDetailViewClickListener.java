/*
 * Debounced click handler for LongVideoDetailActivity; taps accepted by the ButterKnife base are
 * forwarded, along with the tapped view, to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailViewClickListener extends DebouncingOnClickListener {
    final LongVideoDetailActivity_ViewBinding binding;
    final LongVideoDetailActivity activity;

    LongVideoDetailViewClickListener(LongVideoDetailActivity_ViewBinding binding, LongVideoDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
