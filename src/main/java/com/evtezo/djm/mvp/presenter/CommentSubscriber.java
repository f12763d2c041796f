/*
 * Delivers the response of a comment request to HomeDetailPresenter's ArticleView. On success it
 * parses the returned JSON into a CommentBean, and otherwise it shows a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.ArticleContract.ArticleView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

  class CommentSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final HomeDetailPresenter presenter;
    CommentSubscriber(HomeDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Errors go to RxErrorHandler first, and then the view hides loading and shows the comment
        // error string. onNext does not hide loading.
        super.onError(t);
        ((ArticleView) presenter.mRootView).hideLoading();
        ((ArticleView) presenter.mRootView).showMessage(AppInitializer.getString(R.string.comment_error));
    }

    @Override
    public void onNext(BaseBean<JsonObject> commentBeanBaseBean) {

        // A 200 with null data falls to the else branch and shows the server message instead of a
        // comment.
        if (commentBeanBaseBean.getCode() == 200 && commentBeanBaseBean.getData() != null) {
            // The JsonObject is turned back into text and parsed by a new Gson instance into
            // CommentBean.
            Gson parser = new Gson();
            CommentBean commentBean = parser.fromJson(commentBeanBaseBean.getData().toString(), CommentBean.class);
            ((ArticleView) presenter.mRootView).showComment(commentBean);
}
        else {
            ((ArticleView) presenter.mRootView).showMessage(commentBeanBaseBean.getMsg()); }

    }
}
