/*
 * Fetches bank info for a RedPacketWithdrawlPresenter and hands it to a WithdrawContract2.View2,
 * hiding loading on both a value and an error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.entry.BankInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedPacketWithdrawlInfoSubscriber
        extends ErrorHandleSubscriber<BaseBean<BankInfo>> {
    final RedPacketWithdrawlPresenter presenter;

    RedPacketWithdrawlInfoSubscriber(RedPacketWithdrawlPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // The toast is shown first, and then super.onError forwards the throwable to the
        // RxErrorHandler.
        super.onError(t);
    }

    /**
     * The whole BaseBean goes to showBankInfo with no code check here, so telling success from
     * failure through getCode and getMsg is left to the view.
     */
    @Override
    public void onNext(BaseBean<BankInfo> response) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        ((WithdrawContract2.View2) presenter.mRootView).showBankInfo(response);
    }
}
