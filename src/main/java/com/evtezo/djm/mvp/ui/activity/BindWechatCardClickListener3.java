/*
 * This is the third click forwarder for BindWechatCardActivity. All three call the same
 * onViewClicked with the tapped view, so per-button behavior depends on that activity method.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatCardClickListener3 extends DebouncingOnClickListener {
    final BindWechatCardActivity activity;

    BindWechatCardClickListener3(BindWechatCardActivity_ViewBinding bindWechatCardActivity_ViewBinding, BindWechatCardActivity bindWechatCardActivity) {
        this.activity = bindWechatCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
