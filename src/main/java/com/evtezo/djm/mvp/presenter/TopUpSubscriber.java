/*
 * Handles the reply to a top-up order request, and loading is hidden in every outcome. A code 200
 * reply starts Alipay with the order's param and order id. Any other code, or an error, shows a
 * bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.entry.AliPayOrderInfoBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TopUpSubscriber extends ErrorHandleSubscriber<BaseBean<AliPayOrderInfoBean>> {

    final TopUpPresenter presenter;

    TopUpSubscriber(TopUpPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((PayContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // super passes the error to RxErrorHandler after the view has been reset.
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<AliPayOrderInfoBean> baseRespond) {
        ((PayContract.View2) presenter.mRootView).hideLoading();
        // getData() is read only on code 200; for any other code only getMsg() is used.
        if (baseRespond.getCode() == 200) {
            ((PayContract.View2) presenter.mRootView).startAliPay(baseRespond.getData().getParam(),
                    baseRespond.getData().getOrder_id());
        } else {
            ToastUtil.showBottomToast(baseRespond.getMsg());
        }
    }
}
