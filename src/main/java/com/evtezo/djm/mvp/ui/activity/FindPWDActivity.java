/*
 * Password-recovery screen where the user enters a phone number, an SMS code and the new password
 * twice. Each field's listener copies its text into a field of the activity and calls
 * updateSubmitState to enable or dim the submit button. Clicks go to onViewClicked, which asks the
 * presenter for a code or a password reset. The presenter answers through the View2 callbacks, and
 * setButtonEnabled restarts a 60-second countdown. AutoSize lays the screen out against a 667 dp
 * design height.
 */
package com.evtezo.djm.mvp.ui.activity;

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
import com.evtezo.djm.di.component.FindPWDComponentImpl;
import com.evtezo.djm.di.module.FindPWDModule;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.mvp.presenter.FindPWDPresenter;
import com.evtezo.djm.widget.CleanEditText;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 找回密码
 */
public class FindPWDActivity extends BaseActivity<FindPWDPresenter> implements PasswordContract2.View2, CustomAdapt {
    /**
     * 用户手机号
     */
    private String phone = "";
    /**
     * 短信验证码
     */
    String smsCode = "";

    @BindView(R.id.et_phone)
    CleanEditText etPhone;
    @BindView(R.id.et_smscode)
    EditText etSmscode;
    @BindView(R.id.ib_clean)
    ImageView ibClean;
    @BindView(R.id.btn_smscode)
    TextView btnSmscode;
    @BindView(R.id.et_pwd)
    CleanEditText etPwd;
    @BindView(R.id.et_pwd_again)
    CleanEditText etPwdAgain;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_smscode_warn)
    TextView tvSmscodeWarn;
    /**
     * Null whenever no countdown is running; startCountdown and cancelCountdown rely on this so
     * that two timers never run at once.
     */
    private CountDownTimer countDownTimer;
    private String password = "";
    private String passwordAgain = "";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The 11 and 20 passed here match the phone length and the upper password bound that
        // updateSubmitState checks.
        etPhone.setLimit(true, 11);
        etPwd.setLimit(true, 20);
        etPwdAgain.setLimit(true, 20);
        etPhone.setInputChangeListener(s -> {
            phone = s.toString();
            updateSubmitState();
        });
        etPhone.setInputPhoneErrorListener(new FindPWDInputErrorListener(this));

        etSmscode.addTextChangedListener(new FindPWDTextWatcher(this));

        etPwd.setInputChangeListener(s -> {
            password = s.toString();
            // Editing either password clears any warning, such as the mismatch message set on
            // submit.
            showSmsWarning("");
            updateSubmitState();
        });
        etPwdAgain.setInputChangeListener(s -> {
            passwordAgain = s.toString();
            showSmsWarning("");
            updateSubmitState();
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtil.showBottomToast(message);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCodeSent(String msg) {
        ToastUtil.showCenterToast(msg);
    }

    final void updateSubmitState() {
        // Submit requires at least 11 characters forming a valid phone number, a non-blank SMS
        // code, and both password entries 6 to 20 characters long. Whether the two passwords match
        // is checked only on click.
        boolean enabled = phone.length() >= 11 && PhoneUtils.isValidPhone(phone) && !StringUtils.isBlank(smsCode)
                && password.length() > 5 && password.length() < 21
                && passwordAgain.length() > 5 && passwordAgain.length() < 21;
        tvSubmit.setEnabled(enabled);
        // A disabled button stays visible but is drawn at 60% opacity.
        tvSubmit.setAlpha(enabled ? 1f : 0.6f);
    }

    /**
     * 修改密码成功后回调
     */
    @Override
    public void onPwdChanged() {
        ToastUtil.showCenterToast("修改密码成功");
        finish();
    }

    private void startCountdown() {
        // While a timer runs, a further call does nothing, so setButtonEnabled cancels first to
        // force a restart.
        if (countDownTimer == null) {
            //开启倒计时
            countDownTimer = new FindPWDCountDownTimer(this, 60000, 1000).start();
        }
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets a later startCountdown create a fresh timer.
            countDownTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so the timer stops ticking against a destroyed
        // activity.
        cancelCountdown();
        super.onDestroy();
    }

    final void showSmsWarning(String warning) {
        // INVISIBLE rather than GONE keeps the warning's space in the layout, so the form does not
        // shift as warnings come and go.
        tvSmscodeWarn.setVisibility(StringUtils.isBlank(warning) ? View.INVISIBLE : View.VISIBLE);
        tvSmscodeWarn.setText(warning);
    }

    /**
     * 找回密码成功回调
     */
    @Override
    public void onCodeCountdown() {
        ToastUtil.showCenterToast("找回密码成功");
        finish();
    }

    @Override
    public void showPwdError(String s) {
        ToastUtil.showCenterToast(s);
    }

    @Override
    public void showRegisterMessage(String message) {
        ToastUtil.showCenterToast(message);
    }

    @OnClick({R.id.ib_clean, R.id.btn_smscode, R.id.tv_submit, R.id.ib_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_clean:
                //清空显示的手机号
                etPhone.setInputText("");
                break;
            case R.id.ib_back:
                finish();
                break;
            case R.id.btn_smscode:
                //获取短信验证码
                mPresenter.requestVerificationCode(false, phone);
                break;
            case R.id.tv_submit:
                // Mismatched passwords show a warning and stop here without calling the presenter.
                if (!password.equals(passwordAgain)) {
                    showSmsWarning("输入密码不一致");
                    break;
                }
                //重置密码
                mPresenter.resetPassword(phone, smsCode, password, passwordAgain);
                break;
        }
    }

    /**
     * 调整UI布局尺寸
     */
    @Override
    public boolean isBaseOnWidth() {
        // Returning false makes AutoSize scale by screen height, with getSizeInDp giving that
        // design height of 667 dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view, then
        // injects it; this is what fills mPresenter, which onViewClicked uses.
        FindPWDComponentImpl
                .builder()
                .appComponent(appComponent)
                .findPWDModule(new FindPWDModule(this))
                .build()
                .inject(this);
    }

    /**
     * 按钮倒计时回调，重新开始倒计时
     */
    @Override
    public void setButtonEnabled(boolean enabled) {
        // Every call, whatever the flag, cancels any running timer and starts a fresh 60-second
        // one.
        cancelCountdown();
        startCountdown();
    }
}
