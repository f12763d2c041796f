/*
 * Presenter for the activity-scoped live room screen: it loads the room record, loads the room
 * detail and sends an exit request. Each method subscribes a model observable on the io scheduler
 * and observes it on the main thread. Every subscription is bound to the view's lifecycle and
 * hands its reply to a subscriber holding this presenter. The room id travels as a string in all
 * three calls.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.LiveRoomContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LivePresenter extends BasePresenter<LiveRoomContract.LiveRoomModel, LiveRoomContract.LiveRoomView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LivePresenter(LiveRoomContract.LiveRoomModel model, LiveRoomContract.LiveRoomView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; any subscriber created after this point receives a null
        // error handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLiveRecord(String liveRoomId) {
        // The reply goes to LiveRecordSubscriber; this method changes no view state itself.
        mModel.getLiveRecordDetail(liveRoomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveRecordSubscriber(LivePresenter.this, errorHandler));
    }

    public void exitRoom(String liveRoomId) {
        // No loading indicator is shown here, so any feedback on leaving the room comes from
        // LiveSubscriber.
        mModel.onExitroom(liveRoomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveSubscriber(LivePresenter.this, errorHandler));
    }

    public void loadLiveDetail(String liveRoomId) {
        // The detail reply is handled by LiveInfoSubscriber3 with this presenter as its target.
        mModel.onLiveDetail(liveRoomId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LiveInfoSubscriber3(LivePresenter.this, errorHandler));
    }

}
