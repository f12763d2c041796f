/*
 * Delivers one page of HomeBean items from a BaseBean<HomeListBean> to MyListView. Each item has
 * setOldItmType called on it before the whole list goes to showList with the refresh flag. The
 * flag chosen at construction decides the feedback for errors, empty pages and missing data.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的收藏列表
 */
class MyCollectSubscriber2 extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final MyCollectPresenter presenter ;
    final boolean refresh;
    MyCollectSubscriber2(MyCollectPresenter presenter, RxErrorHandler errorHandler, boolean refresh) {
        super(errorHandler);
        this.presenter = presenter;

        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // On error, a refresh dismisses the loading indicator, while a load-more calls
        // setRefreshing(false).
        if (refresh)
            ((MyListContract.MyListView) this.presenter.mRootView).dismissLoading();
        else
            ((MyListContract.MyListView) this.presenter.mRootView).setRefreshing(false);
    }

    @Override
    public void onNext(BaseBean<HomeListBean> bean) {
        // Only a load-more calls setRefreshing(true), and it does so before the data is inspected.
        if (!refresh) {
            ((MyListContract.MyListView) this.presenter.mRootView).setRefreshing(true);
        }
        if (bean != null && bean.getData() != null) {
            // The list is read straight from the data object and its size is checked next.
            List<HomeBean> list = bean.getData().getList();
            if (list.size() > 0) {
                for (HomeBean item : list) {
                    // Every item is marked before display. For example, a page of 3 items makes 3
                    // setOldItmType calls, then one showList call.
                    item.setOldItmType();
                }
                ((MyListContract.MyListView) this.presenter.mRootView).showList(list, refresh);
            } else {
                // An empty page shows the error view on a refresh and the empty view on a
                // load-more.
                if (refresh)
                    ((MyListContract.MyListView) this.presenter.mRootView).showError();
                else
                    ((MyListContract.MyListView) this.presenter.mRootView).showEmptyView();
            }
        } else {
            // With a null bean or null data, only a refresh reacts. A load-more has already called
            // setRefreshing(true) and nothing more happens.
            if (refresh)
                ((MyListContract.MyListView) this.presenter.mRootView).showError();
        }
    }

}
