/*
 * Login screen with two forms, phone plus SMS code and phone plus password, along with WeChat or
 * QQ login. Input listeners copy each field's text into the phone, code, pwdPhone and password
 * strings and then recompute whether the login button is enabled. Requesting a code checks the
 * phone number and then runs the captcha flow: data reaching onRequestResult is handed to the
 * captcha, and dismissLoading closes the captcha dialog and starts a 60-second resend countdown. A
 * LoginSuccessEvent closes the screen, setting result 100 first when it was opened through
 * startForResult with true.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Selection;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.LoginHelper;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.di.component.LoginComponent;
import com.evtezo.djm.di.module.LoginModule;
import com.evtezo.djm.mvp.presenter.LoginPresenter;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.CleanEditText;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.google.gson.JsonObject;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.LoginView, CustomAdapt {
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, since it is cast to call startActivityForResult with
     * request code 0; the flag becomes the fromAuth extra.
     */
    public static void startForResult(Context context, boolean bIsMineLogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("fromAuth", bIsMineLogin);
        ((Activity)context).startActivityForResult(intent, 0);
    }



    @BindView(R.id.login_err)
    TextView mLoginErr;
    @BindView(R.id.login_clean_code)
    ImageView mLoginCleanCode;
    @BindView(R.id.login_code)
    EditText mLoginCode;
    @BindView(R.id.login_code_phone)
    CleanEditText mLoginCodePhone;
    @BindView(R.id.login_get_code)
    TextView mLoginGetCode;
    @BindView(R.id.login_change)
    TextView mLoginChange;
    @BindView(R.id.login)
    TextView mLogin;
    @BindView(R.id.login_pwd_phone)
    CleanEditText mLoginPwdPhone;
    @BindView(R.id.login_pwd)
    CleanEditText mLoginPwd;
    @BindView(R.id.login_pwd_layout)
    LinearLayout mLoginPwdLayout;
    @BindView(R.id.login_code_layout)
    LinearLayout mLoginCodeLayout;
    /**
     * Starts true. toggleLoginMode sets visibility from the current value and then flips it, so
     * after a toggle from true the password layout is visible and the flag is false, which matches
     * the password checks and loginWithPassword call used for false.
     */
    private boolean isPwdLogin = true;


    private CountDownTimer countDownTimer;

    /**
     * The null check keeps a second request from starting a parallel timer; the timer runs 60000
     * ms with a tick every 1000 ms, and cancelCountdown clears the field so a later request can
     * start a new one.
     */
    private void startCodeCountdown() {
        if (countDownTimer == null) {
            countDownTimer = new LoginCountdownTimer(this, 60 * 1000, 1000);
            countDownTimer.start();
        }

    }

    private void toggleLoginMode() {
        mLoginCodeLayout.setVisibility(isPwdLogin ? View.GONE : View.VISIBLE);
        mLoginPwdLayout.setVisibility(isPwdLogin ? View.VISIBLE : View.GONE);
        mLoginChange.setText(getString(isPwdLogin ? R.string.login_phone_login : R.string.login_pwd_login));
        isPwdLogin = !isPwdLogin;
        // The button is rechecked because the flag now selects the other form's fields.
        updateLoginButton();
    }

    private boolean fromAuth = false;
    private GT3ConfigBean geetestConfig;
    private GT3GeetestUtils geetest;
    private LoginHelper thirdPartyLogin;

    // configures the captcha dialog and attaches its listener
    private void initGeetest() {
        geetestConfig = new GT3ConfigBean();
        geetestConfig.setPattern(1);
        geetestConfig.setCanceledOnTouchOutside(false);
        geetestConfig.setDebug(false);
        geetestConfig.setLang(null);
        // Both the request and web view timeouts are 10000 ms, that is 10 seconds.
        geetestConfig.setTimeout(10000);

        geetestConfig.setWebviewTimeout(10000);

        geetestConfig.setListener(new LoginActivityGeetestListener(this));
        // geetest must already exist here; initData creates it just before calling this method.
        geetest.init(geetestConfig);

    }

    final void updateLoginButton() {
        // With the flag true this needs a valid mobile number in phone and a non-blank code; with
        // it false it needs a non-blank pwdPhone and a password of 6 to 20 characters, so lengths
        // 5 and 21 both fail.
        boolean bEnableLogin = (isPwdLogin ? PhoneUtils.isMobileNumber(phone) &&
                !StringUtils.isBlank(code) : !StringUtils.isBlank(pwdPhone) && password.length() > 5
                && password.length() < 21);
        mLogin.setEnabled(bEnableLogin);
        // A disabled button is dimmed to 60% opacity.
        if (bEnableLogin) {
            mLogin.setAlpha(1.0f);
        } else {
            mLogin.setAlpha(0.6f);
        }
    }

    public void showError(String msg) {
        // A blank message restores the default hint in the tag text color, and any other text is
        // shown in the error color; the input listeners call this with an empty string to clear an
        // earlier error.
        mLoginErr.setText(StringUtils.isBlank(msg) ? getString(R.string.login_hint) : msg);
        mLoginErr.setTextColor(getResources().getColor((StringUtils.isBlank(msg) ? R.color.tag_text_color : R.color.def_error_color1)));
    }

    @Override
    public void showLoginProgress() {
        // Requests the user's info from UserSession, with LoginCallback handling the reply.
        UserSession.getInstance().fetchUserInfo(this, new LoginCallback(this));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Raw coordinates are screen-relative, which matches getLocationOnScreen in isTouchInside.
        int curX = (int) ev.getRawX();
        int curY = (int) ev.getRawY();
        // hide the keyboard when the touch lands outside every input field
        if (!isTouchInside(this.mLoginCodePhone.getEditText(), curX, curY) && !isTouchInside(this.mLoginCode, curX, curY) &&
                !isTouchInside(this.mLoginPwdPhone.getEditText(), curX, curY)
                && !isTouchInside(this.mLoginPwd.getEditText(), curX, curY)) {
            KeyboardUtils.hideSoftInput(this);
        }


        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public Resources getResources() {
        // Recomputes display density against the same 667 dp height base declared by getSizeInDp
        // and isBaseOnWidth before each resource lookup, so values fetched here use that scaled
        // density.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 667, false);
        return super.getResources();
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // A missing extra means false, so the success event then closes the screen without setting
        // a result.
        fromAuth = getIntent().getBooleanExtra("fromAuth", false);
        thirdPartyLogin = new LoginHelper(this);
        mLoginCodePhone.setLimit(true, 11);
        geetest = new GT3GeetestUtils(this);
        initGeetest();
        mLoginPwd.setLimit(true, 16);
        mLoginPwd.setChineseLimit(true);
        mLoginPwd.setEmojiLimit(true);
        // Places the cursor after any text the phone field already holds.
        moveCursorToEnd(mLoginCodePhone.getEditText());
        mLoginCodePhone.setInputChangeListener((charSequence) -> {
            phone = charSequence.toString();
            showError("");
            updateLoginButton();
        });
        mLoginCodePhone.setInputPhoneErrorListener((error) -> showError(error));
        mLoginCode.addTextChangedListener(new LoginPhoneTextWatcher(this));
        mLoginCode.setOnFocusChangeListener((view, b) -> {
            // On gaining focus this warns only when some phone text was entered and it is not a
            // valid mobile number; an empty phone stays silent.
            if (b && !StringUtils.isBlank(phone) && !PhoneUtils.isMobileNumber(phone)) {
                showError(getString(R.string.error_mobile_error));
            }
        });
        mLoginPwdPhone.setInputChangeListener((charSequence -> {
            pwdPhone = charSequence.toString();
            showError("");
            updateLoginButton();
        }));
        mLoginPwd.setInputChangeListener((charSequence -> {
            password = charSequence.toString();
            showError("");
            updateLoginButton();
        }));
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    public void cancelCountdown() {
        // Nulling the field after cancel lets startCodeCountdown create a fresh timer later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so WeChat and QQ logins started from this screen receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its callbacks no longer fire once the screen is destroyed.
        cancelCountdown();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        if (fromAuth) {
            // Result code 100 is set only when fromAuth is true, so the caller of startForResult
            // can tell that login succeeded.
            setResult(100);
        }
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login_find_pwd, R.id.login_change, R.id.login_get_code,
            R.id.login, R.id.login_clean_code, R.id.login_terms, R.id.login_policy, R.id.toolbar_back,
            R.id.wechat_logiin, R.id.qq_logiin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_find_pwd:
                Intent intent = new Intent();
                intent.setClass(this, FindPWDActivity.class);
                startActivity(intent);
                break;
            case R.id.login_change:
                toggleLoginMode();
                break;
            case R.id.login_get_code:
                // An invalid number shows the error and returns before the captcha starts.
                if (!PhoneUtils.isMobileNumber(phone)) {
                    showError(getString(R.string.error_mobile_error));
                    return;
                }
                geetest.startCustomFlow();
                break;
            case R.id.login:
                // A true flag sends phone and code, a false one sends pwdPhone and password,
                // matching the checks that enabled the button.
                if (isPwdLogin) {
                    mPresenter.loginWithAccount(phone, code);
                } else {
                    mPresenter.loginWithPassword(pwdPhone, password);
                }
                break;
            case R.id.login_clean_code:
                mLoginCode.setText("");
                break;
            case R.id.login_terms:
                GeneralWebActivity.start(this, getString(R.string.login_terms_service), "http://m.app.example/help/policy_user");
                break;
            case R.id.login_policy:
                GeneralWebActivity.start(this, getString(R.string.login_privacy_policy), "http://m.app.example/help/policy_privacy");
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.wechat_logiin:
                // The loading indicator goes up before the third-party login starts; each platform
                // gets its own result callback.
                showLoading();
                thirdPartyLogin.login(SHARE_MEDIA.WEIXIN,new LoginResultCallback(this));
                break;
            case R.id.qq_logiin:
                showLoading();
                thirdPartyLogin.login(SHARE_MEDIA.QQ,new LoginResultAltCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with a LoginModule around this view and injects this
        // activity.
        LoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void dismissLoading() {
        // Closes the captcha dialog if it was created, then starts the resend countdown, which
        // does nothing if one is already running.
        if(geetest!=null) {
            geetest.dismissGeetestDialog();
        }
        startCodeCountdown();
    }

    String uniqueId;
    private String challenge;
    /**
     * Mirrors of the input fields kept in sync by the change listeners; they start empty rather
     * than null, so isBlank and password.length() never see null.
     */
    String phone = "";
    private String pwdPhone = "";
    String code = "";
    private String password = "";

    @Override
    public void onRequestResult(JsonObject result) {
        try {
            // Converts the Gson object to org.json through its string form, because the captcha
            // config takes a JSONObject.
            JSONObject jsonObject = new JSONObject(result.toString());
            // getString throws JSONException when uniqueid or challenge is missing; the catch then
            // only prints the trace, and the captcha is never started.
            uniqueId = jsonObject.getString("uniqueid");
            challenge = jsonObject.getString("challenge");
            // The config must hold this data before getGeetest runs.
            geetestConfig.setApi1Json(jsonObject);
            geetest.getGeetest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginResult(boolean success,String errorMessage) {
        // Both outcomes show the message the same way; a blank message falls back to the hint.
        if(success){
            showError(errorMessage);
        }else{
            showError(errorMessage);
        }
    }

    private void moveCursorToEnd(EditText editText) {
        Editable etext = editText.getText();
        Selection.setSelection(etext, etext.length());
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Closes the captcha dialog when it exists, then shows the message in the error color
        // unless it is blank.
        if(geetest!=null){
            geetest.dismissGeetestDialog();
        }
        showError(errorMessage);
    }
    /**
     * Tests the inclusive screen rectangle built from getLocationOnScreen and the measured size. A
     * view at (100, 200) sized 300 by 50 covers x 100 to 400 and y 200 to 250, so a touch at (400,
     * 250) counts as inside. A null view is never inside.
     */
    private boolean isTouchInside(View view, int clickX, int clickY) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        if (clickY >= top && clickY <= bottom && clickX >= left && clickX <= right) {
            return true;
        }
        return false;
    }
}
