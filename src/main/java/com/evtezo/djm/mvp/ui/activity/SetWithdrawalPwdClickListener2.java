/*
 * Routes clicks on SetWithdrawalPwdActivity's bound views to its onViewClicked, passing the tapped
 * view; butterknife's debouncing base class decides which taps get through, so doClick only sees
 * the clicks it accepts.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetWithdrawalPwdClickListener2 extends DebouncingOnClickListener {
    final SetWithdrawalPwdActivity activity;
    final SetWithdrawalPwdActivity_ViewBinding ViewBinding;

    SetWithdrawalPwdClickListener2(SetWithdrawalPwdActivity_ViewBinding setWithdrawalPwdActivity_ViewBinding, SetWithdrawalPwdActivity setWithdrawalPwdActivity) {
        this.ViewBinding = setWithdrawalPwdActivity_ViewBinding;
        this.activity = setWithdrawalPwdActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
