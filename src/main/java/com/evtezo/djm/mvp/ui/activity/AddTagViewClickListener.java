/*
 * Click handler for a view bound in AddTagActivity_ViewBinding; the ButterKnife debouncing base
 * drops repeat taps before doClick forwards the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagViewClickListener extends DebouncingOnClickListener {
    final AddTagActivity_ViewBinding binding;
    final AddTagActivity activity;

    AddTagViewClickListener(AddTagActivity_ViewBinding binding, AddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
