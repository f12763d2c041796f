/*
 * Stores the coin amount chosen in the adapter on the reward view. Choosing the custom option
 * (string coin_num6) closes the reward view and signals a return to recharge.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.CoinNumAdapter;

class RewardCoinCallback implements CoinNumAdapter.CoinSelectListener {
    final RewardMoneyView rewardMoneyView;

    RewardCoinCallback(RewardMoneyView rewardMoneyView) {
        this.rewardMoneyView = rewardMoneyView;
    }

    @Override
    public void onCoinNumSelected(String item) {
        rewardMoneyView.amountText = item;

        //点击自定义
        if (rewardMoneyView.amountText.equals(rewardMoneyView.getResources().getString(R.string.coin_num6))) {
            // rewardCoinListener must be non-null here; the dismissal is signaled before the
            // recharge.
            rewardMoneyView.rewardCoinListener.onRewardDismissed();
            rewardMoneyView.rewardCoinListener.onRechargeReturned();
        }
    }
}
