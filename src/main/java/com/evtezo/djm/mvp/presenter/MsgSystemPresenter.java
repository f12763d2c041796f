/*
 * Presents the system-message list: loadMsgList fetches messages for a clearMode and
 * confirmMessage sends a confirmation for one message. Each runs on the io scheduler, delivers its
 * result on the main thread to its own subscriber, and is dropped once the view's lifecycle ends.
 * onDestroy clears the injected references after the base class tears down.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.SystemMsgContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MsgSystemPresenter extends BasePresenter<SystemMsgContract.SystemMsgModel, SystemMsgContract.SystemMsgView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MsgSystemPresenter(SystemMsgContract.SystemMsgModel model, SystemMsgContract.SystemMsgView rootView) {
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

    /**
     * clearMode is passed to the model and again to MsgSystemSubscriber, so the reply is handled
     * with the mode the request used.
     */
    public void loadMsgList(int clearMode) {
        mModel.onMsgList(clearMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MsgSystemSubscriber(this, errorHandler, clearMode));
    }

    /**
     * position is sent to the model alongside id and is also kept by MsgSystemSubscriber2, so the
     * reply is tied back to that position.
     */
    public void confirmMessage(int id, int position) {
        mModel.onSure(id, position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MsgSystemSubscriber2(this, errorHandler, position));
    }

}
