/*
 * Passes update data to the view's showUpdate only when the reply code is 200. Other codes are
 * ignored, and since onError is not overridden, errors go to the base handler alone.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SetupUpdateSubscriber extends ErrorHandleSubscriber<BaseBean<UpdateBean>> {
    final SetupPresenter presenter;

    SetupUpdateSubscriber(SetupPresenter setupPresenter, RxErrorHandler handler) {
        super(handler);
        presenter = setupPresenter;
    }

    @Override
    public void onNext(BaseBean<UpdateBean> t) {
        // A non-200 reply produces no view call at all, not even a message.
        if (t.getCode() == 200) {
            presenter.mRootView.showUpdate(t.getData());
        }
    }
}
