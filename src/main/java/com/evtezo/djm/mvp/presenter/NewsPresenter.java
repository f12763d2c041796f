/*
 * Fragment-scoped presenter that loads a list of categories and a list of search keywords and asks
 * for camera permission. Each load runs on an IO thread, delivers on the main thread and is bound
 * to the view's lifecycle, with results going to NewsTagsSubscriber or NewsKeywordSubscriber. The
 * permission request goes through PermissionUtil, with a callback that holds this presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.SearchContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NewsPresenter extends BasePresenter<SearchContract.SearchModel2, SearchContract.SearchView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewsPresenter(SearchContract.SearchModel2 model, SearchContract.SearchView rootView) {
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

    /**
     * 获取栏目列表
     */
    public void loadHomeCategory() {
        mModel.getHomeCategory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsTagsSubscriber(this, mErrorHandler));
    }

    public void loadSearchKeywords() {
        mModel.getSearchKeywords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsKeywordSubscriber(this, mErrorHandler));
    }

    /**
     * 申请相机权限
     */
    public void launchCamera(FragmentActivity activity) {
        // A new RxPermissions is made from the given activity on every call, so the caller must
        // pass a live FragmentActivity; errors in the request are reported through mErrorHandler.
        PermissionUtil.launchCamera(new NewsPermissionCallback(this),
                new RxPermissions(activity), mErrorHandler);
    }
}
