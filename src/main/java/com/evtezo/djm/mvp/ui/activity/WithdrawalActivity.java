/*
 * Withdrawal screen that, on start, reads the balance from the "coupon" preference and the card
 * label from "account_name". An input watcher calls updateAmountDisplay on each edit to show the
 * converted amount and toggle the confirm button. Confirm checks that amount against zero and the
 * raw input against the balance before the presenter posts the raw input. showWithdrawResult then
 * saves type 5, the amount and the returned phone to preferences and opens BankSendMsgActivity; a
 * RefreshWalletEvent of type 0 closes the screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.di.component.WithdrawalComponentImpl;
import com.evtezo.djm.di.module.WithdrawalModule;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.presenter.WithdrawalPresenter;
import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawalActivity extends BaseActivity<WithdrawalPresenter> implements WithdrawContract.WithdrawView {

    private String bankName;
    int cardType;
    private int payType = 2;
    /**
     * Available balance parsed in initData; the all button and the confirm check both compare
     * against it.
     */
    private float balance;
    /**
     * Input divided by 10, set in updateAmountDisplay; initData starts it at the balance.
     */
    private double withdrawMoney;//提现的金额
    int lastInputLength;//上次输入的长度

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.tv_wd_hint)
    TextView mTvWdHint;
    @BindView(R.id.tv_wd_money_yuan)
    TextView mTvWdMoneyYuan;
    @BindView(R.id.tv_wd_money)
    TextView mTvWdMoney;
    @BindView(R.id.tv_wd_bank)
    TextView mTvWdBank;
    @BindView(R.id.et_wd_input_coupon)
    EditText mEtWdInputCoupon;
    @BindView(R.id.rtv_wd_sure)
    RoundTextView mRtvWdSure;

    public static void start(Context context) {
        Intent intent = new Intent(context, WithdrawalActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        mToolbarTitle.setText(getString(R.string.wd_title));

        // A blank preference means a zero balance; any other text must parse as a float, or
        // Float.valueOf throws NumberFormatException.
        String coupon = SpUtils.getString(this, "coupon");
        if (StringUtils.isBlank(coupon))
            withdrawMoney = balance = 0;
        else
            withdrawMoney = balance = Float.valueOf(coupon);
        // Label that WalletActivity.showCardInfo writes before it starts this screen.
        bankName = SpUtils.getString(this, "account_name");

        mTvCoupon.setText(String.valueOf(balance));
        mTvWdBank.setText(bankName);
        // The watcher is added after the initial values are set, so later text changes, including
        // those from the all button, go through it.
        mEtWdInputCoupon.addTextChangedListener(new WithdrawAmountWatcher(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWalletEvent(RefreshWalletEvent event) {
        if (event.getType() == 0) {
            // Type 0, which makes WalletActivity reload, closes this screen instead.
            finish();
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_wd_all, R.id.rtv_wd_sure, R.id.tv_wd_rules})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_wd_all:
                // The cast drops the fraction, so a balance of 12.7 fills in "12"; the new text
                // passes through the watcher, and the shown amount becomes 1.2.
                String balance = String.valueOf((int) this.balance);
                mEtWdInputCoupon.setText(balance);
                break;
            case R.id.rtv_wd_sure:
                // The zero check uses the converted amount in mTvWdMoney, while the balance check
                // and the posted value use the raw input; input "5" shows 0.5, passes both checks,
                // and posts "5".
                double input = Double.valueOf(mTvWdMoney.getText().toString());
                if (input == 0) {
                    ToastUtil.showBottomToast(getString(R.string.wd_more_zero_hint));
                } else if (Double.valueOf(mEtWdInputCoupon.getText().toString()) > this.balance) {
                    ToastUtil.showBottomToast(getString(R.string.wd_more_balance_hint));
                } else {
                    mPresenter.postWithdrawal(mEtWdInputCoupon.getText().toString());
                }
                break;
            case R.id.tv_wd_rules:
                GeneralWebActivity.start(this, getString(R.string.wd_rules), AppConstants.CASH_RULE_URL);
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        WithdrawalComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new WithdrawalModule(this))
                .build()
                .inject(this);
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
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showWithdrawResult(BankCardInfo response) {
        // The entered amount overwrites the "coupon" preference for the SMS screen, and that is
        // the same key initData reads as the balance.
        SpUtils.putInt(this, "type", 5);
        SpUtils.putString(this, "coupon",  mEtWdInputCoupon.getText().toString());//提现的金额界面传进去
        SpUtils.putString(this, "phone",response.getPhone());
        BankSendMsgActivity.start(this);

    }

    /**
     * Called from WithdrawAmountWatcher on each edit. Blank input shows the hint, clears the amount
     * and disables the confirm button at 0.52 alpha.
     */
    final void updateAmountDisplay(String amountText) {
        mTvWdHint.setVisibility(StringUtils.isBlank(amountText) ? View.VISIBLE : View.GONE);
        mTvWdMoney.setVisibility(StringUtils.isBlank(amountText) ? View.GONE : View.VISIBLE);
        mTvWdMoneyYuan.setVisibility(StringUtils.isBlank(amountText) ? View.GONE : View.VISIBLE);
        if (StringUtils.isBlank(amountText)) {
            mTvWdMoney.setText(amountText);
            withdrawMoney = 0;
        } else {
            // The converted amount is the input divided by 10, so "25" becomes 2.5; non-numeric
            // text makes Double.valueOf throw.
            withdrawMoney = Double.valueOf(amountText) / 10;
            mTvWdMoney.setText(String.valueOf(withdrawMoney));
        }

        // A disabled view gets no clicks, so after an edit empties the field, the confirm branch
        // of onViewClicked is not reached.
        mRtvWdSure.setEnabled(!StringUtils.isBlank(amountText));
        mRtvWdSure.setAlpha(StringUtils.isBlank(amountText) ? 0.52f : 1);
    }
}
