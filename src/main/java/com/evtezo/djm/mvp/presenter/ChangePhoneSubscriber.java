/*
 * Handles the reply to a phone-change request made by ChangePhonePresenter. Both outcomes hide the
 * loading indicator first. A 200 code starts the countdown and passes along the flag given at
 * construction. Any other code shows the server message, and a failure shows the net_err string
 * before the base handler sees it.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePhoneSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final ChangePhonePresenter presenter;
    /**
     * This flag is fixed when the subscriber is created and is only forwarded to showCountdown;
     * the response does not change it.
     */
    final boolean success;

    ChangePhoneSubscriber(ChangePhonePresenter presenter, RxErrorHandler errorHandler, boolean success) {
        super(errorHandler);
        this.presenter = presenter;
        this.success = success;
    }

    @Override
    public void onError(Throwable t) {
        ((PhoneContract.View2) presenter.mRootView).hideLoading();
        ((PhoneContract.View2) presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean baseResponse) {
        ((PhoneContract.View2) presenter.mRootView).hideLoading();
        if (baseResponse.getCode() == 200) {
            ((PhoneContract.View2) presenter.mRootView).showCountdown(success);
        } else {
            ((PhoneContract.View2) presenter.mRootView).showError(baseResponse.getMsg());
        }
    }
}
