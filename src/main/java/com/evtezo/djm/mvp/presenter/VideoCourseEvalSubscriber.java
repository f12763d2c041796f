/*
 * Handles a course-evaluation list response. On code 200 it sends the data's list to
 * showEvaluationList; a non-200 code or a network error is shown through showMessage.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseEvalSubscriber extends ErrorHandleSubscriber<BaseBean<VideoCourseEvalBean>> {
    final VideoCourseEvalutaionPresenter presenter;

    VideoCourseEvalSubscriber(VideoCourseEvalutaionPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // The net_err text is read through AppInitializer.getString rather than a field on the
        // presenter. It is shown before the base handler processes the error.
        presenter.mRootView.showMessage(AppInitializer.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<VideoCourseEvalBean> baseBean) {
        if (baseBean.getCode() == 200) {
            // Only the lists part of the data reaches the view.
            presenter.mRootView.showEvaluationList(baseBean.getData().getLists());
        } else {
            // A non-200 code passes the server's msg straight to showMessage, and the list view is
            // not changed.
            presenter.mRootView.showMessage(baseBean.getMsg());
        }
    }
}
