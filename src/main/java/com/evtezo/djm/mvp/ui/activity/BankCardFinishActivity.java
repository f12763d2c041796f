/*
 * Shows the result of binding or unbinding a bank card, a withdrawal or a top-up. Title, icon,
 * texts and rows are chosen from an int type read with SpUtils, along with the account name and
 * amounts. Bind and unbind results close themselves after three seconds through a CountDownTimer,
 * while the others wait for the close button, which for them reads as a confirm action. The timer
 * and both buttons exit through finish, which stops the timer and, for types 1 and 2, opens a
 * follow-up withdrawal screen before closing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerBankCardFinishComponent;
import com.evtezo.djm.di.module.BankCardFinishModule;
import com.evtezo.djm.mvp.contract.NullContract;
import com.evtezo.djm.mvp.presenter.BankCardFinishPresenter;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * desc   : 绑定、解绑银行卡及充值、提现结果
 */
public class BankCardFinishActivity extends BaseActivity<BankCardFinishPresenter> implements NullContract.View2 {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.iv_hint)
    ImageView mIvHint;
    @BindView(R.id.tv_hint)
    TextView mTvHint;
    @BindView(R.id.tv_wd_hint)
    TextView mtvWdHint;
    @BindView(R.id.rl_wd_bank_layout)
    RelativeLayout mRlBankLayout;
    @BindView(R.id.tv_wd_bank_hint)
    TextView mtvBankHint;
    @BindView(R.id.tv_wd_bank)
    TextView mTvBank;
    @BindView(R.id.rl_wd_money_layout)
    RelativeLayout mLlMoneyLayout;
    @BindView(R.id.tv_wd_money_hint)
    TextView mtvMoneyHint;
    @BindView(R.id.tv_wd_money)
    TextView mTvMoney;
    @BindView(R.id.rl_wd_tax_money_layout)
    RelativeLayout mLlTaxMoneyLayout;
    @BindView(R.id.tv_wd_tax_money)
    TextView mTvTaxMoney;
    @BindView(R.id.rl_wd_actual_money_layout)
    RelativeLayout mLlActual_MoneyLayout;
    @BindView(R.id.tv_wd_actual_money)
    TextView mTvActual_Money;
    @BindView(R.id.rtv_close)
    RoundTextView mRtvClose;
    //类型 0、1、2绑卡，3解绑，5、6提现，其他充值
    private int type;
    /**
     * Account name shown in the bank row. money, below, holds the amount already wrapped in the
     * wd_format string.
     */
    private String accountName;
    private String money;
    //3秒后自动关闭
    private CountDownTimer countDownTimer;
    private String bankName;

    /**
     * Runs at most one timer: while countDownTimer is set, a second call does nothing. The timer
     * calls finish after 3000 ms, and its 1000 ms ticks do nothing. cancelCountDown resets the
     * field to null, so a later call could start a new timer.
     */
    private void startCountDown() {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(3000L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    finish();
                }
            }.start();
        }
    }

    /**
     * Puts nothing in the intent: type, account name and amounts must already be stored under the
     * SpUtils keys that initData reads.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BankCardFinishActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_card_finish;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        // A missing type reads as 0, which is the bind-card case.
        type = SpUtils.getInt(this, "type", 0);
        accountName = SpUtils.getString(this, "account_name");
        // The stored money string is inserted into wd_format once and reused for both the
        // withdrawal and the top-up amount rows.
        money = String.format(getString(R.string.wd_format), SpUtils.getString(this, "money"));
        // Types 0, 1 and 2 show a bind success and type 3 an unbind success, all under the same
        // bind-card title. Only these two branches start the auto-close timer.
        if (type == 0 || type == 1 || type == 2) {
            mToolbarTitle.setText(getString(R.string.bind_card));
            mIvHint.setImageResource(R.drawable.ic_bind_card_success);
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText(getString(R.string.bind_card_hint));
            mtvWdHint.setVisibility(View.GONE);
            startCountDown();
        } else if (type == 3) {
            mToolbarTitle.setText(getString(R.string.bind_card));
            mIvHint.setImageResource(R.drawable.ic_unbind_card_success);
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText(getString(R.string.unbind_card_hint));
            mtvWdHint.setVisibility(View.GONE);
            startCountDown();
        } else if (type == 5 || type == 6) {
            mToolbarTitle.setText(getString(R.string.wd));
            mIvHint.setImageResource(R.drawable.ic_wd_card_success);
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText(getString(R.string.wd_card_hint));
            mtvWdHint.setVisibility(View.VISIBLE);
            mRlBankLayout.setVisibility(View.VISIBLE);
            mtvBankHint.setText(getString(R.string.wd_bank));
            mTvBank.setText(accountName);
            mLlMoneyLayout.setVisibility(View.VISIBLE);
            mtvMoneyHint.setText(getString(R.string.wd_money));
            mTvMoney.setText(money);
            // Only type 5 adds the tax and actual-amount rows, each filled from its own SpUtils
            // key through wd_format. Type 6 shows the bank and amount alone.
            if (type == 5) {
                mLlTaxMoneyLayout.setVisibility(View.VISIBLE);
                mTvTaxMoney.setText(String.format(getString(R.string.wd_format), SpUtils.getString(this, "tax_money")));
                mLlActual_MoneyLayout.setVisibility(View.VISIBLE);
                mTvActual_Money.setText(String.format(getString(R.string.wd_format), SpUtils.getString(this, "actual_money")));
            }
            mRtvClose.setText(getString(R.string.action_sure));
        } else {
            mToolbarTitle.setText(getString(R.string.top_up));
            mIvHint.setImageResource(R.drawable.ic_topup_card_success);
            mtvWdHint.setVisibility(View.GONE);
            mTvHint.setVisibility(View.VISIBLE);
            mTvHint.setText(getString(R.string.tr_top_up_success));
            mRlBankLayout.setVisibility(View.VISIBLE);
            mtvBankHint.setText(getString(R.string.top_up_bank));
            mTvBank.setText(accountName);
            mLlMoneyLayout.setVisibility(View.VISIBLE);
            mtvMoneyHint.setText(getString(R.string.top_up_money));
            mTvMoney.setText(money);
            mRtvClose.setText(getString(R.string.action_sure));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects into this
        // activity.
        DaggerBankCardFinishComponent
                .builder()
                .appComponent(appComponent)
                .bankCardFinishModule(new BankCardFinishModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void finish() {
        // Stopping the timer first keeps its onFinish from calling finish a second time after a
        // button closed the screen. A second call would start the follow-up screen again.
        cancelCountDown();
        // Type 1 goes on to WithdrawalActivity and type 2 to RedPacketWithdrawlActivity. Each
        // starts before super.finish closes this screen.
        if (type == 1) {
            WithdrawalActivity.start(BankCardFinishActivity.this);
        }
        if (type == 2) {
            RedPacketWithdrawlActivity.start(this);
        }
        super.finish();
    }

    @OnClick({R.id.toolbar_back, R.id.rtv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
            case R.id.rtv_close:
                // Both buttons close the screen. The timer is cancelled here and again inside
                // finish; the null check turns the second cancel into a no-op.
                cancelCountDown();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Cancels and forgets the timer; when no timer is set it does nothing.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
