/*
 * Reports the result of a clear request from MyCollectPresenter to the MyListView; clearMode picks
 * what a success does.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.JsonObject;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.MyListContract.MyListView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyCollectSubscriber3 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    /**
     * A value of 1 only hides the progress indicator. Any other value, such as 0 or 2, clears the
     * shown list.
     */
    final int clearMode;
    final MyCollectPresenter presenter;

    MyCollectSubscriber3(MyCollectPresenter myCollectPresenter, RxErrorHandler errorHandler, int clearMode) {
        super(errorHandler);
        this.presenter = myCollectPresenter;
        this.clearMode = clearMode;
    }

    public void onError(Throwable t) {
        // After the base class routes the error to the RxErrorHandler, the view shows the
        // localized clear_error text from AppInitializer.getString.
        super.onError(t);
        ((MyListView) this.presenter.mRootView).showMessage(AppInitializer.getString(R.string.clear_error));
    }

    public void onNext(BaseBean<JsonObject> bean) {
        // A null response does nothing. A non-null response with any code other than 200 shows the
        // server's message. For example, code 200 with clearMode 1 hides progress, and code 200
        // with clearMode 0 clears the list.
        if (bean != null && bean.getCode() == 200) {
            if (this.clearMode == 1) {
                ((MyListView) this.presenter.mRootView).hideProgress();
            } else {
                ((MyListView) this.presenter.mRootView).clearList();
            }
        } else if (bean != null) {
            ((MyListView) this.presenter.mRootView).showMessage(bean.getMsg());
        }
    }
}
