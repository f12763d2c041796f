/*
 * Feeds one page of the home list into the view, with loadMore telling a next-page request from a
 * refresh. The flag picks which indicator is stopped on error, and which state is shown for a
 * missing or empty list.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeSubsetListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final boolean loadMore;

    final HomeSubsetListPresenter presenter;

    HomeSubsetListSubscriber(HomeSubsetListPresenter presenter, RxErrorHandler errorHandler, boolean loadMore) {
        super(errorHandler);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable e) {
        // super runs first, so RxErrorHandler gets the error before the view's indicator is
        // cleared.
        super.onError(e);
        if (loadMore) {
            ((HomeListContract.HomeListView) presenter.mRootView).dismissLoading();
        } else {
            ((HomeListContract.HomeListView) presenter.mRootView).setRefreshing(false);
        }
    }

    @Override
    public void onNext(BaseBean<HomeListBean> homeBeanBaseResult) {
        // A null body or null data returns early; only a next-page load reports it, so a refresh
        // leaves the view as it is.
        if (homeBeanBaseResult == null || homeBeanBaseResult.getData() == null) {
            if (loadMore) {
                ((HomeListContract.HomeListView) presenter.mRootView).showNetworkError();
            }
            return;
        }
        int isClean = homeBeanBaseResult.getData().getIs_clean();
        List<HomeBean> data = homeBeanBaseResult.getData().getList();
        // For example, an empty list on refresh shows the empty view, while an empty next page is
        // reported as a network error.
        if (data.size() > 0) {
            ((HomeListContract.HomeListView) presenter.mRootView).showHomeList(data, loadMore, isClean);
        } else {
            if (loadMore) {
                ((HomeListContract.HomeListView) presenter.mRootView).showNetworkError();
            } else {
                ((HomeListContract.HomeListView) presenter.mRootView).showEmptyView();
            }
        }
    }
}
