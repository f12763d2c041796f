/*
 * Handles a FindPWDPresenter request. A 200 code starts the view's countdown, while a non-200 code
 * or a failure hides loading and shows a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FindPwdSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final FindPWDPresenter presenter;

    FindPwdSubscriber(FindPWDPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((PasswordContract2.View2) presenter.mRootView).hideLoading();
        ((PasswordContract2.View2) presenter.mRootView).showRegisterMessage(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean baseBean) {
        ((PasswordContract2.View2) presenter.mRootView).hideLoading();
        // On a non-200 code the server's message goes to showCodeSent. showRegisterMessage is used
        // here only for the network-error case.
        if (baseBean.getCode() == 200) {
            ((PasswordContract2.View2) presenter.mRootView).onCodeCountdown();
        } else {
            ((PasswordContract2.View2) presenter.mRootView).showCodeSent(baseBean.getMsg());
        }
    }
}
