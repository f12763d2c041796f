/*
 * Delivers a page of orders fetched for MyOrdersPresenter to its view, along with a refresh flag
 * fixed when the request was made.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyOrdersListSubscriber extends ErrorHandleSubscriber<BaseBean<MyOrdersBean>> {
    final MyOrdersPresenter presenter;
    /**
     * Stored as an int and turned into a boolean only when the orders are shown.
     */
    final int refresh;

    MyOrdersListSubscriber(MyOrdersPresenter presenter, RxErrorHandler rxErrorHandler, int refresh) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable t) {
        // The library handler runs first; the view then shows the generic network error message.
        super.onError(t);
        presenter.mRootView.showMessage(presenter.mApplication.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<MyOrdersBean> tokenBeanBaseBean) {
        if (tokenBeanBaseBean.getCode() == 200) {
            // The flag is true only when refresh equals 1, so 0, 2 or any other value gives false.
            // A non-200 code shows the server message and no orders.
            presenter.mRootView.showOrders(tokenBeanBaseBean.getData(), refresh == 1);
         } else {
            presenter.mRootView.showMessage(tokenBeanBaseBean.getMsg());
        }
    }
}
