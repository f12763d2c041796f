/*
 * Sends a new comment for a fragment-scoped comment screen and hands the reply to
 * ShortCommentSubscriber. The request runs on the io scheduler and is observed on the Android main
 * thread, bound to the view's lifecycle. Unlike the other presenters here it uses safeSubscribe.
 * Injected fields are set after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.CommentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ShortCommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShortCommentPresenter(CommentContract.Model model, CommentContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; a comment sent later would give its subscriber a null
        // errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void addComment(String token, int commentId, String detailId, String content, String time, String preId, String parentId) {
        // All seven arguments go to the model in the same order; safeSubscribe wraps the
        // subscriber so an exception thrown from its callbacks is routed to onError instead of
        // escaping the stream.
        mModel.addComment(token, commentId, detailId, content, time, preId, parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ShortCommentSubscriber(this, errorHandler));
    }
}
