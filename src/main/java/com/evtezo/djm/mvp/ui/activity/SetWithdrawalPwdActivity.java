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
import com.evtezo.djm.di.component.DaggerSetWithdrawalPwdComponent;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.presenter.SetWithdrawalPwdPresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;

/**
 * 提现密码: type 0 sets the password; type 1 changes it after the old one is checked, or resets it
 * with an SMS code ("忘记密码").
 */
public class SetWithdrawalPwdActivity extends BaseActivity<SetWithdrawalPwdPresenter> implements PasswordContract.View2 {

    public static final int TYPE_SET = 0;
    public static final int TYPE_CHANGE = 1;
    /**
     * Private, so other classes cannot name it; here the find step is entered only through the
     * forget-password link.
     */
    private static final int TYPE_FIND = 2;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.ll_old_pwd)
    LinearLayout mLlOldPwd;
    @BindView(R.id.et_old_pwd)
    EditText mEtOldPwd;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_clear_code)
    ImageView mIvClearCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.ll_new_pwd)
    LinearLayout mLlNewPwd;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText mEtConfirmPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView mTvForgetPwd;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * The SMS code for the find step. It starts empty, which keeps submit disabled in that step.
     */
    String code = "";
    private int type;
    /** In the change flow: true once the old password has been checked. */
    private boolean oldPwdChecked;
    private CountDownTimer countDownTimer;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SetWithdrawalPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetWithdrawalPwdComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_withdrawal_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mEtCode.addTextChangedListener(new SetWithdrawalPwdTextWatcher(this));
        // If the "type" extra is missing, the set flow is used.
        showStep(getIntent().getIntExtra("type", TYPE_SET));
    }

    private void showStep(int type) {
        this.type = type;
        // The first step of the change flow, where only the old password is asked for.
        boolean checking = type == TYPE_CHANGE && !oldPwdChecked;
        // Any type other than 0 or 2 gets the change title.
        mToolbarTitle.setText(type == TYPE_SET ? "设置提现密码" : type == TYPE_FIND ? "找回提现密码" : "修改提现密码");
        mLlOldPwd.setVisibility(checking ? View.VISIBLE : View.GONE);
        mTvForgetPwd.setVisibility(checking ? View.VISIBLE : View.GONE);
        mLlCode.setVisibility(type == TYPE_FIND ? View.VISIBLE : View.GONE);
        mLlNewPwd.setVisibility(checking ? View.GONE : View.VISIBLE);
        // In the find step, submit stays disabled while the code is blank; in every other step it
        // is enabled.
        setSubmitEnabled(type != TYPE_FIND || !StringUtils.isBlank(code));
    }

    final void setSubmitEnabled(boolean enabled) {
        mTvSubmit.setEnabled(enabled);
        // A disabled submit button is dimmed to 60% alpha.
        mTvSubmit.setAlpha(enabled ? 1f : 0.6f);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_get_code, R.id.iv_clear_code, R.id.tv_forget_pwd, R.id.tv_submit,
            R.id.iv_clear_old_pwd, R.id.iv_clear_new_pwd, R.id.iv_clear_confirm_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The code is sent to the phone number of the current session.
                mPresenter.requestVerificationCode(true, UserSession.getInstance().getPhone());
                break;
            case R.id.iv_clear_code:
                mEtCode.setText("");
                break;
            case R.id.iv_clear_old_pwd:
                mEtOldPwd.setText("");
                break;
            case R.id.iv_clear_new_pwd:
                mEtNewPwd.setText("");
                break;
            case R.id.iv_clear_confirm_pwd:
                mEtConfirmPwd.setText("");
                break;
            case R.id.tv_forget_pwd:
                // The find step hides the old-password row and shows the code and new-password
                // rows.
                showStep(TYPE_FIND);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String oldPwd = mEtOldPwd.getText().toString();
        // In the change flow, the first submit only checks the old password. A successful check
        // calls showSetPwdSuccess, which opens the new-password step.
        if (type == TYPE_CHANGE && !oldPwdChecked) {
            mPresenter.checkWithdrawalPwd(oldPwd);
            return;
        }
        String newPwd = mEtNewPwd.getText().toString();
        String confirmPwd = mEtConfirmPwd.getText().toString();
        // Only the length is checked here: for example, "12345" and "1234567" are both refused.
        if (newPwd.length() != 6) {
            ToastUtil.showBottomToast("请输入6位数字密码");
            return;
        }
        // The confirmation must match exactly before any request is sent.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.showBottomToast("输入密码不一致");
            return;
        }
        if (type == TYPE_SET) {
            mPresenter.setWithdrawalPwd(newPwd, confirmPwd);
        } else if (type == TYPE_FIND) {
            // A reset sends the session phone and SMS code in place of the old password.
            mPresenter.resetWithdrawalPwd(UserSession.getInstance().getPhone(), code, newPwd); // SetWithdrawalPwdModel.findPwd(phone, code, pwd)
        } else {
            // A change sends the old password again together with the new one.
            mPresenter.changeWithdrawalPwd(oldPwd, newPwd, confirmPwd);
        }
    }

    /**
     * The old password is right: the new one may be entered.
     */
    @Override
    public void showSetPwdSuccess() {
        // The flag must be set before showStep so that `checking` turns false and the new-password
        // rows appear.
        oldPwdChecked = true;
        showStep(TYPE_CHANGE);
    }

    @Override
    public void showChangeSuccess() {
        // Any type other than TYPE_SET, including the find step, shows the change message.
        ToastUtil.showBottomToast(type == TYPE_SET ? "设置成功" : "修改成功");
        finish();
    }

    /**
     * The code was sent: the resend countdown starts.
     */
    @Override
    public void showCheckResult(boolean b) {
        // A new timer starts only when none is running, so repeated sends do not stack countdowns.
        // 60000 ms at 1000 ms ticks gives 60 ticks.
        if (countDownTimer == null) {
            countDownTimer = new WithdrawalPwdCountDownTimer(this, 60000, 1000).start();
        }
    }

    final void cancelCountdown() {
        // Safe to call repeatedly; nulling the field lets showCheckResult start a fresh countdown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down.
        cancelCountdown();
        super.onDestroy();
    }
}
