/*
 * Shows the report reasons from a 200 reply on ReportPresenter's view. Any other reply shows its
 * message as a bottom toast. A stream error shows the net_err toast before the base error handling
 * runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReportListSubscriber extends ErrorHandleSubscriber<BaseBean<List<String>>> {
    final ReportPresenter presenter;

    ReportListSubscriber(ReportPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Unlike HomeListSubscriber, the toast is shown before super.onError rather than after it.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<List<String>> baseBean) {
        if (baseBean.getCode() == 200) {
            // The data list is passed as received, with no null or empty check.
            presenter.mRootView.showReportReasons(baseBean.getData());
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
