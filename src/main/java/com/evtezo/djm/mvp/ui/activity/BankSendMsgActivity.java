/*
 * Sends an SMS code to the saved phone number and submits it, either to unbind a bank card or to
 * confirm a withdrawal, depending on the stored "type" value. initData reads the type, coupon and
 * phone from preferences and requests a code straight away. The presenter replies through
 * showCodeSent, which starts a 60-second countdown. It also replies through showUnbindSuccess or
 * showWithdrawal, each of which posts a wallet refresh event, opens the finish screen and closes
 * this one. onDestroy cancels any countdown still running.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.di.component.DaggerBankSendMsgComponent;
import com.evtezo.djm.di.module.BankSendMsgModule;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.entry.WithdrawalBean;
import com.evtezo.djm.mvp.presenter.BankSendMsgPresenter;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;

public class BankSendMsgActivity extends BaseActivity<BankSendMsgPresenter> implements UnbindContract.View2 {
    /**
     * Holds the entered verification code, which is read when the check button is clicked. It is
     * package-visible and is never assigned inside this class.
     */
    String code;
    /**
     * Non-null only while a countdown is running. startCountDown checks it so that a second timer
     * is never stacked on the first.
     */
    private CountDownTimer timer;

    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_card_hint)
    TextView mTvHint;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_clear_code)
    ImageView mIvClearCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.rtv_check_code)
    RoundTextView mRtvCheckCode;
    private String phone;
    private int bindType;
    private String coupon;

    public static void start(Context context) {
        Intent intent = new Intent(context, BankSendMsgActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_send_msg; //返回你的XML对应的ID
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        // In the click handler, 3 selects the unbind calls and 5 the withdrawal calls. Any other
        // value, including the default 0, shows the withdrawal texts here but makes both the
        // get-code and check clicks do nothing.
        bindType = SpUtils.getInt(this, "type", 0);
        // 解绑银行卡
        if (bindType == 3) {
            mToolbarTitle.setText(getString(R.string.unbind_bank_card_title));
            mTvHint.setText(getString(R.string.unbind_bank_card_send_code_hint));
        } else {
            mToolbarTitle.setText(getString(R.string.wd_bank_card_title));
            mTvHint.setText(getString(R.string.wd_bank_card_send_code_hint));
        }
        coupon = SpUtils.getString(this, "coupon");
        phone = SpUtils.getString(this, "phone");
        // Masks the middle four digits and needs at least 11 characters. For example, 12345678901
        // becomes 123****8901 before it is inserted into the format string.
        String phoneHint = String.format(getString(R.string.bind_bank_card_phone), phone.substring(0, 3) + "****" + phone.substring(7, 11));
        mTvPhone.setText(phoneHint);
        // Runs the get-code click path immediately, so a code is requested as soon as the screen
        // opens.
        findViewById(R.id.tv_get_code).callOnClick();

        mEtCode.addTextChangedListener(new BankSendMsgCodeWatcher(this));
    }

    @OnClick({R.id.tv_get_code, R.id.rtv_check_code, R.id.iv_clear_code, R.id.toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (bindType == 3) {
                    mPresenter.getUnBindCode(phone);
                } else if (bindType == 5) {
                    mPresenter.getWDCode(phone);
                }
                break;
            case R.id.rtv_check_code:
                // Sends whatever was last stored in code. The unbind call sends the phone with it,
                // while the withdrawal call sends the coupon instead.
                if (bindType == 3) {
                    mPresenter.unBind(phone, code);
                } else if (bindType == 5) {
                    mPresenter.wd(coupon, code);
                }
                break;
            case R.id.iv_clear_code:
                mEtCode.setText("");
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankSendMsgComponent
                .builder()
                .appComponent(appComponent)
                .bankSendMsgModule(new BankSendMsgModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeSent() {
        startCountDown();
    }

    @Override
    public void showUnbindSuccess() {
        // Posts 1 here, while showWithdrawal posts 0, so receivers of the event can tell the two
        // outcomes apart.
        EventBus.getDefault().post(new RefreshWalletEvent(1));
        BankCardFinishActivity.start(this);
        finish();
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

    private void startCountDown() {
        // Creates a timer only when none exists, so a repeated showCodeSent keeps the running
        // countdown. A total of 60 000 ms with 1000 ms ticks gives about 60 ticks.
        if (timer == null) {
            timer = new BankSendMsgCountDownTimer(this, 60 * 1000, 1000).start();
        }
    }

    /**
     * Does nothing when no timer exists. It nulls the field so that the next startCountDown can
     * create a fresh timer.
     */
    public void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the base teardown, so the timer no longer ticks against a
        // destroyed screen.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void showWithdrawal(WithdrawalBean withdrawalBean) {
        // Saves the amount, tax and actual amount to preferences before the finish screen starts.
        SpUtils.put(this, "money", withdrawalBean.getAmount());
        SpUtils.put(this, "tax_money", withdrawalBean.getTax());
        SpUtils.put(this, "actual_money", withdrawalBean.getActual_amount());
        EventBus.getDefault().post(new RefreshWalletEvent(0));
        BankCardFinishActivity.start(this);
        finish();
    }
}
