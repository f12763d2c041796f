/*
 * Handles the reply to a live-user info request for LiveInfoPresenter. A code of 200 passes the
 * payload to the presenter's view through showUser. Any other code shows the server message as a
 * bottom toast. On a stream error it shows the localized network-error toast before the base
 * handler processes the throwable.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveInfoSubscriber extends ErrorHandleSubscriber<BaseBean<LiveUserBean>> {
    final LiveInfoPresenter presenter;

    LiveInfoSubscriber(LiveInfoPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The toast uses the presenter's application to resolve the string resource, and it is
        // shown before super.onError hands the throwable on.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<LiveUserBean> bean) {
        // Only an exact 200 counts as success. For example, a code of 201 or 500 skips showUser
        // and shows getMsg() instead.
        if (bean.getCode() == 200) {
            ((LiveUserContract.LiveUserView) presenter.mRootView).showUser(bean.getData());
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
