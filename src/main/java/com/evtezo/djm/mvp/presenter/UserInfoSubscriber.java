/*
 * Handles a user info response for UserPresenter. It shows the UserBean on the LoginContract2
 * View2 when the code is 200, and otherwise reports a failed bind with the server's message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.LoginContract2.View2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserInfoSubscriber extends ErrorHandleSubscriber<BaseBean<UserBean>> {
    final UserPresenter presenter;

    UserInfoSubscriber(UserPresenter userPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = userPresenter;
    }

    public void onError(Throwable t) {
        ((View2) this.presenter.mRootView).onBindResult(false, AppInitializer.getString(R.string.net_err));
        super.onError(t);
    }

    public void onNext(BaseBean<UserBean> data) {
        // For example, code 200 passes data.getData() to showUserInfo, while code 401 passes false
        // and the server's message to onBindResult.
        if (data.getCode() == 200) {
            ((View2) this.presenter.mRootView).showUserInfo(data.getData());
        } else {
            ((View2) this.presenter.mRootView).onBindResult(false, data == null ? "" : data.getMsg());
        }
    }
}
