/*
 * Passes each debounced click on an AddTagActivity view to onViewClicked, with the tapped view as
 * the argument, so the activity can branch on which view it was.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagActivityClickListener extends DebouncingOnClickListener {
    final AddTagActivity activity;

    AddTagActivityClickListener(AddTagActivity_ViewBinding addTagActivity_ViewBinding, AddTagActivity addTagActivity) {
        this.activity = addTagActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
