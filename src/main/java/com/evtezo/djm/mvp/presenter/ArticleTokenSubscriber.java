/*
 * Handles the token response that comes before an image upload for ArticlePresenter. On code 200
 * it passes the next path from list, the token data and tag to presenter.uploadImage. Otherwise it
 * hides the second loading indicator and shows the server message. Network errors also hide that
 * indicator and show a generic error before RxErrorHandler sees them.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 处理请求结果的订阅者
 * ================================================
 */
class ArticleTokenSubscriber extends ErrorHandleSubscriber<BaseBean<List<TokenBean>>> {
    final ArticlePresenter presenter;
    final List list;
    final String tag;

    ArticleTokenSubscriber(ArticlePresenter presenter, RxErrorHandler rxErrorHandler, List list, String tag) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.list = list;
        this.tag = tag;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading2();
        presenter.mRootView.showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<List<TokenBean>> bean) {
        // On code 200 the entry at index urlMap.size() is uploaded, so with 2 entries already in
        // urlMap it takes list.get(2). urlMap must therefore hold fewer entries than list.
        if (bean.getCode() == 200) {
            //成功请求到数据
            presenter.uploadImage((String) list.get(presenter.urlMap.size()), bean.getData(), tag);
        } else {
            presenter.mRootView.hideLoading2();
            presenter.mRootView.showError(bean.getMsg());
        }

    }
}
