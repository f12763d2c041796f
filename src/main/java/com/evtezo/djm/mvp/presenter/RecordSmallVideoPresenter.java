package com.evtezo.djm.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.EmptyContract;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.a.a.a_2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter that opens the media picker to choose a video.
 */
@ActivityScope
public class RecordSmallVideoPresenter extends BasePresenter<EmptyContract.Model, EmptyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RecordSmallVideoPresenter(EmptyContract.Model model, EmptyContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The picker configuration is chained in one call. The result and check listeners send the
     * selection back through this presenter, and the picker is started with request code 100.
     */
    public void selectVideo(final Activity mActivity) {
        Matisse.a(mActivity)
                .a(MimeType.d(), false)
                .g(4)
                .c(false)
                .h(R.style.Matisse_Zhihu)
                .g(true)
                .a(new CaptureStrategy(true, mActivity.getPackageName(), "dianjiemian"))
                .d(1)
                .e(1)
                .a(0.85f)
                .a(new a_2())
                .a(new RecordSmallVideoResultListener(this))
                .f(2)
                .e(false)
                .i(30)
                .j(10)
                .a(true)
                .a(new RecordSmallVideoCheckListener(this))
                .a(100);
    }

    /**
     * The injected references are cleared after base teardown so none outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
