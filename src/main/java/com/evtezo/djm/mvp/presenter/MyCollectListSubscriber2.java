/*
 * Subscriber for one page of the user's collection list on MyCollectPresenter. onNext tags every
 * returned item with item type 327 and shows the list. An empty page shows the error state on
 * load-more and the empty view on refresh. onError dismisses loading on load-more, or switches the
 * refresh indicator off on refresh, after the base handler reports the error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.Iterator;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectListSubscriber2 extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final MyCollectPresenter presenter;
    /**
     * Chooses between refresh and page-fetch handling; it is also passed to showList so the view
     * can append to or replace its items.
     */
    final boolean isLoadMore;

    MyCollectListSubscriber2(MyCollectPresenter presenter, RxErrorHandler handler, boolean isLoadMore) {
        super(handler);
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (isLoadMore) {
            ((MyListContract.MyListView) this.presenter.mRootView).dismissLoading();
        } else {
            ((MyListContract.MyListView) this.presenter.mRootView).setRefreshing(false);
        }

    }

    @Override
    public void onNext(BaseBean<HomeListBean> bean) {
        // Only a refresh touches the refresh indicator here; a page fetch leaves it unchanged.
        if (!isLoadMore) {
            ((MyListContract.MyListView) this.presenter.mRootView).setRefreshing(true);
        }

        // A null bean or missing data shows the error state on load-more; on refresh nothing is
        // shown.
        if (bean != null && bean.getData() != null) {
            List list = bean.getData().getList();
            if (list.size() > 0) {
                Iterator iterator = list.iterator();

                while (iterator.hasNext()) {
                    HomeBean item = (HomeBean) iterator.next();
                    // The items are changed in place, so the list passed to showList is the same
                    // list, with every element set to type 327.
                    item.setItem_type(327);
                }

                ((MyListContract.MyListView) this.presenter.mRootView).showList(list, isLoadMore);
            } else if (this.isLoadMore) {
                ((MyListContract.MyListView) this.presenter.mRootView).showError();
            } else {
                ((MyListContract.MyListView) this.presenter.mRootView).showEmptyView();
            }
        } else if (this.isLoadMore) {
            ((MyListContract.MyListView) this.presenter.mRootView).showError();
        }

    }
}
