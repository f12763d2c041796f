/*
 * Subscriber for saving the user profile on UserEditPresenter. A 200 reply posts an EditUserEvent
 * on the default EventBus, and any other reply toasts the server message in the center. A network
 * error passes the net_err text to showSaveResult before the base handler reports it.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

class UserEditSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final UserEditPresenter presenter;

    UserEditSubscriber(UserEditPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((SaveDataContract.View2) this.presenter.mRootView).showSaveResult(this.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean bean) {
        // On success the view is not called directly; any reaction comes from EditUserEvent
        // subscribers.
        if (bean.getCode() == 200) {
            EventBus.getDefault().post(new EditUserEvent());
        } else {
            ToastUtil.showCenterToast(bean.getMsg());
        }

    }
}
