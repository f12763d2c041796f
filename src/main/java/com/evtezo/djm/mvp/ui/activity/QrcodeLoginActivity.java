/*
 * Screen that confirms a QR-code login with a token passed in through the launching intent. start
 * stores the token under the "token" extra, and initData reads it back. The login button either
 * sends it through QuickApi.qrcodeLogin or, when the button already shows the retry text, posts a
 * QrcodeRetryEvent and closes. Dagger injects the presenter in setupActivityComponent, and the
 * back, login and cancel taps all arrive through onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.event.QrcodeRetryEvent;
import com.evtezo.djm.di.component.QrcodeLoginActivityComponent;
import com.evtezo.djm.di.module.QrcodeLoginModule;
import com.evtezo.djm.mvp.contract.QrcodeLoginContract;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.presenter.QrcodeLoginPresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;

public class QrcodeLoginActivity extends BaseActivity<QrcodeLoginPresenter>
        implements QrcodeLoginContract.View {

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_cancel_login)
    TextView tvCancelLogin;
    /**
     * Starts empty and is overwritten in initData; getStringExtra returns null when the extra is
     * absent, and login treats null the same as empty through TextUtils.isEmpty.
     */
    private String token = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide graph plus a module that holds this view, then
        // injects this activity's members.
        QrcodeLoginActivityComponent.builder()
                .appComponent(appComponent)
                .qrcodeLoginModule(new QrcodeLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_qrcode_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        token = getIntent().getStringExtra("token");
    }

    /**
     * The generated binding attaches this method to these three ids; a view whose id is not listed
     * falls through the switch and nothing happens.
     */
    @OnClick({R.id.ib_back, R.id.btn_login, R.id.tv_cancel_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.tv_cancel_login:
                finish();
                break;
        }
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

    /**
     * Whatever token is passed, including null, is put under the same "token" key that initData
     * reads.
     */
    public static void start(Context context, String token) {
        Intent intent = new Intent(context, QrcodeLoginActivity.class);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    private void login() {
        // The button label doubles as state. When it reads the retry string after trimming, a tap
        // posts a QrcodeRetryEvent for any subscriber and closes this screen instead of sending a
        // login request.
        if (TextUtils.equals(getString(R.string.qrcode_login_retry), btnLogin.getText().toString().trim())) {
            EventBusManager.getInstance().post(new QrcodeRetryEvent());
            finish();
        } else {
            // Without a token the tap does nothing. Otherwise the request goes out with the
            // argument 2, and its result goes to a QrcodeLoginResponseListener that holds this
            // activity.
            if (!TextUtils.isEmpty(token)) {
                QuickApi.ins().qrcodeLogin(this, 2, token, new QrcodeLoginResponseListener(this));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
