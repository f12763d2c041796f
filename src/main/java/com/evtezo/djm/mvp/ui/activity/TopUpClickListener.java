/*
 * Forwards debounced taps on a top-up screen view to TopUpActivity.onViewClicked together with the
 * view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopUpClickListener extends DebouncingOnClickListener {
    final TopUpActivity_ViewBinding binding;
    final TopUpActivity activity;

    TopUpClickListener(TopUpActivity_ViewBinding topUpActivity_ViewBinding, TopUpActivity topUpActivity) {
        this.binding = topUpActivity_ViewBinding;
        this.activity = topUpActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
