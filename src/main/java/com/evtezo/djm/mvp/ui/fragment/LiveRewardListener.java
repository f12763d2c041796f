/*
 * Handles the reward picker's callbacks on the live screen. A chosen amount goes to the anchor
 * through the presenter, and a top-up request opens TopUpActivity with the cached coin balance as
 * a string. Insufficient funds opens a dialog whose OK button leads to the same top-up screen, and
 * dismissal hides the picker.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.activity.TopUpActivity;
import com.evtezo.djm.mvp.ui.view.RewardMoneyView;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.util.ScreenUtils;

class LiveRewardListener implements RewardMoneyView.OnRewardCoinListener {

    final LiveInfoFragment fragment;
    LiveRewardListener(LiveInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRewardSelected(int money) {
        //给主播打赏
        fragment.mPresenter.sendCoin(fragment.liveInfo.getAnchor_uid(), money);
    }

    @Override
    public void onTopUpRequested() {
        TopUpActivity.start(fragment.getActivity(), String.valueOf(fragment.liveInfo.getVirtual_coin()));
    }

    @Override
    public void onRechargeReturned() {
        // Posted on ivReward with a 200 ms delay; keyboard visibility is sampled at that point and
        // stored in inputPinned before the recharge tip dialog opens.
        fragment.ivReward.postDelayed(() -> {
            fragment.inputPinned = ScreenUtils.isKeyboardShowing(fragment.getActivity(), false);
            fragment.showTipDialog(fragment.getString(R.string.reply_recharge));
        }, 200);
    }

    @Override
    public void onInsufficientFunds() {
        // OK goes through TopUpClickListener; cancel has no listener and only closes.
        new MessageDialog(fragment.getActivity())
                .setMessage(fragment.getString(R.string.not_sufficient_funds))
                .setOkButton("", new TopUpClickListener(this))
                .setCancelButton("", null).show();
    }

    @Override
    public void onRewardDismissed() {
        fragment.hideRewardView();
    }
}
