/*
 * Handles the reply to a report submission for ReportPresenter. The loading indicator is hidden on
 * both the reply and the error path. A 200 code shows success on the view. Any other code toasts
 * the server message, and a stream error toasts net_err.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReportResultSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final ReportPresenter presenter;

    ReportResultSubscriber(ReportPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Hiding the loader first means it is cleared even when the error path is taken.
        presenter.mRootView.hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        presenter.mRootView.hideLoading();
        // The JsonObject payload is never read; the outcome depends on the code alone.
        if (baseBean.getCode() == 200) {
            presenter.mRootView.showReportSuccess();
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
