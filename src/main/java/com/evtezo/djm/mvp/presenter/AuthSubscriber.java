/*
 * Handles the authentication-info response for AuthPresenter, passing the result or the failure to
 * the presenter's view cast to CertifyContract.View2.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.CertifyContract;
import com.evtezo.djm.mvp.model.entry.AuthInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 请求认证信息
 */
class AuthSubscriber extends ErrorHandleSubscriber<BaseBean<AuthInfo>> {

    final AuthPresenter presenter;

    AuthSubscriber(AuthPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((CertifyContract.View2) presenter.mRootView).hideLoading3();
        // Called after the view update so that the shared RxErrorHandler still receives the
        // throwable.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<AuthInfo> authInfoBaseBean) {
        ((CertifyContract.View2) presenter.mRootView).hideLoading();
        // Code 200 means success and shows the payload. Any other code hands the whole response,
        // message included, to showCertifyResult.
        if (authInfoBaseBean.getCode() == 200) {
            ((CertifyContract.View2) presenter.mRootView).showCertifyInfo(authInfoBaseBean.getData());
        } else {
            ((CertifyContract.View2) presenter.mRootView).showCertifyResult(authInfoBaseBean);
        }
    }
}
