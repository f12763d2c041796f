/*
 * Subscriber for the clear-collection request of MyCollectPresenter. A 200 reply clears the list
 * in MyListView, and any other reply shows its server message as a bottom toast. An error shows
 * the clear_error toast after the base handler has reported it.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectClearSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final MyCollectPresenter presenter;

    MyCollectClearSubscriber(MyCollectPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.clear_error));
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        // A null bean is dropped without any message, because neither branch runs for it.
        if(bean != null && bean.getCode() == 200) {
            ((MyListContract.MyListView)this.presenter.mRootView).clearList();
        } else if(bean != null) {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
