/*
 * Forwards debounced clicks on LongVideoDetailActivity's views to its single click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LongVideoDetailClickListener2 extends DebouncingOnClickListener {
    final LongVideoDetailActivity activity;
    final LongVideoDetailActivity_ViewBinding binding;

    LongVideoDetailClickListener2(LongVideoDetailActivity_ViewBinding binding, LongVideoDetailActivity longVideoDetailActivity) {
        this.binding = binding;
        this.activity = longVideoDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's onViewClicked dispatches on the passed view, so this class adds no
        // behaviour.
        this.activity.onViewClicked(view);
    }
}
