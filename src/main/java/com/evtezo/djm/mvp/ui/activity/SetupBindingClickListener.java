/*
 * Forwards SetupActivity clicks to its shared handler after DebouncingOnClickListener filters
 * rapid repeats.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetupBindingClickListener extends DebouncingOnClickListener {
    final SetupActivity activity;
    final SetupActivity_ViewBinding binding;

    SetupBindingClickListener(SetupActivity_ViewBinding binding, SetupActivity settingActivity) {
        this.binding = binding;
        this.activity = settingActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked dispatches on the passed view; this class adds nothing.
        this.activity.onViewClicked(view);
    }
}
