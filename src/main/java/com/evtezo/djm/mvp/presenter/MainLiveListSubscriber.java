/*
 * Loads home category data for a MainLiveListPresenter and shows it on a
 * HomeTagContract.HomeTagView. Both failure paths report through the view's showMessage rather
 * than a toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MainLiveListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeCategoryEntry>> {
    final MainLiveListPresenter presenter;
    MainLiveListSubscriber(MainLiveListPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // super.onError runs first, so the RxErrorHandler sees the throwable before the view shows
        // the net_err text.
        super.onError(t);
        ((HomeTagContract.HomeTagView) presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<HomeCategoryEntry> response) {
        // Code 200 passes the whole HomeCategoryEntry to showTags. Any other code shows getMsg.
        if (response.getCode() == 200) {
            ((HomeTagContract.HomeTagView)presenter.mRootView).showTags(response.getData());
        } else {
            ((HomeTagContract.HomeTagView)presenter.mRootView).showMessage(response.getMsg());
        }
    }


}
