/*
 * Click listener that passes each accepted click to RecordSmallVideoEditActivity.onViewClicked;
 * its DebouncingOnClickListener base drops rapid repeat clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordSmallVideoEditClickListener extends DebouncingOnClickListener {
    final RecordSmallVideoEditActivity_ViewBinding binding;
    final RecordSmallVideoEditActivity activity;

    RecordSmallVideoEditClickListener(RecordSmallVideoEditActivity_ViewBinding binding, RecordSmallVideoEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
