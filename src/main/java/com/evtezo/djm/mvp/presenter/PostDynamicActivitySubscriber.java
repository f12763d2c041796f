/*
 * Handles the publish result for PostDynamicActivityPresenter. A 200 code shows a centered toast
 * and tells the view the post succeeded. Any other code toasts the server's msg instead. The
 * loading indicator is hidden after every response and on error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PostDynamicActivitySubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final PostDynamicActivityPresenter presenter;

    PostDynamicActivitySubscriber(PostDynamicActivityPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        ((PublishContract.View2)this.presenter.mRootView).hideLoading();
        // The view's indicator is hidden before delegating, so the error handler's own reporting
        // happens after loading has stopped.
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> bean) {
        if (bean.getCode() == 200) {
            ToastUtil.showCenterToast("发布成功");
            ((PublishContract.View2)this.presenter.mRootView).showPublishSuccess();
        } else {
            ToastUtil.showCenterToast(bean.getMsg());
        }

        ((PublishContract.View2)this.presenter.mRootView).hideLoading();
    }
}
