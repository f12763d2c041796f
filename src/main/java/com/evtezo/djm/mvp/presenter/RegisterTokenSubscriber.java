/*
 * Handles the token reply of the register flow. On code 200 the token goes into UserSession and
 * the view moves on with showLoading6. Otherwise loading is hidden and the server message is shown
 * through showError. A network failure does the same with the net_err string and then reaches the
 * RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegisterTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final RegisterPresenter presenter;

    RegisterTokenSubscriber(RegisterPresenter registerPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=registerPresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        ((RegisterContract.View2)
                presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> bean) {
        // hideLoading is called only in the non-200 branch; on success the loading state is left
        // to whatever showLoading6 does.
        if (bean.getCode()==200) {
            UserSession.getInstance().setLoginToken(bean.getData().getToken());
            ((RegisterContract.View2) presenter.mRootView).showLoading6();
        } else {
            ((RegisterContract.View2) presenter.mRootView).hideLoading();
            ((RegisterContract.View2) presenter.mRootView).showError(bean.getMsg());
        }
    }
}
