/*
 * Passes a system-message reply to MsgSystemPresenter's view, together with a flag derived from
 * mode. A non-200 code shows the server message. A stream error runs the base handler, then shows
 * net_err.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MsgSystemSubscriber extends ErrorHandleSubscriber<BaseBean<MsgSystemBean>> {
    final MsgSystemPresenter presenter;
    /**
     * Only compared with 1; for example, mode 2 or 0 both pass false to showSystemMessages.
     */
    final int mode;

    MsgSystemSubscriber(MsgSystemPresenter presenter, RxErrorHandler handler, int mode) {
        super(handler);
        this.presenter = presenter;
        this.mode = mode;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<MsgSystemBean> baseBean) {
        if (baseBean.getCode() == 200) {
            // Only the code is checked here, so a 200 reply with null data reaches the view as
            // null.
            presenter.mRootView.showSystemMessages(baseBean.getData(), mode == 1);
        } else {
            presenter.mRootView.showMessage(baseBean.getMsg());
        }
    }
}
