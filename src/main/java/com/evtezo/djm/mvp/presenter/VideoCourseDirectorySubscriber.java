/*
 * Delivers a video-course detail response to VideoCourseDirectoryPresenter's view. On code 200 the
 * view gets the list from the data, otherwise it gets the server message, and a failure shows
 * net_err.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 视频课程详情
 */
class VideoCourseDirectorySubscriber extends ErrorHandleSubscriber<BaseBean<VideoCourseDescBean>> {

    final VideoCourseDirectoryPresenter presenter;

    VideoCourseDirectorySubscriber(VideoCourseDirectoryPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((VideoDirectoryContract.VideoDirectoryView) presenter.mRootView).showMessage(AppInitializer.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<VideoCourseDescBean> videoCourseDescBean) {
        if (videoCourseDescBean.getCode() == 200) {
            ((VideoDirectoryContract.VideoDirectoryView) presenter.mRootView).showDirectory(videoCourseDescBean.getData().getLists());

        } else {
            ((VideoDirectoryContract.VideoDirectoryView) presenter.mRootView).showMessage(videoCourseDescBean.getMsg());
        }
    }
}
