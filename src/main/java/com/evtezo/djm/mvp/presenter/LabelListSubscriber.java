/*
 * Handles the reply to a label list request for LabelListPresenter, telling its view to show
 * items, an error or an empty state. The refresh flag chooses which view call is made on failure
 * and when the page is empty.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LabelListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final LabelListPresenter presenter;
    final boolean refresh;

    LabelListSubscriber(LabelListPresenter presenter, RxErrorHandler handler,boolean refresh) {
        super(handler);
        this.presenter = presenter;
        this.refresh= refresh;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure a refresh hides the loading state through hideLoading7, while any other
        // request only stops the refresh indicator.
        if (refresh)
            ((LabListContract.LabListView)this.presenter.mRootView).hideLoading7();
        else
            ((LabListContract.LabListView)this.presenter.mRootView).setRefreshing(false);
    }

    @Override
    public void onNext(BaseBean<HomeListBean> homeListBeanBaseBean) {
        // A missing body or missing data shows the error view only when refreshing; otherwise
        // nothing is shown.
        if (homeListBeanBaseBean==null|| homeListBeanBaseBean.getData()==null){
            if (refresh){
                ((LabListContract.LabListView)this.presenter.mRootView).showError();
            }
            return;
        }
        List<HomeBean> list=homeListBeanBaseBean.getData().getList();
        // With items, showList receives the list, the refresh flag and 0. With zero items, refresh
        // true shows the error view and refresh false shows the empty view.
        if (list.size()>0){
            ((LabListContract.LabListView)this.presenter.mRootView).showList(list,refresh,0);
        }else{
            if (refresh)
                ((LabListContract.LabListView)this.presenter.mRootView).showError();
            else
                ((LabListContract.LabListView)this.presenter.mRootView).showEmptyView();
        }
    }
}
