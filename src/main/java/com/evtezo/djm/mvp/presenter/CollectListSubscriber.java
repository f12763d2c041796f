/*
 * Receives one page of a collected-items list for a MyCollectPresenter and drives that presenter's
 * view, which it casts to MyListContract.MyListView. The loadMore flag set at construction decides
 * which loading indicator is cleared on error. It also decides whether an empty page counts as an
 * error or as an empty list.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CollectListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {

    final boolean loadMore;
    final MyCollectPresenter presenter;

    CollectListSubscriber(MyCollectPresenter presenter, RxErrorHandler rxErrorHandler, boolean loadMore) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The RxErrorHandler sees the error first. After that, a load-more request dismisses its
        // loading indicator and a refresh stops the refresh indicator.
        if (loadMore)
            ((MyListContract.MyListView) presenter.mRootView).dismissLoading();
        else
            ((MyListContract.MyListView) presenter.mRootView).setRefreshing(false);
    }

    @Override
    public void onNext(BaseBean<HomeListBean> result) {
        // On a refresh, setRefreshing(true) is called for each page that arrives, before its
        // contents are checked.
        if (!loadMore)
            ((MyListContract.MyListView) presenter.mRootView).setRefreshing(true);
        // If the result or its data is null, a load-more shows the error view and a refresh does
        // nothing further.
        if (result != null && result.getData() != null) {
            List<HomeBean> data = result.getData().getList();
            // getList() is not null-checked. A non-empty page has setOldItmType called on each
            // item before showList. An empty page shows the error view when loading more and the
            // empty view otherwise.
            if (data.size() > 0) {
                for (HomeBean temp : data)
                    temp.setOldItmType();
                ((MyListContract.MyListView) presenter.mRootView).showList(data, loadMore);
            } else if (loadMore)
                ((MyListContract.MyListView) presenter.mRootView).showError();
            else
                ((MyListContract.MyListView) presenter.mRootView).showEmptyView();
        } else if (loadMore) {
            ((MyListContract.MyListView) presenter.mRootView).showError();
        }

    }
}
