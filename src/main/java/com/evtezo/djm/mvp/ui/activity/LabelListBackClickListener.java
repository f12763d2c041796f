package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler whose activity callback takes no view, so every bound control triggers
 * the same action.
 */
class LabelListBackClickListener extends DebouncingOnClickListener {
    final LabelListActivity_ViewBinding binding;
    final LabelListActivity activity;

    LabelListBackClickListener(LabelListActivity_ViewBinding labelListActivity_ViewBinding, LabelListActivity labelListActivity) {
        this.binding = labelListActivity_ViewBinding;
        this.activity = labelListActivity;
    }

    /**
     * DebouncingOnClickListener drops clicks that follow too closely on another, so a double tap
     * runs the action once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        // The clicked view is dropped, because the callback takes no argument.
        this.activity.onViewClicked();
    }
}
