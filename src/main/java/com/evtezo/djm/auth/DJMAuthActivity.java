package com.evtezo.djm.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 用户授权
 *
 * 授权结果在onActivityResult回调中返回, 结果代码在DJMAuthActivity.RESULT_*
 */
public class DJMAuthActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Result codes returned to the caller through setResult; the error result carries the message
     * under "error".
     */
    public static final int RESULT_SUCCESS = 1000;
    public static final int RESULT_ERROR = 1001;
    public static final int RESULT_CANCEL = 1002;

    private ImageButton backButton;
    RoundedImageView avatarView;
    TextView appNameView;
    private RoundTextView authButton;

    String appId;
    String appSecret;
    String openId;
    String authCode;

    SimpleOnResponseListener appInfoListener = new AppInfoListener(this);
    SimpleOnResponseListener authCodeListener = new AuthCodeListener(this);
    SimpleOnResponseListener accessTokenListener = new AccessTokenListener(this);

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_djmauth;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        backButton = findViewById(R.id.ib_back);
        avatarView = findViewById(R.id.iv_icon);
        appNameView = findViewById(R.id.tv_app_name);
        authButton = findViewById(R.id.btn_auth);

        backButton.setOnClickListener(this);
        authButton.setOnClickListener(this);

        appId = getIntent().getStringExtra("app_id");
        appSecret = getIntent().getStringExtra("app_secret");

        // 判断是否登录, 没有登录优先去登录
        if (!UserSession.getInstance().isLoggedIn()) {
            // The login result is handled in onActivityResult, where only result code 100 counts
            // as success.
            LoginActivity.startForResult(this, true);
        } else {
            QuickApi.ins().getAppInfo(this, appId, appInfoListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code, including a back press on the login screen, cancels the whole
        // authorization.
        if (resultCode == 100) {
            // 登录成功
            QuickApi.ins().getAppInfo(this, appId, appInfoListener);
        } else {
            // 登录失败
            setResult(RESULT_CANCEL);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCEL);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Authorization runs as a chain: auth code, then access token, each finishing the activity
        // on its own result.
        switch (v.getId()) {
            case R.id.ib_back: {
                onBackPressed();
                break;
            }
            case R.id.btn_auth: {
                QuickApi.ins().getAuthCode(this, appId, authCodeListener);
                break;
            }
        }
    }

    public static void start(Context context, String appId, String appSecret) {
        Intent intent = new Intent(context, DJMAuthActivity.class);
        intent.putExtra("app_id", appId);
        intent.putExtra("app_secret", appSecret);
        ((Activity) context).startActivityForResult(intent, 1);
    }
}
