package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes debounced clicks on UserEditActivity views to onViewClicked, with the tapped view as the
 * argument, so one handler covers every bound control.
 */
class UserEditActivityClickListener extends DebouncingOnClickListener {
    final UserEditActivity activity;

    UserEditActivityClickListener(UserEditActivity_ViewBinding userEditActivity_ViewBinding, UserEditActivity userEditActivity) {
        this.activity = userEditActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
