/*
 * Debounced click handler for RecordSmallVideoActivity that filters rapid repeated taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoBindClickListener extends DebouncingOnClickListener {
    final RecordSmallVideoActivity activity;
    final RecordSmallVideoActivity_ViewBinding binding;

    RecordSmallVideoBindClickListener(RecordSmallVideoActivity_ViewBinding binding, RecordSmallVideoActivity recordSmallVideoActivity) {
        this.binding = binding;
        this.activity = recordSmallVideoActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the view and selects the action by which view it is.
        this.activity.onViewClicked(view);
    }
}
