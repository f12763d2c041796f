/*
 * Handles the reply to a domain request made while posting an article. On success it saves the
 * returned image URL on the ArticlePresenter and goes on to request tokens for the same paths and
 * text. On a non-200 code or a thrown error it ends the loading state and shows a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DomainBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DomainSubscriber extends ErrorHandleSubscriber<BaseBean<DomainBean>> {

    final ArticlePresenter presenter;
    final List list;
    final String text;

    DomainSubscriber(ArticlePresenter articlePresenter, RxErrorHandler rxErrorHandler, List paths, String postString) {
        super(rxErrorHandler);
        this.presenter = articlePresenter;
        this.list = paths;
        this.text = postString;
    }

    @Override
    public void onError(Throwable t) {
        ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
        ((PostArticleContract.View2) presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<DomainBean> baseBean) {
        // Any code other than 200 counts as failure, and the server's msg is shown as it came.
        if (baseBean.getCode() == 200) {
            presenter.pendingText = baseBean.getData().getImageqnUrl();
            presenter.requestTokenForEdit(list, text);
        } else {
            ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
            ((PostArticleContract.View2) presenter.mRootView).showError(baseBean.getMsg());
        }
    }
}
