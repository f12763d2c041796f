/*
 * Handles the response to a follow request for one HomeBean item. On code 200 it flips the item's
 * follow flag in place and asks the view to redraw that item. Failures and network errors go to
 * showFollowError.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsItemFollowSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final NewsItemPresenter presenter;
    final HomeBean bean;

    NewsItemFollowSubscriber(NewsItemPresenter presenter, RxErrorHandler rxErrorHandler, HomeBean bean) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.hideLoading();
        // The text comes from the presenter's mApplication string resources, so it follows the
        // device language.
        presenter.mRootView.showFollowError(presenter.mApplication.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean baseBean) {
        presenter.mRootView.hideLoading();
        if (baseBean.getCode() == 200) {
            // Flips in place on the same bean object: is_follow 1 becomes 0, and any other value
            // (0, or an unexpected 2) becomes 1. updateItem therefore receives the caller's own
            // object, already changed.
            bean.setIs_follow(bean.getIs_follow()==1?0:1);
            presenter.mRootView.updateItem(bean);
        }else{
            // Non-200 codes leave is_follow untouched, so the item keeps its old state.
            presenter.mRootView.showFollowError(baseBean.getMsg());
        }
    }
}
