/*
 * Shows search categories on a NewsPresenter's SearchContract.SearchView from a HomeCategoryEntry
 * reply. A failed stream shows an error view, and missing data shows an empty view.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.SearchContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsTagsSubscriber extends ErrorHandleSubscriber<BaseBean<HomeCategoryEntry>> {
    final NewsPresenter presenter;
    NewsTagsSubscriber(NewsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((SearchContract.SearchView) presenter.mRootView).showErrorView();
    }

    @Override
    public void onNext(BaseBean<HomeCategoryEntry> homeRecommendTagBeanBaseBean) {
        // The reply code is not checked. A null response or null data shows the empty view, and
        // anything else goes to showCategories as getTags, even a non-200 reply that carries data.
        if (homeRecommendTagBeanBaseBean == null || homeRecommendTagBeanBaseBean.getData() == null) {
            ((SearchContract.SearchView) presenter.mRootView).showEmptyView();
            return;
        }
        ((SearchContract.SearchView) presenter.mRootView).showCategories(homeRecommendTagBeanBaseBean.getData().getTags());
    }
}
