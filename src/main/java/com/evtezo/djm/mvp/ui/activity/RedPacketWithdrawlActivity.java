/*
 * Form for withdrawing a red-packet amount to a bank card using a phone verification code.
 * initData fills the labels from values stored in SpUtils, among them the balance that
 * RedPacketActivity saved. It attaches text watchers and starts with the confirm button disabled.
 * Sending a code asks the presenter to send an SMS and marks the code as sent. showCodeSent starts
 * a 60-second countdown. Typed text and that flag decide through isFormValid whether the confirm
 * button is enabled. Confirming passes phone, amount, card and code to the presenter.
 * onWithdrawSuccess stores the values, opens the finish screen and closes this one.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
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
import com.evtezo.djm.di.component.DaggerRedPacketWithdrawlComponent;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.entry.BankInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.RedPacketWithdrawlPresenter;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.regex.Pattern;

public class RedPacketWithdrawlActivity extends BaseActivity<RedPacketWithdrawlPresenter> implements WithdrawContract2.View2 {
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_bankcard)
    TextView tvBankcard;
    @BindView(R.id.v_botton)
    View vBotton;
    @BindView(R.id.tv_input_money)
    EditText tvInputMoney;
    @BindView(R.id.tv_vertify_code)
    EditText tvVertifyCode;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.rtv_wd_sure)
    RoundTextView rtvWdSure;
    @BindView(R.id.tv_bank_manager)
    TextView tvBankManager;
    @BindView(R.id.tv_bank_phone)
    EditText tvBankPhone;
    @BindView(R.id.tv_limit_amount)
    TextView tv_limit_amount;
    @BindView(R.id.tv_limit_day)
    TextView tv_limit_day;
    /**
     * Final gate in isFormValid. Every other check must also pass.
     */
    private boolean canSubmit = true;
    /**
     * Non-null only while a countdown runs. cancelCountDown resets it so a later code request can
     * start a new timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Set when a code request is made. Until then isFormValid returns false even if the code field
     * has text.
     */
    private boolean codeSent = false;
    int pendingType;

    /**
     * Phone and code fields share this watcher, while the amount field gets its own
     * RedPacketWatcher.
     */
    TextWatcher textWatcher = new WithdrawTextWatcher(this);
    private String bankName, bankCard;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_red_packet_withdrawl;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        tvTitle.setText(getString(R.string.wd_red_title));
        tv_limit_amount.setText(getString(R.string.wd_limit_amount, SpUtils.getString(this, "limit_amount")));
        tv_limit_day.setText(getString(R.string.wd_limit_day, SpUtils.getString(this, "limit_day")));
        // Reads the "¥"-prefixed balance that RedPacketActivity.showBonus last stored under
        // my_bonus_num.
        tvBalance.setText(SpUtils.getString(this, "my_bonus_num"));
        ivShareIcon.setVisibility(View.GONE);
        vBotton.setVisibility(View.VISIBLE);
        String account_name = SpUtils.getString(this, "account_name");
        tvBankcard.setText(account_name);
        tvBankPhone.addTextChangedListener(textWatcher);
        tvVertifyCode.addTextChangedListener(textWatcher);
        tvInputMoney.addTextChangedListener(new RedPacketWatcher(this));
        // The button starts disabled and is enabled only through updateSureButton or the send-code
        // branch once the form is valid.
        rtvWdSure.setClickable(false);
        // The keyboard takes digits and a decimal point, but the digit count after the point is
        // not limited here.
        tvInputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRedPacketWithdrawlComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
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
    public void showCodeSent() {
        startCountDown();
    }

    /**
     * Cancels the countdown and stores the amount, phone and type 6 before opening the finish
     * screen. It then calls finish so Back does not return to the filled-in form.
     */
    @Override
    public void onWithdrawSuccess() {
        cancelCountDown();
        SpUtils.putString(this, "money", tvInputMoney.getText().toString());
        SpUtils.putString(this, "phone", tvBankPhone.getText().toString());
        SpUtils.putInt(this, "type", 6);
        BankCardFinishActivity.start(this);
        finish();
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


    /**
     * Matches digits, an optional point, then up to two digits. For example "12" and "12.5" pass,
     * "12." passes with zero decimals, and "12.345" and ".5" fail because a leading digit is
     * required.
     */
    public static boolean isValidAmount(String amount) {
        Pattern p = Pattern.compile("^\\d+\\.?\\d{0,2}$");
        return p.matcher(amount).matches();
    }

    /**
     * Response code 200 stores the card for the withdraw request. Any other code shows the
     * bind-card prompt text, which the confirm branch of onViewClicked then checks for.
     */
    @Override
    public void showBankInfo(BaseBean<BankInfo> baseBean) {
        if (baseBean.getCode() == 200) {
            bankCard = baseBean.getData().getCard();
            tvBankcard.setText(SpUtils.getString(this, "account_name"));
        } else {
            tvBankcard.setText(getString(R.string.bind_bank_card_title));
        }
    }

    /**
     * 启动倒计时
     */
    private void startCountDown() {
        // If a countdown is already running it is kept, so a second showCodeSent does not restart
        // it.
        if (countDownTimer != null) {
            return;
        }
        // 60000 ms with 1000 ms ticks gives sixty one-second ticks.
        countDownTimer = new RedPacketCountDownTimer(this, 60000, 1000);
        countDownTimer.start();
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Nulled even when already null, so startCountDown always sees a clean state afterwards.
        countDownTimer = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it does not keep ticking after the activity is destroyed.
        cancelCountDown();
    }

    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up a card added or changed on MyBankCardActivity.
        mPresenter.loadBankInfo();
    }

    @OnClick({R.id.ic_back, R.id.rtv_wd_sure, R.id.tv_bank_manager, R.id.tv_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                killMyself();
                break;
            case R.id.rtv_wd_sure:
                // The label equals the prompt only after a non-200 bank response, so this blocks
                // withdrawing without a card.
                if (tvBankcard.getText().toString().equals(getString(R.string.bind_bank_card_title))) {
                    ToastUtil.showBottomToast(getString(R.string.my_bank_card_hint));
                    return;
                }
                mPresenter.withdraw(tvBankPhone.getText().toString(), tvInputMoney.getText().toString(), bankCard, tvVertifyCode.getText().toString());

                break;
            case R.id.tv_bank_manager:
                // Stores type 0 before opening the card screen.
                SpUtils.putInt(this, "type", 0);
                MyBankCardActivity.start(this);
                break;
            case R.id.tv_send_code:
                // The code request is sent only for a number PhoneUtils accepts. Otherwise a toast
                // is shown and nothing changes.
                if (!PhoneUtils.isMobileNumber(tvBankPhone.getText().toString())) {
                    ToastUtil.showBottomToast(getString(R.string.error_mobile_error));
                    return;
                }
                mPresenter.sendWithdrawCode(tvBankPhone.getText().toString());
                // Marked as sent when the request is made, before showCodeSent() confirms it.
                codeSent = true;
                // Re-evaluated here because setting codeSent can be the last condition needed.
                rtvWdSure.setClickable(isFormValid());
                rtvWdSure.getDelegate().setBackgroundColor(
                        getResources().getColor(isFormValid() ? R.color.def_main_color_2 : R.color.def_button_not));
                break;


        }
    }

    /**
     * Returns true only when phone, code and amount are all non-blank after trimming, a code has
     * been requested, and canSubmit holds. For example, with phone and code filled but the amount
     * empty, it returns false.
     */
    private boolean isFormValid() {
        if (StringUtils.isBlank(tvBankPhone.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isBlank(tvVertifyCode.getText().toString().trim())) {
            return false;
        }

        if (StringUtils.isBlank(tvInputMoney.getText().toString().trim())) {
            return false;
        }

        if (!codeSent) {
            return false;
        }

        return canSubmit;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RedPacketWithdrawlActivity.class);
        context.startActivity(intent);
    }


    /**
     * Works from the text just edited. A non-empty edit can only enable the button, and only when
     * the whole form is valid. An empty edit disables it. So clearing the amount turns the button
     * off, while a non-empty edit never turns it off.
     */
    void updateSureButton(Editable editable) {
        if (editable.toString().length() > 0) {
            if (isFormValid() && !rtvWdSure.isClickable()) {
                rtvWdSure.setClickable(true);
                rtvWdSure.getDelegate().setBackgroundColor(
                        getResources().getColor(R.color.def_main_color_2));
            }
        } else if (rtvWdSure.isClickable()) {
            rtvWdSure.setClickable(false);
            rtvWdSure.getDelegate().setBackgroundColor(
                    getResources().getColor(R.color.def_button_not));
        }
    }

}
