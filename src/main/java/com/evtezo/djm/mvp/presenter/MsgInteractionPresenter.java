/*
 * Presents the interaction-message list in a fragment. loadMsgList asks the model for messages
 * using clearMode and hands the reply to MsgInteractionSubscriber on the main thread. The request
 * runs on the io scheduler and is bound to the view lifecycle, and onDestroy clears the injected
 * references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.InteractionMsgContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MsgInteractionPresenter extends BasePresenter<InteractionMsgContract.InteractionMsgModel, InteractionMsgContract.InteractionMsgView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MsgInteractionPresenter(InteractionMsgContract.InteractionMsgModel model, InteractionMsgContract.InteractionMsgView rootView) {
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

    public void clearMessages() {

    }

    /**
     * clearMode goes both to the model call and to the subscriber, so the reply is interpreted
     * with the same mode the request used.
     */
    public void loadMsgList(int clearMode) {
        mModel.onMsgList(clearMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MsgInteractionSubscriber(this, errorHandler, clearMode));
    }

}
