/*
 * Delivers a page of transaction records to the view. With code 200 it shows the list and passes
 * loadMore so the view can tell a next page from a refresh. Otherwise, and on error, it only
 * updates the refresh state for that same mode.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.TranRecordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TranRecordListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TransactionRecordSubscriber extends ErrorHandleSubscriber<BaseBean<TranRecordListBean>> {
    final TransactionRecordPresenter presenter;
    final boolean loadMore;

    TransactionRecordSubscriber(TransactionRecordPresenter presenter, RxErrorHandler handler, boolean loadMore) {
        super(handler);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        // The error handler runs first, and then the refresh state is set with false. A non-200
        // response sets it with true instead.
        super.onError(e);
        ((TranRecordContract.View2) this.presenter.mRootView).setRefreshState(false, this.loadMore);
    }

    @Override
    public void onNext(BaseBean<TranRecordListBean> bean) {
        // Only a 200 response reads getData(), so the data is expected to be present whenever the
        // code is 200.
        if (bean.getCode() == 200) {
            ((TranRecordContract.View2) this.presenter.mRootView).showRecords(bean.getData().getList(), this.loadMore);
        } else {
            ((TranRecordContract.View2) this.presenter.mRootView).setRefreshState(true, this.loadMore);
        }

    }
}
