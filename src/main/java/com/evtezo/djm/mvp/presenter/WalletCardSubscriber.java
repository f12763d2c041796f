/*
 * Shows bank-card information from WalletPresenter's request on the view. The loader is hidden on
 * both paths. A stream error toasts net_err before the base error handling runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class WalletCardSubscriber extends ErrorHandleSubscriber<BaseBean<BankCardInfo>> {
    final WalletPresenter presenter;

    WalletCardSubscriber(WalletPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<BankCardInfo> baseBean) {
        // The loader is hidden before anything else so it is cleared whatever the view does with
        // the reply.
        presenter.mRootView.hideLoading();
        // The whole BaseBean is passed without checking its code, so deciding between success and
        // failure falls to the view.
        presenter.mRootView.showCardInfo(baseBean);
    }
}
