/*
 * Forwards a debounced click on a SetWithdrawalPwdActivity view to the activity's onViewClicked,
 * passing the tapped view so the activity can branch on its id.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for SetWithdrawalPwdActivity view binding.
 */
class SetWithdrawalPwdClickListener6 extends DebouncingOnClickListener {
    final SetWithdrawalPwdActivity_ViewBinding binding;
    final SetWithdrawalPwdActivity activity;

    SetWithdrawalPwdClickListener6(SetWithdrawalPwdActivity_ViewBinding binding, SetWithdrawalPwdActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
