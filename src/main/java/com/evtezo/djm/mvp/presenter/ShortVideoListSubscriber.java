package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles a page of the home list for the short-video preview; every path that ends without
 * showing data clears the refresh indicator.
 */
class ShortVideoListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    /**
     * Results go to the presenter's current view, which must still be attached when a page
     * arrives.
     */
    final ShortVideoPreviewPresenter presenter;

    ShortVideoListSubscriber(ShortVideoPreviewPresenter aPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = aPresenter;
    }

    @Override
    public void onError(Throwable t) {
        // The base handler runs first, then the refresh indicator is cleared.
        super.onError(t);
        presenter.mRootView.setRefreshing(false);
    }

    @Override
    public void onNext(BaseBean<HomeListBean> response) {
        // A null response, a non-200 code or a missing payload all end the refresh and show
        // nothing.
        if (response == null
                || response.getCode() != 200
                || response.getData() == null) {
            presenter.mRootView.setRefreshing(false);
            return;
        }
        List<HomeBean> datas = response.getData().getList();
        // An empty list stops the refresh instead of handing the view zero items.
        if (datas.size() > 0) {
            // This branch does not touch the refresh indicator itself.
            presenter.mRootView.showHomeList(datas);
        } else {
            // An empty page uses stopRefresh, not setRefreshing(false) as the failure paths do.
            presenter.mRootView.stopRefresh();
        }
    }
}
