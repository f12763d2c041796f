/*
 * Loads tag lists and checks new tags for a TagContract.View2 screen. Each model Observable runs
 * on the io scheduler, is observed on the Android main thread and is bound to the view's
 * lifecycle. Results go to a subscriber holding this presenter and the injected rxErrorHandler.
 * Neither method calls showLoading first.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.TagContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AddTagPresenter extends BasePresenter<TagContract.Model, TagContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AddTagPresenter(TagContract.Model model, TagContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * type, point and offset go to the model unchanged, and no paging state is kept here, so the
     * caller tracks the next offset.
     */
    public void loadTags(int type, int point, int offset) {
        mModel.requestTags(type, point, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TagListSubscriber(this, rxErrorHandler));
    }

    public void verifyTag(int type, int userId, String content) {
        // content is also handed to AddTagSubscriber, so the checked text travels with the reply.
        mModel.checkTag(type, userId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AddTagSubscriber(this, rxErrorHandler, content));
    }
}
