/*
 * Turns an order result into view updates for OrdersPresenter. A 200 code shows the OrderEduBean
 * data and any other code toasts the server message. A failure toasts net_err and then passes the
 * error to the base handler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.OrderEduBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OrdersSubscriber extends ErrorHandleSubscriber<BaseBean<OrderEduBean>> {

    final OrdersPresenter presenter;

    OrdersSubscriber(OrdersPresenter ordersPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = ordersPresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((OrderContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<OrderEduBean> baseResponse) {
        ((OrderContract.View2) presenter.mRootView).hideLoading();
        if (baseResponse.getCode() == 200) {
            ((OrderContract.View2) presenter.mRootView).showOrderEdu(baseResponse.getData());
        } else {
            ToastUtil.showBottomToast(baseResponse.getMsg());
        }
    }
}
