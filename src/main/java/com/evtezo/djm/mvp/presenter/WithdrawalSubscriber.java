/*
 * Handles the reply to a withdrawal request, and loading is hidden in every outcome. Errors toast
 * the network error text before RxErrorHandler gets them. A code 200 reply passes the BankCardInfo
 * data to showWithdrawResult, and other codes toast the server message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class WithdrawalSubscriber extends ErrorHandleSubscriber<BaseBean<BankCardInfo>> {
    final WithdrawalPresenter presenter;


    WithdrawalSubscriber(WithdrawalPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((WithdrawContract.WithdrawView) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<BankCardInfo> baseRespond) {
        ((WithdrawContract.WithdrawView) presenter.mRootView).hideLoading();
        // Only code 200 reaches the view's result screen; any other code leaves the view as it
        // was, apart from the hidden loading.
        if (baseRespond.getCode() == 200) {
            ((WithdrawContract.WithdrawView) presenter.mRootView).showWithdrawResult(baseRespond.getData());
        } else {
            ToastUtil.showBottomToast(baseRespond.getMsg());
        }
    }
}
