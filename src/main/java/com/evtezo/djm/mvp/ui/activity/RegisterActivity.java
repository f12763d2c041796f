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

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.di.component.DaggerRegisterComponent;
import com.evtezo.djm.di.module.RegisterModule;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.presenter.RegisterPresenter;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.CleanEditText;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册: phone, SMS code (sent after a Geetest check) and password.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View2 {

    @BindView(R.id.register_phone)
    CleanEditText mRegisterPhone;
    @BindView(R.id.register_code)
    EditText mRegisterCode;
    @BindView(R.id.register_clean_code)
    ImageView mRegisterCleanCode;
    @BindView(R.id.register_get_code)
    TextView mRequestCode;
    @BindView(R.id.register_pwd)
    CleanEditText mRegisterPwd;
    @BindView(R.id.register_code_error)
    TextView mCodeError;
    @BindView(R.id.register)
    TextView mRegister;
    @BindView(R.id.register_agreed)
    ImageView mAgreed;

    String phone = "";
    String code = "";
    String password = "";
    /**
     * The box starts ticked, so only the other fields hold the register button back at first.
     */
    boolean agreed = true;
    String uniqueId;
    String challenge;
    private CountDownTimer countDownTimer;
    private GT3GeetestUtils geetest;
    private GT3ConfigBean geetestConfig;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        geetest = new GT3GeetestUtils(this);
        geetestConfig = new GT3ConfigBean();
        geetestConfig.setPattern(1);
        // Touching outside cannot dismiss the captcha dialog, so the flow ends only through the
        // listener.
        geetestConfig.setCanceledOnTouchOutside(false);
        geetestConfig.setTimeout(10000);
        geetestConfig.setWebviewTimeout(10000);
        geetestConfig.setListener(new RegisterGeetestListener(this));
        // The config is complete before init, so RegisterGeetestListener receives every captcha
        // outcome.
        geetest.init(geetestConfig);

        mRegisterPhone.setLimit(true, 11);
        // The 20 here matches the password upper bound in updateRegisterState.
        mRegisterPwd.setLimit(true, 20);
        mRegisterPhone.setInputChangeListener(s -> {
            phone = s.toString();
            updateRegisterState();
        });
        mRegisterPwd.setInputChangeListener(s -> {
            password = s.toString();
            updateRegisterState();
        });
        mRegisterCode.addTextChangedListener(new RegisterTextWatcher(this));
        mAgreed.setSelected(agreed);
        // The fields start empty, so the button starts disabled.
        setRegisterEnabled(false);
    }

    private void updateRegisterState() {
        // All must hold: box ticked, phone passing isPhoneNumber, non-blank code, password of 6 to
        // 20 characters. Length 6 enables the button, 5 or 21 does not.
        setRegisterEnabled(agreed && PhoneUtils.isPhoneNumber(phone) && !StringUtils.isBlank(code)
                && password.length() > 5 && password.length() < 21);
    }

    final void setRegisterEnabled(boolean enabled) {
        mRegister.setEnabled(enabled);
        // A disabled button stays visible but is dimmed to 60% opacity.
        mRegister.setAlpha(enabled ? 1f : 0.6f);
    }

    final void showCodeError(String msg) {
        // INVISIBLE rather than GONE keeps the layout still when a message appears. A blank
        // message hides the view.
        mCodeError.setVisibility(StringUtils.isBlank(msg) ? View.INVISIBLE : View.VISIBLE);
        mCodeError.setText(msg);
    }

    private void startCountDown() {
        // Only one timer runs; a request while counting does not restart it.
        if (countDownTimer == null) {
            // 60000 ms in steps of 1000 ms gives 60 one-second ticks.
            countDownTimer = new RegisterCountDownTimer(this, 60000, 1000).start();
        }
    }

    final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets startCountDown create a fresh timer next time.
            countDownTimer = null;
        }
    }

    @OnClick({R.id.toolbar_back, R.id.register_get_code, R.id.register_clean_code, R.id.register,
            R.id.register_terms, R.id.register_policy, R.id.register_to_login, R.id.register_agreed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.register_get_code:
                // An invalid number stops here, before any captcha, and the error shows under the
                // code field.
                if (!PhoneUtils.isMobileNumber(phone)) {
                    showCodeError(getString(R.string.error_mobile_error));
                    return;
                }
                // The captcha parameters come back through showRegisterResult, which opens the
                // dialog.
                geetest.startCustomFlow();
                break;
            case R.id.register_clean_code:
                mRegisterCode.setText("");
                break;
            case R.id.register:
                // Android delivers no clicks to a disabled view, so this runs only after
                // updateRegisterState passed.
                mPresenter.registerUser(phone, password, code);
                break;
            case R.id.register_terms:
                GeneralWebActivity.start(this, getString(R.string.register_user_policy), AppConstants.POLICY_USER_URL);
                break;
            case R.id.register_policy:
                GeneralWebActivity.start(this, getString(R.string.login_privacy_policy), "http://m.app.example/help/policy_privacy");
                break;
            case R.id.register_to_login:
                LoginActivity.start(this);
                // Finishing here means going back from login does not return to registration.
                finish();
                break;
            case R.id.register_agreed:
                agreed = !agreed;
                mAgreed.setSelected(agreed);
                updateRegisterState();
                break;
            default:
                break;
        }
    }

    /**
     * The Geetest parameters arrive here; the captcha dialog opens with them.
     */
    @Override
    public void showRegisterResult(JsonObject data) {
        try {
            // The Gson tree is reparsed as org.json because the captcha config takes a JSONObject.
            JSONObject json = new JSONObject(data.toString());
            // If either key is missing, JSONException skips getGeetest, so the dialog does not
            // open and only a stack trace is printed.
            uniqueId = json.getString("uniqueid");
            challenge = json.getString("challenge");
            geetestConfig.setApi1Json(json);
            geetest.getGeetest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The captcha passed and the code was sent.
     */
    @Override
    public void onVerifySuccess() {
        geetest.dismissGeetestDialog();
        startCountDown();
    }

    /**
     * A code sent without the captcha.
     */
    @Override
    public void hideLoading10() {
        startCountDown();
    }

    @Override
    public void showCode(String msg) {
        // The null check lets a message be shown even when the captcha helper was not created.
        if (geetest != null) {
            geetest.dismissGeetestDialog();
        }
        showCodeError(msg);
    }

    /**
     * Registered and the token stored: the user's profile is fetched to finish the sign-in.
     */
    @Override
    public void showLoading6() {
        UserSession.getInstance().fetchUserInfo(this, new RegisterLoginCallback(this));
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent event) {
        // Any login success posted on the bus closes this screen, wherever it came from.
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
        // The timer is cancelled before super so it cannot tick into a destroyed screen.
        cancelCountDown();
        super.onDestroy();
    }
}
