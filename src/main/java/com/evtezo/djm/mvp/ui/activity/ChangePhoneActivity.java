/*
 * Lets the signed-in user replace the bound phone number in two steps on one screen: step one
 * takes the current and new numbers, and step two takes the SMS code. A boolean field tracks the
 * step, and showStep swaps which views are visible and re-checks whether the action button may be
 * enabled. The presenter does the requests and calls back showCountdown after a code is sent and
 * showChangeSuccess after the change. A one-minute CountDownTimer held in a field blocks repeat
 * sends from step one until it is cancelled and cleared.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.di.component.DaggerChangePhoneComponent;
import com.evtezo.djm.di.module.ChangePhoneModule;
import com.evtezo.djm.mvp.presenter.ChangePhonePresenter;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 更换手机号码界面
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements PhoneContract.View2 {
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_step1_hint)
    TextView mTvStep1Hint;
    @BindView(R.id.et_input_old)
    EditText mEtInputOld;
    @BindView(R.id.layout_input_old)
    RelativeLayout mLayoutInputOld;
    @BindView(R.id.et_input_new)
    EditText mEtInputNew;
    @BindView(R.id.layout_input_new)
    RelativeLayout mLayoutInputNew;
    @BindView(R.id.tv_step2_hint)
    TextView mTvStep2Hint;
    @BindView(R.id.et_input_code)
    EditText mEtInputCode;
    @BindView(R.id.iv_clean_old)
    ImageView mIvCleanOld;
    @BindView(R.id.iv_clean_new)
    ImageView mIvCleanNew;
    @BindView(R.id.iv_clean_code)
    ImageView mIvCleanCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.layout_input_code)
    RelativeLayout mLayoutInputCode;
    @BindView(R.id.view_step2)
    View mViewStep2;
    @BindView(R.id.tv_next)
    RoundTextView mTvNext;
    /**
     * True while the old and new number inputs are shown; the back key, the toolbar back button
     * and a first showCountdown toggle it.
     */
    private boolean stepOne = true;
    /**
     * Number bound to the current session user, read once in initData; step one compares the typed
     * old number against it.
     */
    private String oldPhone = "";
    /**
     * Latest typed values, read by onViewClicked and showStep; package-private so classes in this
     * package can set them.
     */
    String inputOldPhone = "";
    String inputNewPhone = "";
    String inputCode = "";

    /**
     * Non-null from a send until the countdown is cancelled; step one treats non-null as too soon
     * to request another code.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        mToolbarTitle.setText(getString(R.string.change_phone_title));
        oldPhone = UserSession.getInstance().user.getCellphone();
        mEtInputOld.addTextChangedListener(new ChangePhoneOldTextWatcher(this));
        mEtInputNew.addTextChangedListener(new ChangePhoneNewTextWatcher(this));
        mEtInputCode.addTextChangedListener(new ChangePhoneCodeTextWatcher(this));
        KeyboardUtils.showSoftInput(this);
    }

    //结束倒计时方法
    public void cancelCountDown() {
        // Nulling the field after cancel is what lets startCountDown create a new timer and lets
        // step one send again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        // Does nothing while a timer exists, so a caller that wants a fresh minute must cancel
        // first, as showCountdown does.
        if (null == countDownTimer) {
            // Runs 60,000 ms in 1,000 ms ticks, so step one can request again about a minute after
            // the last send, once the field is cleared.
            countDownTimer = new ChangePhoneCountDownTimer(this, DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS).start();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePhoneComponent
                .builder()
                .appComponent(appComponent)
                .changePhoneModule(new ChangePhoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer before teardown so it no longer ticks once the activity is gone.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In step two back returns to step one instead of leaving, and in step one it closes
            // the screen; returning without calling super keeps the default back handling from
            // also running.
            if (!stepOne) {
                stepOne = !stepOne;
                showStep(stepOne);
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_clean_old, R.id.iv_clean_new, R.id.iv_clean_code, R.id.tv_get_code, R.id.toolbar_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clean_old:
                mEtInputOld.setText("");
                break;
            case R.id.iv_clean_new:
                mEtInputNew.setText("");
                break;
            case R.id.iv_clean_code:
                mEtInputCode.setText("");
                break;
            case R.id.tv_get_code: //重新获取验证码
                // Resend from step two passes false, so showCountdown only restarts the timer
                // without switching steps; no running-timer check is made here.
                mPresenter.sendCode(false, inputOldPhone, inputNewPhone);
                break;
            case R.id.toolbar_back:
                // Same behaviour as the hardware back key in onKeyDown.
                if (!stepOne) {
                    stepOne = !stepOne;
                    showStep(stepOne);
                } else {
                    finish();
                }
                break;
            case R.id.tv_next:
                if (stepOne) {
                    // Step one checks in order that the typed old number equals the session's,
                    // that the new one differs from it, and that no countdown runs; if both fields
                    // hold the stored number, it stops at the same-number toast.
                    if (oldPhone.equals(inputOldPhone)) {
                        if (inputOldPhone.equals(inputNewPhone)) {
                            ToastUtil.showBottomToast("新手机号不能与原手机号一致");
                        } else if (countDownTimer != null) {
                            ToastUtil.showBottomToast(getString(R.string.request_code_frequently)); //频繁获取验证码
                        } else {
                            // The first argument marks this as the first send; the step-two resend
                            // passes false.
                            mPresenter.sendCode(true, inputOldPhone, inputNewPhone);
                        }
                    } else {
                        ToastUtil.showBottomToast("原有手机号输入不正确");
                    }
                } else {
                    // Step two sends only the new number and the code, because the old number was
                    // already checked in step one.
                    mPresenter.changePhone(inputNewPhone, inputCode);
                }
                break;
        }
    }

    /**
     * True shows the step one views and hides the code row, and false does the reverse; the label
     * and enabled state are recomputed for the shown step, so returning to step one re-validates
     * both numbers.
     */
    private void showStep(boolean step) {
        mTvStep1Hint.setVisibility(step ? View.VISIBLE : View.GONE);
        mLayoutInputOld.setVisibility(step ? View.VISIBLE : View.GONE);
        mLayoutInputNew.setVisibility(step ? View.VISIBLE : View.GONE);
        mTvStep2Hint.setVisibility(step ? View.GONE : View.VISIBLE);
        mLayoutInputCode.setVisibility(step ? View.GONE : View.VISIBLE);
        mViewStep2.setVisibility(step ? View.GONE : View.VISIBLE);
        mTvNext.setText(getString(step ? R.string.action_next : R.string.action_finish));
        if (step) {
            setNextEnabled(PhoneUtils.isValidPhone(inputOldPhone) && PhoneUtils.isValidPhone(inputNewPhone));
        } else {
            setNextEnabled(!StringUtils.isBlank(inputCode));
        }
    }

    final void setNextEnabled(boolean enabled) {
        mTvNext.setEnabled(enabled);
        // Disabled buttons are dimmed to half opacity so the state is visible.
        mTvNext.setAlpha(enabled ? 1F : 0.5F);
    }

    @Override
    public void showCountdown(boolean isFirst) {
        if (isFirst) {
            // The hint is filled with the new number only on a first send, just before the screen
            // flips to step two.
            mTvStep2Hint.setText(String.format(getString(R.string.change_phone_send_hint), inputNewPhone));
            stepOne = !stepOne;
            showStep(stepOne);
        }
        // Cancel comes before start because startCountDown skips when a timer already exists;
        // together they restart the full minute on every send.
        cancelCountDown();
        startCountDown();
    }

    @Override
    public void showChangeSuccess() {
        ToastUtil.showBottomToast("绑定成功");
        // Updates the session user so later reads of the bound number, such as this screen's
        // initData, see the new one.
        UserSession.getInstance().user.setCellphone(inputNewPhone);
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        // General messages go to a snackbar, while showError and showMessage3 use bottom toasts.
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtil.showBottomToast(errorMsg);
    }

    @Override
    public void showMessage3(String message) {
        ToastUtil.showBottomToast(message);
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
}
