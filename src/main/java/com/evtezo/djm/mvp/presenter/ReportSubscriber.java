/*
 * Completes a report submission for ReportPresenter. The loading indicator is hidden on every
 * outcome, and code 200 tells the view the report succeeded. A failed code or network error is
 * shown as a bottom toast rather than through the view.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReportSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final ReportPresenter presenter;

    ReportSubscriber(ReportPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> bean) {
        presenter.mRootView.hideLoading();
        // The JsonObject payload is not read; only the code decides the outcome.
        if (bean.getCode() == 200) {
            presenter.mRootView.showReportSuccess();
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
