/*
 * Handles the token reply while an article is being posted. With a 200 code it starts uploading
 * the next image path with the returned tokens and the post text. Otherwise, or on a thrown error,
 * it ends the loading state and shows a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TokenSubscriber extends ErrorHandleSubscriber<BaseBean<List<TokenBean>>> {

    final ArticlePresenter presenter;
    final List list;
    final String text;

    TokenSubscriber(
            ArticlePresenter articlePresenter,
            RxErrorHandler rxErrorHandler,
            List paths,
            String s) {
        super(rxErrorHandler);
        this.presenter = articlePresenter;
        this.list = paths;
        this.text = s;
    }

    @Override
    public void onError(Throwable t) {
        ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
        ((PostArticleContract.View2) presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<List<TokenBean>> listBaseBean) {
        if (listBaseBean.getCode() == 200) {
            // The path is chosen by index urlMap.size(): with two entries already in urlMap,
            // list.get(2), the third path, is uploaded. urlMap must hold fewer entries than list
            // has paths, or get throws IndexOutOfBoundsException.
            presenter.uploadImage((String) list.get(presenter.urlMap
                            .size()),
                    listBaseBean.getData(),
                    text);
        } else {
            ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
            ((PostArticleContract.View2) presenter.mRootView).showError(listBaseBean.getMsg());
        }
    }
}
