/*
 * Fragment-scoped presenter for a comment's reply thread. It loads replies page by page, posts a
 * reply and deletes a comment or reply. Each model call runs on io, delivers on the main thread
 * and stops with the view lifecycle. Results go to a subscriber given this presenter, and
 * loadReplies also passes noRefreshing to its subscriber.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ReplyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class ReplyPresenter extends BasePresenter<ReplyContract.Model, ReplyContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ReplyPresenter(ReplyContract.Model model, ReplyContract.View2 view) {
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

    public void loadReplies(final String commentId, String firstId, int count, int udCategory, final boolean noRefreshing, boolean needUd) {
        // commentId, firstId, count, udCategory and needUd are passed to getReplyList unchanged.
        mModel.getReplyList(commentId, firstId, count, udCategory, needUd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once the stream completes, errors or is disposed. It calls
                    // showRefreshing(true) only when noRefreshing is false: a call with false
                    // reaches it, while a call with true does not. Because it sits before compose,
                    // a lifecycle disposal also triggers it.
                    if (!noRefreshing) {
                        mRootView.showRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CommentListSubscriber(this, errorHandler, noRefreshing));
    }

    public void submitReply(String content, int objId, String replyId, String words, String imgUrl, boolean delReplyId) {
        // Unlike the plain subscribe in loadReplies, safeSubscribe wraps ReplySubscriber so the
        // Observable contract holds if its callbacks throw.
        mModel.addReply(content, objId, replyId, words, imgUrl, delReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ReplySubscriber(this, errorHandler));
    }

    public void deleteComment(String commentId, String replyId, boolean isComment) {
        // commentId, replyId and isComment are passed to the model unchanged. Which item gets
        // deleted is decided there.
        mModel.deleteComment(commentId, replyId, isComment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ReplyErrorSubscriber(this, errorHandler));
    }
}
