/*
 * Handles the bank card lookup for MyBankCardPresenter. Both success and failure first hide the
 * view's loading state, then either show the card or show a toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BankCardContract;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyBankCardSubscriber extends ErrorHandleSubscriber<BaseBean<BankCardInfo>> {
    final MyBankCardPresenter presenter;

   MyBankCardSubscriber(MyBankCardPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((BankCardContract.BankCardView)this.presenter.mRootView).hideLoading();
        // The local network error toast appears before the base handler runs its own error
        // handling.
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<BankCardInfo> bean) {
        ((BankCardContract.BankCardView)this.presenter.mRootView).hideLoading();
        // Codes 200 and 1011 both count as success and pass the whole response to showCard. Any
        // other code, for example 500, shows only the server message from getMsg.
        if (bean.getCode() != 200 && bean.getCode() != 1011) {
            ToastUtil.showBottomToast(bean.getMsg());
        } else {
            ((BankCardContract.BankCardView)this.presenter.mRootView).showCard(bean);
        }
    }
}
