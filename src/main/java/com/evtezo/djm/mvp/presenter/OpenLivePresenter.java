/*
 * Presenter for starting a live broadcast. It loads the user's room information, uploads a cover
 * image, starts the live session, and sets or lifts a ban on a user. Each request goes through the
 * LivePushModel on the io scheduler and delivers its result on the main thread, bound to the
 * view's lifecycle. A dedicated subscriber class then reports back to the view. The room id is
 * read from UserSession, so a session user must exist before these calls. onDestroy clears the
 * injected helpers, so none of these methods may run afterwards.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.util.FileMd5;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OpenLivePresenter extends BasePresenter<LivePushContract.LivePushModel, LivePushContract.LivePushView> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public OpenLivePresenter(LivePushContract.LivePushModel model, LivePushContract.LivePushView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLiveInfo() {
        mRootView.showError(application.getString(R.string.live_get_info));
        mModel.getLiveInfo(UserSession.getInstance().getRid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OpenLiveSubscriber2(this, errorHandler));
    }

    public void pushCover(String path) {
        mRootView.showError(application.getString(R.string.live_push_cover));
        try {
            // The file's MD5 is used as the upload name. Reading the file can throw IOException,
            // which the catch below handles by hiding the loading state and showing a network
            // error.
            String name = FileMd5.computeMd5(path);
            new FileUploader().upload(path, new OpenLivePushTokenCallback(this, name, path));
        } catch (IOException e) {
            e.printStackTrace();
            mRootView.hideLoading9();
            mRootView.showRoomId(application.getString(R.string.net_err));
        }
    }

    public void startLive(String coverUrl, String title, boolean isPublic, String content) {
        // an empty title falls back to the default one
        if (StringUtils.isBlank(title)) {
            title = application.getString(R.string.live_def_title);
        }
        // A cover is required. Without one, the view shows the missing-cover message and no
        // request is sent.
        if (!StringUtils.isBlank(coverUrl)) {
            if (StringUtils.isBlank(title)) {
                mRootView.showRoomId(application.getString(R.string.live_not_title));
            } else {
                int roomId = UserSession.getInstance().user.getRid();
                mRootView.showLoading();
                // The model receives 1 for a public session and 0 otherwise.
                int type = 0;
                if (isPublic) {
                    type = 1;
                }
                mModel.startLive(roomId, type, title, content)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ShareUrlSubscriber(this, errorHandler));
            }
        } else {
            mRootView.showRoomId(application.getString(R.string.live_not_cover));
        }
    }

    public void banUser(int userId, boolean ban) {
        // A ban is sent as 1 and lifting it as 2. The boolean itself also goes to the subscriber,
        // so the subscriber can tell which action completed.
        mModel.setBanned(userId, ban ? 1 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OpenLiveSubscriber(this, errorHandler, ban));
    }
}
