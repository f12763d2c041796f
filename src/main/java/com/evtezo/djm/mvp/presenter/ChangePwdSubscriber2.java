/*
 * Turns the reply to a password request into view calls. Every error hides loading and shows the
 * network error text before RxErrorHandler gets it. A reply hides loading, then shows success on
 * code 200 or the server message otherwise.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePwdSubscriber2 extends ErrorHandleSubscriber<BaseBean> {
    final ChangePwdPresenter presenter;

    ChangePwdSubscriber2(ChangePwdPresenter presenter, RxErrorHandler handler) {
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
    public void onNext(BaseBean baseRespond) {
        ((PwdContract.View2) presenter.mRootView).hideLoading();
        // Only code 200 counts as success; any other code, including other 2xx values, shows
        // getMsg() through showError.
        if (baseRespond.getCode() == 200) {
            ((PwdContract.View2) presenter.mRootView).showFindSuccess();
        } else {
            ((PwdContract.View2) presenter.mRootView).showError(baseRespond.getMsg());
        }
    }
}
