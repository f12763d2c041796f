/*
 * Turns the result of a phone-change request into calls on ChangePhonePresenter's view, and hides
 * the loading indicator however the request ends.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

 class ChangePhoneSubscriber2 extends ErrorHandleSubscriber<BaseBean> {
    final ChangePhonePresenter presenter;
    ChangePhoneSubscriber2(ChangePhonePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * The view shows the generic network error string from the application's resources before the
     * throwable reaches RxErrorHandler through super.
     */
    @Override
    public void onError(Throwable throwable) {
        ((PhoneContract.View2) presenter.mRootView).hideLoading();
        ((PhoneContract.View2) presenter.mRootView).showMessage3(presenter.application.getString(R.string.net_err));
        super.onError(throwable);

    }

    @Override
    public void onNext(BaseBean baseBean) {
        ((PhoneContract.View2) presenter.mRootView).hideLoading();
        // Only code 200 counts as success, and any other code shows the server's message as an
        // error.
        if (baseBean.getCode() == 200) {

            ((PhoneContract.View2) presenter.mRootView).showChangeSuccess();
        } else {
            ((PhoneContract.View2) presenter.mRootView).showError(baseBean.getMsg());
        }
    }
}
