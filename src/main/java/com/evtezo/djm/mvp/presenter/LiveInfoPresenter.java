/*
 * Presenter for a fragment-scoped live-room user screen. Each public method starts one model
 * request on the io scheduler and delivers results on the Android main thread. The subscription is
 * tied to the view's lifecycle, and the reply goes to a dedicated subscriber that receives this
 * presenter and the error handler. onDestroy releases the four injected fields, after which
 * errorHandler is null when handed to a new subscriber.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.LiveUserContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class LiveInfoPresenter extends BasePresenter<LiveUserContract.LiveUserModel, LiveUserContract.LiveUserView> {
    /**
     * These four fields are set by field injection after construction, not by the constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LiveInfoPresenter(LiveUserContract.LiveUserModel model, LiveUserContract.LiveUserView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup drops this presenter's references to the
        // application and other shared objects.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLiveUserList(int liveRoomId) {
        // The second model argument is always 1 in this call.
        mModel.onLiveUserList(liveRoomId, 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveInfoSubscriber(LiveInfoPresenter.this, errorHandler));
    }


    public void banUser(int liveRoomId, int userId, int ban, String reason) {
        // reason is not sent to the model; the subscriber receives it together with ban, room id
        // and user id for use when the reply arrives.
        mModel.setBannedUser(liveRoomId, userId, ban).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveBanSubscriber(LiveInfoPresenter.this, errorHandler, ban, liveRoomId, userId, reason));
    }

    public void sendCoin(String coin, int anchorId) {
        // coin is passed through as a string unchanged; anchorId also goes to the subscriber for
        // handling the reply.
        mModel.setSendCoin(coin, anchorId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveInfoSubscriber2(LiveInfoPresenter.this, errorHandler, anchorId));
    }
}
