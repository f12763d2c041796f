/*
 * Passes one page of collected items from MyCollectPresenter's request to its list view. The
 * isRefresh flag fixed at construction picks between two paths. It decides which indicator is
 * reset on error, whether setRefreshing(true) runs on each reply, and whether an empty or missing
 * page leads to showError or showEmptyView.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final MyCollectPresenter presenter;
    /**
     * Fixed per request; every branch below checks it to pick the view call.
     */
    final boolean isRefresh;

    MyCollectSubscriber(MyCollectPresenter presenter, RxErrorHandler errorHandler, boolean isRefresh) {
        super(errorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(Throwable t) {
        // The base error handling runs first, then the view indicator for the current path is
        // reset.
        super.onError(t);
        // The refresh path calls dismissLoading. The other path turns refreshing off instead.
        if (isRefresh) {
            ((MyListContract.MyListView) presenter.mRootView).dismissLoading();
        } else {
            ((MyListContract.MyListView) presenter.mRootView).setRefreshing(false);
        }
    }

    @Override
    public void onNext(BaseBean<HomeListBean> bean) {
        // On the non-refresh path this runs on every reply, before the null checks, so it also
        // runs for a null body.
        if (!isRefresh) {
            ((MyListContract.MyListView) presenter.mRootView).setRefreshing(true);
        }
        // A missing body or data shows an error only on refresh. The other path returns without
        // touching the list.
        if (bean == null || bean.getData() == null) {
            if (isRefresh) {
                ((MyListContract.MyListView) presenter.mRootView).showError();
            }
            return;
        }
        List<HomeBean> beanList = bean.getData().getList();
        // Worked cases: a list of 3 items marks all three with setOldItmType, then calls
        // showList(list, isRefresh). An empty list calls showError when isRefresh is true and
        // showEmptyView when it is false.
        if (beanList.size() > 0) {
            //加载成功
            for (HomeBean item : beanList) {
                item.setOldItmType();
            }
            ((MyListContract.MyListView) presenter.mRootView).showList(beanList, isRefresh);
        } else if (isRefresh) {
            ((MyListContract.MyListView) presenter.mRootView).showError();
        } else {
            ((MyListContract.MyListView) presenter.mRootView).showEmptyView();
        }
    }
}
