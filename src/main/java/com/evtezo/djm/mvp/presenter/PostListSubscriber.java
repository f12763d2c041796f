/*
 * Loads a post list into a ShortVideoPreviewPresenter's view and marks every item with
 * setOldItmType before display. An error, a non-200 code or missing data only stops the refresh
 * indicator.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PostListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final ShortVideoPreviewPresenter presenter;

    PostListSubscriber(
            ShortVideoPreviewPresenter aPresenter,
            RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = aPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.setRefreshing(false);
    }

    @Override
    public void onNext(BaseBean<HomeListBean> response) {
        // The reply itself is used without a null check, and an empty list still reaches
        // showHomeList.
        if (response.getCode() != 200
                || response.getData() == null) {
            presenter.mRootView.setRefreshing(false);
            return;
        }
        List<HomeBean> datas = response.getData().getList();
        // Each bean is changed in place, so the list handed to the view is the same object with
        // every item already marked.
        for (HomeBean data : datas) {
            data.setOldItmType();
        }
        presenter.mRootView.showHomeList(datas);
    }
}
