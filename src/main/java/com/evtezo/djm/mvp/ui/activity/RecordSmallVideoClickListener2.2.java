/*
 * Second recording-screen relay, delivering debounced taps to the same
 * RecordSmallVideoActivity.onViewClicked handler with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoClickListener2 extends DebouncingOnClickListener {
    final RecordSmallVideoActivity_ViewBinding binding;
    final RecordSmallVideoActivity activity;

    RecordSmallVideoClickListener2(RecordSmallVideoActivity_ViewBinding recordSmallVideoActivity_ViewBinding, RecordSmallVideoActivity recordSmallVideoActivity) {
        this.binding = recordSmallVideoActivity_ViewBinding;
        this.activity = recordSmallVideoActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
