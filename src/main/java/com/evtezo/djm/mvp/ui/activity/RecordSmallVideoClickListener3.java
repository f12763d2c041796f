/*
 * Sends RecordSmallVideoActivity clicks, minus rapid repeats, to the activity's shared click
 * handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoClickListener3 extends DebouncingOnClickListener {
    final RecordSmallVideoActivity activity;
    final RecordSmallVideoActivity_ViewBinding binding;

    RecordSmallVideoClickListener3(RecordSmallVideoActivity_ViewBinding binding, RecordSmallVideoActivity recordSmallVideoActivity) {
        this.binding = binding;
        this.activity = recordSmallVideoActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity dispatches on the view, so this class holds no per-view logic.
        this.activity.onViewClicked(view);
    }
}
