/*
 * Handles the card-info reply for the bind bank card view, and hides loading first on every path.
 * Code 200 passes the BankCardInfo payload to showCardType. Any other code shows the server
 * message as a bottom toast. A network failure toasts the net_err string, and the error then
 * reaches the RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BindBankCardSubscriber extends ErrorHandleSubscriber<BaseBean<BankCardInfo>> {
    final BindBankCardPresenter presenter;

    BindBankCardSubscriber(BindBankCardPresenter bindBankCardPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=bindBankCardPresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<BankCardInfo> bean) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        if (bean.getCode()==200) {
            ((BankCardContract2.View2) presenter.mRootView).showCardType(bean.getData());
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
