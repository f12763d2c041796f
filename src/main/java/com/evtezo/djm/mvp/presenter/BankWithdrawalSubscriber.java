/*
 * Delivers a withdrawal reply for a BankSendMsgPresenter to its UnbindContract.View2, typed so
 * that the payload is a WithdrawalBean. The loading indicator is hidden on every value or error
 * before any branch runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WithdrawalBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BankWithdrawalSubscriber
        extends ErrorHandleSubscriber<BaseBean<WithdrawalBean>> {
    final BankSendMsgPresenter presenter;

    BankWithdrawalSubscriber(BankSendMsgPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // net_err is toasted from presenter.application before super.onError forwards the
        // throwable to the RxErrorHandler.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<WithdrawalBean> response) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        // On code 200 the WithdrawalBean from getData is handed to showWithdrawal unchanged. Other
        // codes toast getMsg, and the view gets no data.
        if (response.getCode() == 200) {
            ((UnbindContract.View2) presenter.mRootView).showWithdrawal(response.getData());
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
