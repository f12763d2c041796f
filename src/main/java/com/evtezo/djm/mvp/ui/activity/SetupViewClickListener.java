/*
 * Debounced SetupActivity click handler; taps repeated in quick succession are dropped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupViewClickListener extends DebouncingOnClickListener {
    final SetupActivity activity;
    final SetupActivity_ViewBinding binding;

    SetupViewClickListener(SetupActivity_ViewBinding binding, SetupActivity settingActivity) {
        this.binding = binding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // Choosing the action by view is left to the activity's onViewClicked.
        this.activity.onViewClicked(view);
    }
}
