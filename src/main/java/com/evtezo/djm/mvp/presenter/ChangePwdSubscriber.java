/*
 * Reports a ChangePwdPresenter request to its view. The loading indicator is hidden on every
 * outcome, code 200 starts the countdown with the flag given at construction, and any other code
 * or a network error shows a message through showMessage4.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ChangePwdSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final ChangePwdPresenter presenter;
    /**
     * Passed unchanged to showCountdown on success.
     */
    final boolean flag;

    ChangePwdSubscriber(ChangePwdPresenter presenter, RxErrorHandler rxErrorHandler, boolean flag) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessage4(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean bean) {
        presenter.mRootView.hideLoading();
        if (bean.getCode() == 200) {
            presenter.mRootView.showCountdown(flag);
        } else {
            presenter.mRootView.showMessage4(bean.getMsg());
        }
    }
}
