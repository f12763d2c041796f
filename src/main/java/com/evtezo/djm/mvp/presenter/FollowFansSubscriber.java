/*
 * Passes one page of FollowBean data from the server to a FollowFansPresenter's view. If the
 * request fails or the code isn't 200, a message is shown instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowFansSubscriber extends ErrorHandleSubscriber<BaseBean<FollowBean>> {
    final FollowFansPresenter presenter;
    /**
     * The value given at subscription. Only 1 makes showFollowList receive true as its second
     * argument; any other value gives false.
     */
    final int pageType;

    FollowFansSubscriber(FollowFansPresenter folloFansPresenter, RxErrorHandler errorHandler, int type) {
        super(errorHandler);
        this.presenter = folloFansPresenter;
        this.pageType = type;
    }

    @Override
    public void onError(Throwable t) {
        // The base class handles the throwable first, and then the view shows the generic network
        // error text.
        super.onError(t);
        presenter.mRootView.showMessage(AppInitializer.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<FollowBean> response) {
        if (response.getCode() == 200) {
            presenter.mRootView.showFollowList(response.getData(), pageType == 1);
        } else {
            presenter.mRootView.showMessage(response.getMsg());
        }
    }
}
