/*
 * Handles the BaseBean result of an AuthEnterprisePresenter request and reports it to the
 * presenter's root view, cast to MediaContract.View2. A code of 200 goes to showMediaResult. Any
 * other code sends the server message to showUploadedUrl, and a failed request sends the
 * network-error string there.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.MediaContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AuthEnterpriseSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final AuthEnterprisePresenter presenter;

    AuthEnterpriseSubscriber(AuthEnterprisePresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((MediaContract.View2) presenter.mRootView).showUploadedUrl(presenter.application.getString(R.string.net_err));
        // The view gets the error text before the base handler runs its own error handling.
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean result) {
        ((MediaContract.View2)  presenter.mRootView).hideLoading();
        // Only 200 counts as success, and the loading is hidden before either branch.
        if (result.getCode() == 200) {
            ((MediaContract.View2)  presenter.mRootView).showMediaResult(result);

        }else {
            ((MediaContract.View2)  presenter.mRootView).showUploadedUrl(result.getMsg());
        }

    }
}
