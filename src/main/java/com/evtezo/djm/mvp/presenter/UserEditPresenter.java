/*
 * Drives a profile-editing screen: it uploads a new avatar image and saves the user's nickname,
 * intro, sex and location. The avatar upload first computes a key from the file, asks the model
 * with that key, and leaves the rest to UserEditAvatarSubscriber, which gets the file path and a
 * new FileUploader. Both requests run on an IO thread, are observed on the main thread and are
 * bound to the view's lifecycle.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.util.FileMd5;
import com.evtezo.djm.util.FileUploader;

import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

//编辑資料
@ActivityScope
public class UserEditPresenter extends BasePresenter<SaveDataContract.Model, SaveDataContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserEditPresenter(SaveDataContract.Model model, SaveDataContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        mAppManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * 上传图片
     */
    public void uploadAvatar(String imgPath) {
        // The loading view is shown before any work, and this method does not hide it again.
        mRootView.showLoading();
        String key = "jpg";
        try {
            // If FileMd5.compute throws IOException, key stays "jpg". The request still goes out
            // with that fixed key instead of one computed from the file.
            key = FileMd5.compute(imgPath);
        } catch (IOException ignored) {
        }
        // A new uploader is made for each call and passed to the subscriber together with imgPath.
        final FileUploader fileUploader = new FileUploader();
        mModel.saveImage(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserEditAvatarSubscriber(this, errorHandler, fileUploader, imgPath));
    }

    //保存资料
    public void saveUserInfo(String nickname, String intro, int sex, String province, String city) {
        final JsonObject emptyData = new JsonObject();
        emptyData.addProperty("user_nick", nickname);
        emptyData.addProperty("sex", Integer.valueOf(sex));
        emptyData.addProperty("intro", intro);
        emptyData.addProperty("province", province);
        emptyData.addProperty("city", city);
        // The values go to saveDate in the order nickname, sex, intro, province, city, which
        // differs from this method's own parameter order. The reply goes to UserEditSubscriber.
        mModel.saveDate(nickname, sex, intro, province, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserEditSubscriber(this, errorHandler));
    }
}
