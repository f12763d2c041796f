/*
 * Handles the response to a withdrawal-password change made through SetWithdrawalPwdPresenter, and
 * hides the loading on every path. A 200 code calls showChangeSuccess, and any other code toasts
 * the server message. A failed request toasts the network-error string and then runs the base
 * error handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetWithdrawalPwdSubscriber2 extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final SetWithdrawalPwdPresenter presenter;

    SetWithdrawalPwdSubscriber2(SetWithdrawalPwdPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> emptyDataBaseBean) {
        presenter.mRootView.hideLoading();
        // The response is read without a null check, so a null body would throw here.
        if (emptyDataBaseBean.getCode() == 200) {
            presenter.mRootView.showChangeSuccess();

        } else {
            ToastUtil.showBottomToast(emptyDataBaseBean.getMsg());
        }

    }
}
