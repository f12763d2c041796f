/*
 * Butter Knife binding for WalletActivity: the constructor looks up required views in the source,
 * assigns the activity's view fields, and attaches one listener object per clickable id, each
 * built with this binding and the activity. The five clickable views are also kept here so unbind
 * can detach their listeners. Unbind then clears every field it set and rejects a second call.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    private View viewToolbarMenu;
    private View viewToolbarBack;
    private View viewRedPacket;
    private View viewTopUp;
    private View viewWithdrawal;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // With only an activity given, the window's decor view is the search root, so every id
        // must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the description string names the field and
        // method in that error.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onViewClicked'");
        // castView checks that the view is an ImageView before assigning it.
        target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", ImageView.class);
        viewToolbarMenu = view;
        view.setOnClickListener(new WalletClickListener(this, target));
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'mTvCoin'", TextView.class);
        target.rl_coin_layout = Utils.findRequiredViewAsType(source, R.id.rl_coin_layout, "field 'rl_coin_layout'", RelativeLayout.class);
        target.rl_coupon_layout = Utils.findRequiredViewAsType(source, R.id.rl_coupon_layout, "field 'rl_coupon_layout'", RelativeLayout.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        target.tv_red_packet = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tv_red_packet'", TextView.class);
        // Back, top-up, withdrawal and red-packet views only take clicks, so they get listeners
        // but no activity field.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new WalletClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.rtv_top_up, "method 'onViewClicked'");
        viewTopUp = view;
        view.setOnClickListener(new WalletClickListener22(this, target));
        view = Utils.findRequiredView(source, R.id.rtv_withdrawal, "method 'onViewClicked'");
        viewWithdrawal = view;
        view.setOnClickListener(new WalletClickListener3(this, target));
        view = Utils.findRequiredView(source, R.id.rtv_red_packet, "method 'onViewClicked'");
        viewRedPacket = view;
        view.setOnClickListener(new WalletClickListener4(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // Clearing target first makes a second unbind fail fast with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarMenu = null;
        target.mTvCoin = null;
        target.rl_coin_layout = null;
        target.rl_coupon_layout = null;
        target.mTvCoupon = null;
        target.tv_red_packet = null;

        // Removing listeners drops the views' references to the activity through them.
        viewToolbarMenu.setOnClickListener(null);
        viewToolbarMenu = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewTopUp.setOnClickListener(null);
        viewTopUp = null;
        viewWithdrawal.setOnClickListener(null);
        viewWithdrawal = null;
        viewRedPacket.setOnClickListener(null);
        viewRedPacket = null;
    }
}
