/*
 * Activity-scoped presenter that holds a stub model and view and has no request methods of its
 * own. It receives four framework services by field injection and releases them when it is
 * destroyed.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.StubContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyPrivateMsgPresenter extends BasePresenter<StubContract.StubModel, StubContract.StubView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The constructor only passes model and view to BasePresenter; the four fields are filled
     * afterwards by field injection, so they are still null inside the constructor.
     */
    @Inject
    public MyPrivateMsgPresenter(StubContract.StubModel model, StubContract.StubView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
