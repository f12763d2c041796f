/*
 * Passes debounced clicks from a BindWechatCardActivity view to onViewClicked. The activity
 * reference is fixed at construction and used for every click that gets past the debounce.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatCardClickListener extends DebouncingOnClickListener {
    final BindWechatCardActivity activity;

    BindWechatCardClickListener(BindWechatCardActivity_ViewBinding bindWechatCardActivity_ViewBinding, BindWechatCardActivity bindWechatCardActivity) {
        this.activity = bindWechatCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
