/*
 * Sends a page of interaction messages to the view for MsgInteractionPresenter. Only a 200 code
 * reaches the view, and the type becomes a flag that is true exactly when type is 1. Other codes
 * are dropped, and failures get only the base class's handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.InteractionMsgContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MsgInteractionSubscriber extends ErrorHandleSubscriber<BaseBean<MsgInteractionBean>> {
    final MsgInteractionPresenter presenter;
    final int type;

    MsgInteractionSubscriber(MsgInteractionPresenter presenter, RxErrorHandler rxErrorHandler, int type) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onNext(BaseBean<MsgInteractionBean> baseResponse) {
        if (baseResponse.getCode() == 200) {
            ((InteractionMsgContract.InteractionMsgView) presenter.mRootView).showMessages(baseResponse.getData(), type == 1);
        }
    }
}
