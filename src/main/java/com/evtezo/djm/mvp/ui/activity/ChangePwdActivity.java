/*
 * Resets or changes the password of the number bound to the current session in two steps: request
 * an SMS code, then enter the code and the new password twice. The current step is not kept in a
 * field but read back from the submit button's label, which switchStep sets; the back handlers and
 * onSubmitClicked branch on that label. An intent extra picks change mode or find mode, which
 * decides the presenter call made on submit. A one-minute CountDownTimer stored in a field limits
 * sends, and the screen is scaled by height.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.di.component.DaggerChangePwdComponent;
import com.evtezo.djm.mvp.presenter.ChangePwdPresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.CleanEditText;
import com.evtezo.djm.widget.shape.RoundTextView;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 重置密码界面
 */
public class ChangePwdActivity extends BaseActivity<ChangePwdPresenter> implements PwdContract.View2, CustomAdapt {
    /**
     * Boolean intent extra: true selects change mode, and a missing or false value selects find
     * mode.
     */
    public static final String EXTRA_IS_CHANGE_PWD = "is_change_pwd";
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ll_change_pwd_layout)
    LinearLayout mLlChangePwdLayout;
    @BindView(R.id.tv_submit)
    RoundTextView tvSubmit;
    @BindView(R.id.tv_change_pwd_phone)
    TextView mTvChangePwdPhone;
    @BindView(R.id.et_smscode)
    EditText etSmscode;
    @BindView(R.id.btn_smscode)
    TextView btnSmscode;
    @BindView(R.id.tv_smscode_warn)
    TextView tvSmscodeWarn;
    @BindView(R.id.tv_code_result)
    TextView tvCodeResult;
    @BindView(R.id.ll_step_second)
    LinearLayout llStepSecond;
    @BindView(R.id.et_pwd)
    CleanEditText etPwd;
    @BindView(R.id.et_pwd_again)
    CleanEditText etPwdAgain;
    @BindView(R.id.ib_clean)
    ImageButton ibClean;

    /**
     * Non-null from a send until cancelled; onSubmitClicked refuses a new first send while it is
     * set.
     */
    private CountDownTimer countDownTimer;

    private String oldPhone = "";
    private String inputPhone = "";
    /**
     * Package-private so classes in this package can set them; both password listeners and
     * switchStep read all three.
     */
    String smsCode = "";
    String newPwd = "";
    String newPwdAgain = "";
    private boolean isChangePwd = false;

    final void showSmsWarn(String msg) {
        // A blank message hides the warning with INVISIBLE, which keeps its space so the layout
        // does not shift.
        tvSmscodeWarn.setVisibility(StringUtils.isBlank(msg) ? View.INVISIBLE : View.VISIBLE);
        tvSmscodeWarn.setText(msg);
    }

    private void startCountDown() {
        if (null == countDownTimer) {
            // Runs 60,000 ms in total with a tick every 1,000 ms; skipped when a timer already
            // exists.
            countDownTimer = new PwdCountDownTimer(this, DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS).start();
        }
    }

    //结束倒计时方法
    public void cancelCountDown() {
        if (countDownTimer != null) {
            // Resetting the field to null is what allows a first send again.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    final void setSubmitEnabled(boolean enabled) {
        tvSubmit.setEnabled(enabled);
        // The disabled state is dimmed to 0.52 opacity.
        tvSubmit.setAlpha(enabled ? 1F : 0.52F);
    }

    @Override
    public void showCountdown(boolean isFirst) {
        if (isFirst) {
            // Only a first send moves to step two; the resend button passes false and just
            // restarts the timer.
            switchStep(tvSubmit, isFirst);
        }
        // Cancel comes first because startCountDown does nothing while a timer exists.
        cancelCountDown();
        startCountDown();
    }


    @Override
    public void showFindSuccess() {
        ToastUtil.showCenterToast("找回密码成功");
        finish();
    }

    @Override
    public void showChangeSuccess() {
        ToastUtil.showCenterToast("修改密码成功");
        finish();
    }

    @Override
    public void showCode(String smsCode) {
        // Shows the given code string itself in a centered toast.
        ToastUtil.showCenterToast(smsCode);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Defaults to find mode when the extra is missing.
        isChangePwd = getIntent().getBooleanExtra(EXTRA_IS_CHANGE_PWD, false);
        oldPhone = UserSession.getInstance().user.getCellphone();
        // The screen has no phone field: find mode also works on the bound phone it shows.
        inputPhone = oldPhone;
        // Shows characters 0 to 2, four asterisks, then characters 7 to 10, so an 11-digit number
        // shows its first three and last four digits; fewer than 11 characters makes substring
        // throw.
        mTvChangePwdPhone.setText("+86" + oldPhone.substring(0, 3) + "****" + oldPhone.substring(7, 11));
        // The starting label is the send label, which onSubmitClicked and the ib_back handler
        // treat as step one.
        tvSubmit.setText(getString(R.string.find_pw_smscode_send));
        etPwd.setLimit(true, 20);
        etPwdAgain.setLimit(true, 20);
        etSmscode.addTextChangedListener(new ChangePwdTextWatcher(this));
        etPwd.setInputChangeListener(s -> {
            newPwd = s.toString();
            // Enabled only with a non-blank code and both passwords 6 to 20 characters long;
            // lengths of 6 and 20 pass while 5 or 21 fail. Whether the two match is checked later,
            // on submit.
            setSubmitEnabled(!StringUtils.isBlank(smsCode) && (newPwd.length() > 5 && newPwd.length() < 21) && (newPwdAgain.length() > 5 && newPwdAgain.length() < 21));
        });
        etPwdAgain.setInputChangeListener(s -> {
            newPwdAgain = s.toString();
            setSubmitEnabled(!StringUtils.isBlank(smsCode) && (newPwd.length() > 5 && newPwd.length() < 21) && (newPwdAgain.length() > 5 && newPwdAgain.length() < 21));
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePwdComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On step two, recognised by the finish label, back returns to step one without calling
        // super; on step one it falls through to default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            //判断触发键盘KEYCODE_BACK事件
            if (TextUtils.equals(getString(R.string.action_finish), tvSubmit.getText())) {
                switchStep(tvSubmit, false);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ib_back, R.id.btn_smscode, R.id.tv_submit, R.id.ib_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                // Either step-one label closes the screen; any other label means step two, so back
                // returns to step one.
                if (TextUtils.equals(getString(R.string.action_next), tvSubmit.getText().toString().trim()) || TextUtils.equals(getString(R.string.find_pw_smscode_send), tvSubmit.getText().toString().trim())) {
                    finish();
                } else {
                    switchStep(tvSubmit, false);
                }
                break;
            case R.id.btn_smscode:
                // Resend passes false so the step is not switched, and unlike the first send it
                // makes no countdown check.
                mPresenter.sendCode(false, isChangePwd ? oldPhone : inputPhone);
                break;
            case R.id.tv_submit:
                if (view instanceof TextView) {
                    onSubmitClicked((TextView) view);
                }
                break;
            case R.id.ib_clean:
                etSmscode.setText("");
                break;
        }
    }

    private void onSubmitClicked(TextView textView) {
        String currentText = textView.getText().toString().trim();
        if (TextUtils.equals(getString(R.string.action_next), currentText) || TextUtils.equals(getString(R.string.find_pw_smscode_send), currentText)) {
            // A running countdown blocks a new first send.
            if (countDownTimer != null) {
                ToastUtil.showBottomToast(getString(R.string.request_code_frequently));
                return;
            }
            // Both modes send to the same number here, because initData sets inputPhone to the
            // bound number.
            mPresenter.sendCode(true, isChangePwd ? oldPhone : inputPhone);
        } else if (TextUtils.equals(getString(R.string.action_finish), currentText)) {
            // The passwords must match before either request; find mode also passes the phone and
            // the repeated password.
            if (newPwd.equals(newPwdAgain)) {
                if (isChangePwd) {
                    mPresenter.changePassword(smsCode, newPwd);
                } else {
                    mPresenter.findPassword(inputPhone, smsCode, newPwd, newPwdAgain);
                }
            } else {
                ToastUtil.showBottomToast("输入密码不一致");
            }
        }
    }

    private void switchStep(TextView textView, boolean isFirst) {
        if (isFirst) {
            mLlChangePwdLayout.setVisibility(View.GONE);
            llStepSecond.setVisibility(View.VISIBLE);
            textView.setText(getString(R.string.action_finish));
            // Negated form of the listeners' rule: enabled only when the code is non-blank and
            // both passwords are 6 to 20 characters, so values kept from an earlier visit still
            // count.
            boolean enable = StringUtils.isBlank(smsCode) || (newPwd.length() <= 5 || newPwd.length() >= 21) || (newPwdAgain.length() <= 5 || newPwdAgain.length() >= 21) ? false : true;
            setSubmitEnabled(enable);
        } else {
            llStepSecond.setVisibility(View.GONE);
            mLlChangePwdLayout.setVisibility(View.VISIBLE);
            // The step-one label depends on the mode, and the back and submit handlers accept both
            // labels as step one; the button is always enabled here.
            textView.setText(isChangePwd ? getString(R.string.find_pw_smscode_send) : getString(R.string.action_next));
            setSubmitEnabled(true);
        }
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
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void showMessage4(String message) {
        ToastUtil.showCenterToast(message);
    }


    @Override
    public void showError(String errorMsg) {
        ToastUtil.showCenterToast(errorMsg);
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
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
