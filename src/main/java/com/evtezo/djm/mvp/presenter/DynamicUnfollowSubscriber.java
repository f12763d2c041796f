/*
 * Applies the result of an unfollow request to the HomeBean passed in. Success toggles is_follow
 * on that bean and hands it to showFollowed. Any other code, and any network error, reports text
 * through showAnswer instead of a toast. The base handler still receives errors after the message
 * is shown.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class DynamicUnfollowSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final DynamicFollowPresenter presenter;
    /**
     * Held by reference and changed in place when the server returns code 200.
     */
    final HomeBean bean;

    DynamicUnfollowSubscriber(DynamicFollowPresenter followPresenter, RxErrorHandler handler, HomeBean homeBean) {
        super(handler);
        presenter = followPresenter;
        bean = homeBean;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        // The error text is the app's net_err resource, read through the presenter's injected
        // application.
        presenter.mRootView.showAnswer(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean t) {
        presenter.mRootView.hideLoading();
        if (t.getCode() == 200) {
            // Flip the local follow flag once the server accepted the change.
            bean.setIs_follow(bean.getIs_follow() == 1 ? 0 : 1);
            presenter.mRootView.showFollowed(bean);
        } else {
            presenter.mRootView.showAnswer(t.getMsg());
        }
    }
}
