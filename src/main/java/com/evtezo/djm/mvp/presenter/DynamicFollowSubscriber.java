/*
 * Handles one feed response for DynamicFollowPresenter, casting the presenter's mRootView to
 * FollowPraiseContract's View2 on each callback.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.FollowPraiseContract.View2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DynamicFollowSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final DynamicFollowPresenter presenter;

    DynamicFollowSubscriber(DynamicFollowPresenter dynamicFollowPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = dynamicFollowPresenter;
    }

    public void onError(Throwable t) {
        // The base class passes the error to the RxErrorHandler first, and only then is the
        // refresh indicator stopped.
        super.onError(t);
        ((View2) this.presenter.mRootView).stopRefresh();
    }

    public void onNext(BaseBean<HomeListBean> bean) {
        // A code other than 200, or missing data, ends load-more and leaves the feed unchanged.
        // For example, code 200 with data passes data.getList() to showFeed.
        if (bean.getCode() != 200 || bean.getData() == null) {
            ((View2) this.presenter.mRootView).stopLoadMore();
        } else {
            ((View2) this.presenter.mRootView).showFeed(bean.getData().getList());
        }
    }
}
