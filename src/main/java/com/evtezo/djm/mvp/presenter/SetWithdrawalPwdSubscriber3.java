/*
 * Subscriber for another password-change request on SetWithdrawalPwdPresenter that returns a JSON
 * payload. Every outcome hides loading. A 200 code shows the change-success view, any other code
 * toasts the server message, and a network error toasts net_err before the base handler runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetWithdrawalPwdSubscriber3 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final SetWithdrawalPwdPresenter presenter;

    SetWithdrawalPwdSubscriber3 ( SetWithdrawalPwdPresenter presenter, RxErrorHandler handler ) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError ( Throwable e ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext ( BaseBean<JsonObject> bean ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        // The JsonObject payload is not read; only the status code decides between success and the
        // server message.
        if ( bean.getCode() == 200 ) {
            ((PasswordContract.View2) this.presenter.mRootView).showChangeSuccess();
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
