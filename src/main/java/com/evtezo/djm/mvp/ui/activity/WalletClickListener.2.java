/*
 * Passes debounced taps on a wallet screen view to WalletActivity.onViewClicked with the tapped
 * view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletClickListener extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding binding;
    final WalletActivity activity;

    WalletClickListener(WalletActivity_ViewBinding walletActivity_ViewBinding, WalletActivity walletActivity) {
        this.binding = walletActivity_ViewBinding;
        this.activity = walletActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
