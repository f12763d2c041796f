package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Sends a follow change and mirrors it in the local HomeBean on success.
 */
class DynamicFollowUserSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final DynamicFollowPresenter presenter;
    final HomeBean bean;

    /**
     * The bean is the same object shown in the view; it is changed in place.
     */
    DynamicFollowUserSubscriber(DynamicFollowPresenter followPresenter, RxErrorHandler handler, HomeBean homeBean) {
        super(handler);
        presenter = followPresenter;
        bean = homeBean;
    }

    @Override
    public void onError(Throwable t) {
        // Loading is hidden on failure too, so the view does not stay busy.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showToast(presenter.application.getString(R.string.net_err));
        // Calling super keeps the RxErrorHandler handling the throwable after the toast.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean t) {
        presenter.mRootView.hideLoading();
        // Only code 200 counts as success. Any other code leaves the bean untouched and shows the
        // server's message instead.
        if (t.getCode() == 200) {
            // Flip the local follow flag once the server accepted the change.
            bean.setIs_follow(bean.getIs_follow() == 1 ? 0 : 1);
            // The flip maps 1 to 0, and maps 0 or any other value, e.g. 2, to 1.
            presenter.mRootView.updateHome(bean);
        } else {
            presenter.mRootView.showToast(t.getMsg());
        }
    }
}
