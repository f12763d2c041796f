/*
 * Refreshes the stored red notice data for UserPresenter. On code 200 it saves the payload in
 * UserPreferences and posts a RedNoticeEvent on the event bus.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.event.RedNoticeEvent;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedNoticeSubscriber2 extends ErrorHandleSubscriber<BaseBean<RedNoticeBean>> {
    final UserPresenter presenter;

    RedNoticeSubscriber2(UserPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<RedNoticeBean> redNoticeBeanBaseBean) {
        if (redNoticeBeanBaseBean.getCode() == 200) {
            // The data is saved before the event is posted, so handlers of the event read the new
            // value. Any other code is ignored without a message, and errors go only to the
            // inherited onError.
            UserPreferences.getInstance().setRedNotice(redNoticeBeanBaseBean.getData());
            EventBusManager.getInstance().post(new RedNoticeEvent());
        }
    }
}
