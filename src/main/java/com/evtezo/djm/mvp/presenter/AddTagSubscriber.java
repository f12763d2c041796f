/*
 * Handles the server reply to an add-tag request for AddTagPresenter and drives that presenter's
 * view. A 200 code hands the tag name back through showError. Any other code, or a failed request,
 * shows the empty state and a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AddTagSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final AddTagPresenter presenter;
    /**
     * Kept so a successful reply can pass back to the view the same name the request used.
     */
    final String tagName;

    AddTagSubscriber(AddTagPresenter addTagPresenter, RxErrorHandler h, String tagName) {
        super(h);
        presenter = addTagPresenter;
        this.tagName = tagName;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.showEmpty();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // The toast and empty state come before the base handling, so the user sees them whatever
        // RxErrorHandler then does.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> jsonObject) {
        if (jsonObject.getCode() == 200) {
            presenter.mRootView.showError(tagName);
        } else {
            presenter.mRootView.showEmpty();
            ToastUtil.showBottomToast(jsonObject.getMsg());
        }
    }
}
