/*
 * Lets the user choose between publishing from a computer, by scanning a login QR code, or from
 * this phone, where the intent's type picks an article editor (2) or a video picker (3). Both
 * paths first require a logged-in user with a bound phone number, sending the user to login or to
 * the bind-phone dialog otherwise. A result for request 10001 is read in onActivityResult; a code
 * with the expected URL prefix has it stripped and is sent to the QR login API. EventBus events
 * close the screen after certain publish successes or restart the scan on retry.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.event.QrcodeRetryEvent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.ui.dialog.BindPhoneDialog;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.GifSizeFilter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.skateboard.zxinglib.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishSelectActivity extends BaseActivity {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rl_computer)
    RelativeLayout rlComputer;
    @BindView(R.id.rl_mobile)
    RelativeLayout rlMobile;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    /**
     * Read from the intent, 0 when absent, which matches neither branch of openPublishPage.
     */
    private int type;
    /**
     * Passed through to the article editor or the video picker.
     */
    private boolean isActivity;

    public static void start(Context context, int type, boolean isActivity) {
        Intent intent = new Intent(context, PublishSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("is_activity", isActivity);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_publish_select;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        type = getIntent().getIntExtra("type", 0);
        isActivity = getIntent().getBooleanExtra("is_activity", false);
    }

    //2：文章，3：短视频
    public void openPublishPage() {
        // Any type other than 2 or 3 does nothing and leaves the screen open.
        if (type == 2) {
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(this);
                return;
            }

            // A logged-in user without a cellphone must bind one first; the dialog is shown and
            // this screen stays open.
            if (TextUtils.isEmpty(UserSession.getInstance().user.getCellphone())) {
                showBindPhoneDialog();
                return;
            }

            // Opens the article editor and closes this chooser so back does not return to it.
            ArticleActivity.startForActivity(this, isActivity);
            finish();
        } else if (type == 3) {
            // The video path repeats the same login and phone checks, then opens a picker limited
            // to one video with duration limits, request code 100, and closes this screen.
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(this);
                return;
            }

            if (TextUtils.isEmpty(UserSession.getInstance().user.getCellphone())) {
                showBindPhoneDialog();
                return;
            }

            //相册
            Matisse.from(this)
                    .choose(MimeType.ofVideo(), false)
                    .spanCount(4)
                    .countable(false)
                    .capture(false)
                    .theme(R.style.Matisse_Zhihu)
                    .showSingleMediaType(true)
                    .addFilter(new GifSizeFilter(6000))
                    .captureStrategy(new CaptureStrategy(true, getPackageName(), "appmedia"))
                    .maxSelectable(1)
                    .restrictOrientation(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(new GlideEngine())
                    .videoType(1)
                    .activityArticle(isActivity)
                    .originalEnable(false)
                    .videoMaxDuration(3600)
                    .videoMinDuration(31)
                    .autoHideToolbarOnSingleTap(true)
                    .forResult(100);
            finish();
        }
    }

    /**
     * Used by every path that needs a bound phone before continuing.
     */
    private void showBindPhoneDialog() {
        new BindPhoneDialog(this).show();
    }

    /**
     * Same gates as publishing, login then a bound phone, must pass before the camera permission
     * is requested; the listener handles what follows once permission is decided.
     */
    private void launchCameraScan() {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(this);
            return;
        }

        if (TextUtils.isEmpty(UserSession.getInstance().user.getCellphone())) {
            showBindPhoneDialog();
            return;
        }

        PermissionUtil.launchCamera(new PublishSelectCameraPermissionListener(this), new RxPermissions(this),
                ((BaseApplication) AppInitializer.application).getAppComponent().rxErrorHandler());
    }

    /**
     * Empty codes are ignored; otherwise the code goes to the QR login API, and the listener is
     * given the code to act on the response.
     */
    private void loginWithQrcode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        QuickApi.ins().qrcodeLogin(this, 1, code, new PublishSelectQrcodeLoginListener(this, code));
    }

    @OnClick({R.id.ib_back, R.id.rl_computer, R.id.rl_mobile})
    public void onViewClicked(View view) {
        // The computer and phone entries ignore taps that ClickDebouncer reports as too fast; back
        // is handled every time.
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.rl_computer:
                if (ClickDebouncer.isFastClick()) {
                    break;
                }

                launchCameraScan();
                break;
            case R.id.rl_mobile:
                if (ClickDebouncer.isFastClick()) {
                    break;
                }
                openPublishPage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10001 is handled; other results stop after the base
        // class sees them.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            final String qrUrl = data.getStringExtra(CaptureActivity.KEY_DATA);
            // Example: a scan of the prefix followed by abc123 logs in with abc123; any other
            // text, or none, is logged and a toast reports the error.
            if (!TextUtils.isEmpty(qrUrl) && qrUrl.startsWith("http://www.qrlogin.example/")) {
                loginWithQrcode(qrUrl.replace("http://www.qrlogin.example/", ""));
            } else {
                Logger.e("qrcode result = " + qrUrl);
                ToastUtil.showBottomToast(getString(R.string.qrcode_login_error));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        // Closes only for publish events of type 0 or 4; a null event or any other type is
        // ignored.
        if (null != event && (event.getType() == 0 || event.getType() == 4)) {
            finish();
        }
    }

    /**
     * A retry request re-runs the login and phone checks before scanning again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQrcodeScan(QrcodeRetryEvent event) {
        launchCameraScan();
    }
}
