/*
 * Debounced click handler for BindWechatCardActivity; clicks accepted by ButterKnife's
 * DebouncingOnClickListener pass the tapped view on to the activity's onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatCardViewClickListener extends DebouncingOnClickListener {
    final BindWechatCardActivity_ViewBinding binding;
    final BindWechatCardActivity activity;

    BindWechatCardViewClickListener(BindWechatCardActivity_ViewBinding binding, BindWechatCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
