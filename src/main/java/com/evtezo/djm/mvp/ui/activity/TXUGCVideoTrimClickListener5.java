/*
 * Forwards a debounced click on a TXUGCVideoTrimActivity view to the activity's onViewClicked,
 * passing the tapped view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for TXUGCVideoTrimActivity view binding.
 */
class TXUGCVideoTrimClickListener5 extends DebouncingOnClickListener {
    final TXUGCVideoTrimActivity_ViewBinding binding;
    final TXUGCVideoTrimActivity activity;

    TXUGCVideoTrimClickListener5(TXUGCVideoTrimActivity_ViewBinding binding, TXUGCVideoTrimActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
