/*
 * Passes a debounced click on a view of the add-tag screen to AddTagActivity.onViewClicked,
 * handing over the clicked view so the activity can branch on which one fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagClickListener extends DebouncingOnClickListener {
    final AddTagActivity_ViewBinding binding;
    final AddTagActivity activity;

    AddTagClickListener(AddTagActivity_ViewBinding binding, AddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
