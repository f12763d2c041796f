/*
 * Debounced click listener for the short-video trim screen: ButterKnife's base drops rapid repeat
 * clicks, and doClick sends the view to TXUGCShortVideoTrimActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrimClickListener extends DebouncingOnClickListener {
    final TXUGCShortVideoTrimActivity_ViewBinding binding;
    final TXUGCShortVideoTrimActivity activity;

    TrimClickListener(TXUGCShortVideoTrimActivity_ViewBinding binding, TXUGCShortVideoTrimActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
