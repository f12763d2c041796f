/*
 * This is one of three identical click forwarders for BindWechatCardActivity. The debouncing base
 * class filters rapid repeat taps before doClick sends the view to onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindWechatCardClickListener2 extends DebouncingOnClickListener {
    final BindWechatCardActivity activity;

    BindWechatCardClickListener2(BindWechatCardActivity_ViewBinding bindWechatCardActivity_ViewBinding, BindWechatCardActivity bindWechatCardActivity) {
        this.activity = bindWechatCardActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
