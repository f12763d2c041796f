/*
 * Subscriber for a withdrawal-password change on SetWithdrawalPwdPresenter. It hides loading in
 * every outcome, reports success to the view on a 200 code, and otherwise toasts the server
 * message. On a network error it toasts net_err and then lets the base handler run.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetWithdrawalPwdSimpleSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final SetWithdrawalPwdPresenter presenter;

    SetWithdrawalPwdSimpleSubscriber ( SetWithdrawalPwdPresenter presenter, RxErrorHandler handler ) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError ( Throwable e ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        // The base handler runs last, after the view has stopped loading and the toast is up.
        super.onError(e);
    }

    @Override
    public void onNext ( BaseBean bean ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        // Success depends only on the code; no data payload is expected.
        if ( bean.getCode() == 200 ) {
            ((PasswordContract.View2) this.presenter.mRootView).showChangeSuccess();
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
