/*
 * Activity-scoped presenter that loads short video information through the contract model and
 * hands the result to ShortVideoSubscriber. The request is subscribed on the io scheduler, its
 * results are observed on the main thread, and the stream is bound to the view's lifecycle.
 * onDestroy runs the base teardown, then clears the four injected fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ShortVideoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShortVideoPresenter extends BasePresenter<ShortVideoContract.Model, ShortVideoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShortVideoPresenter(ShortVideoContract.Model model, ShortVideoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after super.onDestroy(). A load started after this point would
        // pass a null errorHandler to the subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取短视频信息
     */
    public void loadShortVideoInfo(String does, int pageNumber, String pageSize, String post_id) {
        // All four arguments go to the model unchanged. pageNumber is an int while pageSize is a
        // String, following the model's signature.
        mModel.getShortVideoInfo(does, pageNumber, pageSize, post_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ShortVideoSubscriber(this, errorHandler));
    }

}
