/*
 * ButterKnife's debouncing base drops rapid repeat taps, then doClick sends the tapped view to
 * AddTagActivity.onViewClicked, the same handler the screen's other bound views use.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddTagTapListener extends DebouncingOnClickListener {
    final AddTagActivity_ViewBinding binding;
    final AddTagActivity activity;

    AddTagTapListener(AddTagActivity_ViewBinding binding, AddTagActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
