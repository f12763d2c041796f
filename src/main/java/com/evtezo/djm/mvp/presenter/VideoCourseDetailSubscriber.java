/*
 * Shows a course detail reply from a VideoCoursePresenter on a
 * VideoCourseDetailContract.VideoCourseDetailView. Code 200 passes the VideoCourseDetailBean to
 * showCourseDetail. A non-200 reply shows the server message and then closes the screen through
 * killMyself, while a failed stream only shows the net_err text and leaves the screen open.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseDetailSubscriber
        extends ErrorHandleSubscriber<BaseBean<VideoCourseDetailBean>> {
    final VideoCoursePresenter presenter;

    VideoCourseDetailSubscriber(VideoCoursePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                .showMessage(AppInitializer.getString(R.string.net_err));
        // The error text is read through AppInitializer.getString rather than
        // presenter.application, and it is shown before super.onError forwards the throwable.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<VideoCourseDetailBean> response) {
        if (response.getCode() == 200) {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .showCourseDetail(response.getData());
        } else {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .showMessage(response.getMsg());

            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .killMyself();
        }
    }
}
