/*
 * Handles the reply to a password change that returns a new login token. Errors hide loading and
 * show the network error text before passing to RxErrorHandler. A code 200 reply saves the token
 * and reports success, while any other code shows the server message through showCode.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePwdTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final ChangePwdPresenter presenter;

    ChangePwdTokenSubscriber(ChangePwdPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((PwdContract.View2) presenter.mRootView).hideLoading();
        ((PwdContract.View2) presenter.mRootView).showMessage4(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<TokenBean> baseRespond) {
        ((PwdContract.View2) presenter.mRootView).hideLoading();
        if (baseRespond.getCode() == 200) {
            // The new token is stored in the UserSession singleton before the view is told of
            // success.
            UserSession.getInstance().setLoginToken(baseRespond.getData().getToken());
            ((PwdContract.View2) presenter.mRootView).showChangeSuccess();
        } else {
            ((PwdContract.View2) presenter.mRootView).showCode(baseRespond.getMsg());
        }
    }
}
