/*
 * Delivers one page of the collection list from MyCollectPresenter to its view. The refresh flag,
 * fixed when the subscriber is built, decides how the view reacts. A non-empty list has
 * setOldItmType called on each item and then goes to showList along with the flag. An empty list
 * shows the error view when refresh is true and the empty view otherwise.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final MyCollectPresenter presenter;
    final boolean refresh;

    MyCollectListSubscriber(MyCollectPresenter presenter, RxErrorHandler rxErrorHandler, boolean refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // On failure, a refresh request dismisses the loading, while any other request stops the
        // refreshing indicator.
        if (refresh) {
            presenter.mRootView.dismissLoading();
        } else {
            presenter.mRootView.setRefreshing(false);
        }

    }

    @Override
    public void onNext(BaseBean<HomeListBean> listBeanBaseBean) {
        if (!refresh) {
            // A non-refresh request turns the refreshing state on as each page arrives, before the
            // data is checked.
            presenter.mRootView.setRefreshing(true);
        }
        if (listBeanBaseBean != null && listBeanBaseBean.getData() != null) {
            List<HomeBean> list = listBeanBaseBean.getData().getList();
            // getList() must not return null here, or size() throws.
            if (list.size() > 0) {
                for (HomeBean bean : list) {
                    bean.setOldItmType();
                }
                presenter.mRootView.showList(list, refresh);
            } else {

                if (refresh) {
                    presenter.mRootView.showError();

                } else {
                    presenter.mRootView.showEmptyView();

                }
            }
        } else {
            // A missing body or missing data shows the error view only for a refresh request.
            // Otherwise the view is left unchanged.
            if (refresh) {
                presenter.mRootView.showError();

            }
        }
    }
}
