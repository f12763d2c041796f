/*
 * Handles the response to a delete request made through MyCollectPresenter. A 200 code hides the
 * view's progress, and any other code toasts the message from the server. If the request fails,
 * the base error handling runs first and then the delete-error string is toasted.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectDeleteSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final MyCollectPresenter presenter;

    MyCollectDeleteSubscriber(MyCollectPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.delete_error));
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> listBeanBaseBean) {
        // A null response fails both checks, so no toast is shown and the progress is left as it
        // is.
        if (listBeanBaseBean != null && listBeanBaseBean.getCode() == 200) {
            presenter.mRootView.hideProgress();
        } else {
            if (listBeanBaseBean != null) {
                ToastUtil.showBottomToast(listBeanBaseBean.getMsg());
            }


        }
    }
}
