/*
 * Presents the main screen: it loads an advertisement and sends notices through the injected
 * model, asks for camera, audio and storage permissions, opens a single-video picker, and quits
 * the app through the AppManager. Each network call runs on the io scheduler, delivers on the main
 * thread and is bound to the view's lifecycle. Replies go to separate subscriber classes that read
 * this presenter's view and fields. The injector sets the injected fields after construction, and
 * onDestroy clears errorHandler, appManager, imageLoader and application, so calls made after
 * destruction see null for those.
 */
package com.evtezo.djm.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.util.GifSizeFilter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainPresenter extends BasePresenter<HomeBannerContract.HomeBannerModel, HomeBannerContract.HomeBannerView> {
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

    @Inject

    public MainPresenter(HomeBannerContract.HomeBannerModel model, HomeBannerContract.HomeBannerView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets them be collected with the screen, which is why exitApp
        // checks appManager for null.
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void exitApp() {
        if (appManager == null) return;
        appManager.appExit();
    }

    /**
     * Requests camera, microphone and both storage permissions in one call;
     * MediaPermissionCallback receives the outcome and carries requestCode along with it.
     */
    public void requestMediaPermissions(final int requestCode) {
        PermissionUtil.requestPermission(new MediaPermissionCallback(this, requestCode), rxPermissions, errorHandler, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The reply goes to HomeBannerSubscriber on the main thread and is dropped if the view's
     * lifecycle ends first.
     */
    public void loadAdvertisement() {
        mModel.adt()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeBannerSubscriber(this, errorHandler));
    }

    /**
     * Same as requestMediaPermissions but without RECORD_AUDIO, with the outcome reported through
     * CameraPermissionCallback.
     */
    public void requestCameraPermissions(final int requestCode) {
        PermissionUtil.requestPermission(new CameraPermissionCallback(this, requestCode), rxPermissions, errorHandler, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    // Opens the media picker; the result comes back with request code 100
    public void openImagePicker(Activity activity) {
        // Only videos are offered (ofVideo with showSingleMediaType) and at most one can be
        // chosen; selection and check events go to listeners that hold this presenter.
        com.zhihu.matisse.Matisse.from(activity)
                .choose(MimeType.ofVideo(), false)
                .spanCount(4)
                .countable(false)
                .theme(R.style.Matisse_Zhihu)
                .showSingleMediaType(true)
                .addFilter(new GifSizeFilter(6000))
                .captureStrategy(new CaptureStrategy(true, activity.getPackageName(), "dianjiemian"))
                .maxSelectable(1)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .setOnSelectedListener(new MediaSelectedListener(this))
                .videoType(1)
                .originalEnable(false)
                .videoMaxDuration(3600)
                .videoMinDuration(31)
                .activityArticle(false)
                .autoHideToolbarOnSingleTap(true)
                .setOnCheckedListener(new MediaCheckedListener(this))
                .forResult(100);
    }

    /**
     * Sends content to the given receiver id; RedNoticeSubscriber handles the reply, and the call
     * is dropped if the view's lifecycle ends first.
     */
    public void sendNotice(String noticeReceiverId, String content) {
        mModel.Notice(noticeReceiverId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedNoticeSubscriber(this, errorHandler));
    }

}
