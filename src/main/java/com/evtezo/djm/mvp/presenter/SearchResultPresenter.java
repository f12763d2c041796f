/*
 * Runs paged searches for a fragment-scoped result screen and sends each response to a new
 * HomeListSubscriber2. The request runs on the io scheduler, results come back on the Android main
 * thread, and the stream is bound to the view's lifecycle. Injected fields are filled after
 * construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.SearchContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class SearchResultPresenter extends BasePresenter<SearchContract2.Model, SearchContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SearchResultPresenter(SearchContract2.Model model, SearchContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy; searching after destruction would pass a null
        // errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void search(String keyword, String type, int page, int pageSize, boolean loadMore) {
        // The model takes type before keyword, the reverse of this method's parameters; pageSize
        // and page go through unchanged.
        mModel.search(type, keyword, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeListSubscriber2(this, errorHandler, loadMore, type));
    }
}
