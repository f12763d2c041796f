/*
 * Forwards clicks to RedPacketActivity.onViewClicked with the clicked view; because it subclasses
 * butterknife's DebouncingOnClickListener, the base class collapses a burst of taps before doClick
 * runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPacketClickListener4 extends DebouncingOnClickListener {
    final RedPacketActivity activity;
    final RedPacketActivity_ViewBinding ViewBinding;

    RedPacketClickListener4(RedPacketActivity_ViewBinding redPacketActivity_ViewBinding, RedPacketActivity redPacketActivity) {
        this.ViewBinding = redPacketActivity_ViewBinding;
        this.activity = redPacketActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
