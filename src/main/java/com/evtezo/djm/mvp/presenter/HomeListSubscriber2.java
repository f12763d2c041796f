/*
 * Delivers one page of search results for SearchResultPresenter to its view. loadMore and type are
 * fixed per request: loadMore picks between first-page and paging callbacks, and a type of "user"
 * sends a non-empty list to appendResults instead of showResults. Errors go through the
 * RxErrorHandler base class before the view is told.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeListSubscriber2 extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final SearchResultPresenter presenter;
    final boolean loadMore;
    final String type;

    HomeListSubscriber2(SearchResultPresenter presenter, RxErrorHandler rxErrorHandler, boolean loadMore, String type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.type = type;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (loadMore) {
            // On failure a load-more request calls showLoading8, and a first-page request calls
            // showHasMore(false).
            presenter.mRootView.showLoading8();
        } else {
            presenter.mRootView.showHasMore(false);
        }
    }

    @Override
    public void onNext(BaseBean<HomeListBean> baseBean) {
        if (!loadMore) {
            // On a first page the view is told more results may follow before the response is
            // checked at all.
            presenter.mRootView.showHasMore(true);
        }
        // Success needs a non-null bean, code 200 and non-null data.
        boolean success = baseBean != null && baseBean.getCode() == 200 && baseBean.getData() != null;
        if (success) {
            List<HomeBean> homeBeanList = baseBean.getData().getList();
            if (homeBeanList.size() > 0) {
                // user searches are delivered through a separate view callback
                if ("user".equals(type)) {
                    presenter.mRootView.appendResults(homeBeanList, loadMore);
                } else {
                    presenter.mRootView.showResults(homeBeanList, loadMore);
                }
            } else {
                // An empty list on success ends paging: load-more shows the empty view, and a
                // first page calls hideLoading12.
                if (loadMore) {
                    presenter.mRootView.showEmpty();
                } else {
                    presenter.mRootView.hideLoading12();
                }
            }
        } else {
            // A failed code or missing data changes the view only for load-more requests.
            if (loadMore) {
                presenter.mRootView.showEmpty();
            }
        }
    }
}
