/*
 * Forwards FindPWDActivity clicks after DebouncingOnClickListener has filtered rapid repeats.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPwdClickListener extends DebouncingOnClickListener {
    final FindPWDActivity activity;
    final FindPWDActivity_ViewBinding binding;

    FindPwdClickListener(FindPWDActivity_ViewBinding binding, FindPWDActivity findPWDActivity) {
        this.binding = binding;
        this.activity = findPWDActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked branches on the passed view, so this class adds no logic of its own.
        this.activity.onViewClicked(view);
    }
}
