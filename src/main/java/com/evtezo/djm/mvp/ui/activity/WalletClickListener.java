/*
 * Debounced click handler for WalletActivity that filters rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletClickListener extends DebouncingOnClickListener {
    final WalletActivity activity;
    final WalletActivity_ViewBinding binding;

    WalletClickListener(WalletActivity_ViewBinding binding, WalletActivity walletActivity) {
        this.binding = binding;
        this.activity = walletActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked chooses the action from the view it is given.
        this.activity.onViewClicked(view);
    }
}
