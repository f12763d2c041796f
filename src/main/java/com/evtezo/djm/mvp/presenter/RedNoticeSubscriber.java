/*
 * Applies red-notice data for MainPresenter. On a 200 reply it adds follow_red to the shared
 * AppInitializer.countA, stores the whole notice in UserPreferences and asks the view to update.
 * Any other code is ignored.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedNoticeSubscriber extends ErrorHandleSubscriber<BaseBean<RedNoticeBean>> {
    final MainPresenter presenter;

    RedNoticeSubscriber(MainPresenter presenter, RxErrorHandler h) {
        super(h);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<RedNoticeBean> jsonObject) {
        if (jsonObject.getCode() == 200) {
            // Adds rather than sets: two successful replies with follow_red 3 leave countA 6
            // higher than before.
            AppInitializer.countA += jsonObject.getData().getFollow_red();
            UserPreferences.getInstance().setRedNotice(jsonObject.getData());
            presenter.mRootView.updateRedNotice();
        }
    }
}
