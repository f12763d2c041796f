/*
 * Forwards clicks on an account-screen view to AccountActivity.onViewClicked, passing the clicked
 * view so the activity can tell which control fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountClickListener(AccountActivity_ViewBinding accountActivity_ViewBinding, AccountActivity accountActivity) {
        this.binding = accountActivity_ViewBinding;
        this.activity = accountActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
