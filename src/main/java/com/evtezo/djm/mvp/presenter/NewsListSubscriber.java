/*
 * Feeds a page of home news items to the view. The isRefresh flag, fixed per request, decides
 * which refresh and load-more controls are toggled and how an empty result is shown. Each response
 * either passes a non-empty list with its is_clean value to showHomeList, or falls back to
 * showCount or showEmptyView.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {

    /**
     * Fixed at construction, so one subscriber serves exactly one kind of request. The same flag
     * is passed on to showHomeList.
     */
    final boolean isRefresh;
    final NewsItemPresenter presenter;

    NewsListSubscriber(NewsItemPresenter presenter, RxErrorHandler rxErrorHandler, boolean isRefresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(Throwable e) {
        // The base handler runs first, then the view's refresh and load-more state is updated.
        super.onError(e);
        if (isRefresh) {
            presenter.mRootView.setLoadMore(false);
            presenter.mRootView.showErrorView();
        }else {
            presenter.mRootView.setRefreshing(false);
        }
    }

    @Override
    public void onNext(BaseBean<HomeListBean> baseBean) {
        // The control state is set before the data is examined, so it is applied even when the
        // list turns out empty.
        if (isRefresh) {
            presenter.mRootView.setLoadMore(true);
        }else {
            presenter.mRootView.setRefreshing(true);
        }
        // A null response or null data skips list handling entirely. In that case only a refresh
        // request updates the view, calling showCount(0).
        if (baseBean != null && baseBean.getData()!=null){
            int is_clean=baseBean.getData().getIs_clean();
            List<HomeBean> homeBeans = baseBean.getData().getList();
            // A non-empty list always goes to showHomeList. An empty list on a refresh calls
            // showCount with the server's is_clean value; an empty list on a non-refresh request
            // calls showEmptyView.
            if (homeBeans.size() > 0) {
                presenter.mRootView.showHomeList(homeBeans, isRefresh,is_clean);
            } else {
                if (isRefresh) {
                    presenter.mRootView.showCount(is_clean);
                }else {
                    presenter.mRootView.showEmptyView();
                }
            }
        }else {
            if(isRefresh){
                presenter.mRootView.showCount(0);
            }
        }
    }
}
