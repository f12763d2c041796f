/*
 * Handles the reply to setting a withdrawal password. The loading indicator is hidden first in
 * every case. A 200 code then shows success; any other code toasts the server message. A stream
 * error toasts the localized network-error string before reaching the RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetWithdrawalPwdSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final SetWithdrawalPwdPresenter presenter;

    SetWithdrawalPwdSubscriber(SetWithdrawalPwdPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }
    @Override
    public void onError(Throwable t) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        // The application context is read from the presenter, so this runs only while the
        // presenter still holds it.
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        // Only code 200 counts as success. Every other code is shown to the user as the server's
        // message text.
        if (bean.getCode() == 200) {
            ((PasswordContract.View2) this.presenter.mRootView).showSetPwdSuccess();
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
