/*
 * Handles the token response of a password-reset request. It clears the loading state on both
 * success and failure. On code 200 it stores the returned token in the shared UserSession; any
 * other code, or a network error, is shown to the view as a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FindPwdTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final FindPWDPresenter presenter;

    FindPwdTokenSubscriber(FindPWDPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The view is updated before super.onError, so the loading indicator and the net_err
        // message appear even though the RxErrorHandler also processes the same exception.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showRegisterMessage(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<TokenBean> baseBean) {
        presenter.mRootView.hideLoading();
        // The token is saved in UserSession before onPwdChanged is called, so the view already
        // sees the new token when it reacts. Any code other than 200 passes the server's msg to
        // showPwdError instead.
        if (baseBean.getCode() == 200) {
            UserSession.getInstance().setLoginToken(baseBean.getData().getToken());
            presenter.mRootView.onPwdChanged();
        }else{
            presenter.mRootView.showPwdError(baseBean.getMsg());
        }
    }
}
