/*
 * Reacts to a FindPWDPresenter response. On code 200 it sets a view button's enabled state to the
 * flag fixed at construction. A non-200 code or a failure shows a message instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FindPwdFlagSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final FindPWDPresenter presenter;
    /**
     * The flag is fixed per subscriber, so enabling and disabling the button take two separate
     * subscriber instances.
     */
    final boolean flag;

    FindPwdFlagSubscriber(FindPWDPresenter presenter, RxErrorHandler handler, boolean flag) {
        super(handler);
        this.presenter = presenter;
        this.flag = flag;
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
        if (baseBean.getCode() == 200) {
            ((PasswordContract2.View2) presenter.mRootView).setButtonEnabled(flag);
        } else {
            ((PasswordContract2.View2) presenter.mRootView).showRegisterMessage(baseBean.getMsg());
        }
    }
}
