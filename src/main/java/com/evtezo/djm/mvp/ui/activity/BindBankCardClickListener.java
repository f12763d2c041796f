/*
 * Connects a bank-card binding view to BindBankCardActivity.onViewClicked through ButterKnife's
 * debouncing listener, so taps that arrive before the base class re-enables clicking are dropped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankCardClickListener extends DebouncingOnClickListener {
    final BindBankCardActivity_ViewBinding binding;
    final BindBankCardActivity activity;

    BindBankCardClickListener(BindBankCardActivity_ViewBinding bindBankCardActivity_ViewBinding, BindBankCardActivity bindBankCardActivity) {
        this.binding = bindBankCardActivity_ViewBinding;
        this.activity = bindBankCardActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
