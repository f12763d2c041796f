/*
 * Sends a forward request for an item and reports the outcome through ForwardSubscriber. The
 * presenter shows loading before the call, runs the request on the io scheduler, delivers it on
 * the main thread and binds it to the view's lifecycle.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ForwardingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ForwardingActivityPresenter extends BasePresenter<ForwardingContract.Model, ForwardingContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ForwardingActivityPresenter(ForwardingContract.Model model, ForwardingContract.View2 view) {
        super(model, view);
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
     * event_id is never sent to the model and only reaches ForwardSubscriber, while content goes
     * to both the model and the subscriber. This method shows loading but never hides it.
     */
    public void forward(String homeId, int event_id, String type, String content, String video_cover) {
        mRootView.showLoading();
        // The model gets its arguments in the order homeId, type, content, video_cover, so type
        // comes before content, unlike in this method's own parameter list.
        mModel.onFirwarding(homeId, type, content, video_cover)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ForwardSubscriber(this,errorHandler,event_id,content));
    }
}
