/*
 * Subscriber for a withdrawal-password check on SetWithdrawalPwdPresenter. Every outcome first
 * hides loading. A 200 code calls showCheckResult with the flag given at construction, any other
 * code toasts the server message, and a network error toasts net_err before the base handler runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetWithdrawalPwdCallbackSubscriber extends ErrorHandleSubscriber<BaseBean> {
    /**
     * Despite its name, this flag is not used for paging here; it is passed unchanged to
     * showCheckResult, so the caller decides what it means.
     */
    final boolean isLoadMore;
    final SetWithdrawalPwdPresenter presenter;

    SetWithdrawalPwdCallbackSubscriber ( SetWithdrawalPwdPresenter presenter, RxErrorHandler handler, boolean isLoadMore ) {
        super(handler);
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError ( Throwable e ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext ( BaseBean bean ) {
        ((PasswordContract.View2) this.presenter.mRootView).hideLoading();
        // Only the status code is checked; the reply body is not read on success.
        if ( bean.getCode() == 200 ) {
            ((PasswordContract.View2) this.presenter.mRootView).showCheckResult(this.isLoadMore);
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
