/*
 * Reward panel showing the user's coin balance, a three-column grid of coin amounts, and buttons
 * to reward or top up. The balance comes in through setMoneyNum, and amountText holds the chosen
 * amount as text. A reward tap checks that choice against the balance, then tells the listener
 * either the amount or that funds are short. A recharge tap asks for a top-up, and both buttons
 * first call onRewardDismissed.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.ui.adapter.CoinNumAdapter;

/**
 * 打赏view
 */

public class RewardMoneyView extends RelativeLayout implements View.OnClickListener {

    private TextView moneyView;
    private RecyclerView rewardListView;
    private TextView rewardButton;
    private TextView rechargeButton;
    /**
     * Balance the chosen amount is compared against; it is set only through setMoneyNum.
     */
    private float money;
    String amountText;
    OnRewardCoinListener rewardCoinListener;

    public RewardMoneyView(Context context) {
        super(context);
    }

    public RewardMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RewardMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        moneyView = (TextView) findViewById(R.id.tv_money_num);
        rewardListView = (RecyclerView) findViewById(R.id.rv_reward_list);
        rewardListView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The grid's adapter gets a callback object holding a reference to this view.
        CoinNumAdapter rewardAdapter = new CoinNumAdapter(getContext(), new RewardCoinCallback(this));
        rewardListView.setAdapter(rewardAdapter);
        rechargeButton = (TextView) findViewById(R.id.tv_recharge);
        rewardButton = (TextView) findViewById(R.id.tv_reward);

        rewardButton.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
    }

    public void setMoneyNum(float money) {
        this.money = money;
        // Shown by float-to-string concatenation, so 10 appears as "10.0" and 12.5 as "12.5".
        this.moneyView.setText(money + "");
    }

    public void setOnRewardCoinLisitener(OnRewardCoinListener l) {
        this.rewardCoinListener = l;
    }

    /**
     * The listener is called without a null check, so it must be set before either button can be
     * tapped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_reward:
                if (StringUtils.isBlank(amountText)) {
                    ToastUtil.showCenterToast("请选择打赏金额");
                    return;
                }

                // An amount matching the coin_num6 string is ignored here, and nothing is sent.
                if (amountText.equals(getResources().getString(R.string.coin_num6))) {
                    return;
                }

                // The text is parsed as an integer and compared with the float balance. With a
                // balance of 12.5, choosing "10" passes and sends 10, while "20" reports
                // insufficient funds. Dismiss is always called before the outcome.
                if (Integer.parseInt(amountText) <= money) {
                    rewardCoinListener.onRewardDismissed();
                    rewardCoinListener.onRewardSelected(Integer.parseInt(amountText));
                } else {
                    rewardCoinListener.onRewardDismissed();
                    rewardCoinListener.onInsufficientFunds();
                }
                break;
            case R.id.tv_recharge:
                rewardCoinListener.onRewardDismissed();
                rewardCoinListener.onTopUpRequested();
                break;
        }
    }

    public interface OnRewardCoinListener {
        void onRewardSelected(int coinNum);

        void onTopUpRequested();

        void onRechargeReturned();

        void onInsufficientFunds();

        void onRewardDismissed();
    }
}
