/*
 * Runs the splash screen. It fetches the splash ad and asks for the phone-state and storage
 * permissions through PermissionUtil, using listener objects that hold this presenter. It then
 * routes either to MainActivity or to GuideActivity. The route depends on whether the stored
 * "version" preference equals the installed version name; on a mismatch the new version name is
 * saved and the guide is shown. Both routes end the splash view with killMyself.
 */
package com.evtezo.djm.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.ui.activity.GuideActivity;
import com.evtezo.djm.mvp.ui.activity.MainActivity;
import com.evtezo.djm.util.SpUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashAdContract.Model, SplashAdContract.View2> {
    /**
     * Set only on the matching-version path. It stops a second checkVersionAndNavigate call from
     * starting MainActivity again; the guide path neither reads nor sets it.
     */
    private boolean hasNavigated;
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    @Inject
    RxPermissions rxPermissions;

    /**
     * A list of permission names held by the presenter. requestPhonePermission and
     * requestStoragePermission pass their own constants instead of this array.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_LOGS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.SET_DEBUG_APP,
            Manifest.permission.SYSTEM_ALERT_WINDOW,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_APN_SETTINGS};

    @Inject
    public SplashPresenter(SplashAdContract.Model model, SplashAdContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        // Cleared along with the other injected fields. From here on, permission requests would
        // hand PermissionUtil a null RxPermissions.
        this.rxPermissions = null;
    }

    /**
     * 请求启动页图片
     */
    public void loadSplashAd() {
        // Sends a fixed version string and the integer 2 to the model. The reply reaches
        // SplashSubscriber on the main thread, and the request stops when the view's lifecycle
        // ends.
        mModel.onSplashAd("2.0.3", 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SplashSubscriber(this, errorHandler));
    }

    /**
     * 请求设备信息权限
     */
    public void requestPhonePermission() {
        // Asks only for READ_PHONE_STATE. SplashPermissionProceedListener gets the outcome along
        // with a reference to this presenter.
        PermissionUtil.requestPermission(new SplashPermissionProceedListener(this),
                rxPermissions,
                errorHandler,
                Manifest.permission.READ_PHONE_STATE
                );
    }

    /**
     * 请求存储权限
     */
    final void requestStoragePermission() {
        // Package-private and final, so the listener classes in this package can reach it. It
        // requests both external-storage permissions in one call, and SplashPermissionViewListener
        // handles the result.
        PermissionUtil.requestPermission(new SplashPermissionViewListener(this),
                rxPermissions,
                errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
        );
    }

    public void checkVersionAndNavigate() {
        // Version check example: stored "1.0" and installed "1.0" opens MainActivity. Stored "1.0"
        // and installed "1.1" saves "1.1" and opens GuideActivity, so the next launch goes
        // straight to MainActivity.
        String version = SpUtils.getString(AppInitializer.application, "version");
        // TextUtils.equals also counts two nulls as equal, and one null against a non-null string
        // as unequal.
        if (TextUtils.equals(DeviceUtils.getVersionName(AppInitializer.application), version)) {
            // Only the main route is guarded. A repeat call on a matching version returns without
            // any navigation.
            if (hasNavigated) {
                return;
            }
            hasNavigated = true;
            ArmsUtils.startActivity(mRootView.getActivity(), MainActivity.class);
            mRootView.killMyself();
        } else {
            // The version is saved before the guide starts, so the guide is shown once for each
            // change of version name.
            SpUtils.putString(AppInitializer.application, "version", DeviceUtils.getVersionName(AppInitializer.application));
            ArmsUtils.startActivity(mRootView.getActivity(), GuideActivity.class);
            mRootView.killMyself();
        }
    }
}
