/*
 * Handles a follow-toggle response for one HomeBean item. Loading is hidden in every outcome. Code
 * 200 flips the item's follow flag in place and passes the same bean to showItem; other codes and
 * network errors go to showError.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsItemToggleSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final NewsItemPresenter presenter;
    final HomeBean bean;

    NewsItemToggleSubscriber(NewsItemPresenter presenter, RxErrorHandler rxErrorHandler, HomeBean bean) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.hideLoading();
        // The loading state is cleared and the net_err string is shown before the base error
        // handler runs.
        presenter.mRootView.showError(presenter.mApplication.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean baseBean) {
        presenter.mRootView.hideLoading();
        if (baseBean.getCode() == 200) {
            // The value 1 maps to 0 and every other value maps to 1. For example, 0 becomes 1 and
            // 1 becomes 0. The mutation happens on the bean held since construction, so other
            // holders of that object see it too.
            bean.setIs_follow(bean.getIs_follow()==1?0:1);
            presenter.mRootView.showItem(bean);
        }else{
            // On failure, the server's msg is shown and the follow flag is left unchanged.
            presenter.mRootView.showError(baseBean.getMsg());
        }
    }
}
