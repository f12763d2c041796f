/*
 * This is a second click forwarder for AddTagActivity. The debouncing base class drops rapid
 * repeat taps, and each accepted click reaches onViewClicked together with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagActivityClickListener2 extends DebouncingOnClickListener {
    final AddTagActivity activity;

    AddTagActivityClickListener2(AddTagActivity_ViewBinding addTagActivity_ViewBinding, AddTagActivity addTagActivity) {
        this.activity = addTagActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
