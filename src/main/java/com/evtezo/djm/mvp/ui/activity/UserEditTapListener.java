/*
 * Debounced tap listener for the user-edit screen that hands each tap passing ButterKnife's filter
 * to UserEditActivity.onViewClicked, which branches on the view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserEditTapListener extends DebouncingOnClickListener {
    final UserEditActivity_ViewBinding binding;
    final UserEditActivity activity;

    UserEditTapListener(UserEditActivity_ViewBinding binding, UserEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
