/*
 * Delivers the music-type data loaded by MusicLibPresenter to its view. A 200 code shows the
 * types, any other code shows the server message, and a thrown error shows the network-error
 * string.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MusicType;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MusicLibSubscriber2 extends ErrorHandleSubscriber<BaseBean<MusicType>> {

    final MusicLibPresenter presenter;

    MusicLibSubscriber2(MusicLibPresenter musicLibPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = musicLibPresenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // Unlike the article-posting subscribers, this one lets the RxErrorHandler run first and
        // shows the message after it returns.
        super.onError(throwable);
        ((MusicLibContract.MusicLibView) presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<MusicType> musicTypeBaseBean) {
        if (musicTypeBaseBean.getCode() == 200) {
            ((MusicLibContract.MusicLibView) presenter.mRootView).showMusicTypes(musicTypeBaseBean.getData());
        } else {
            ((MusicLibContract.MusicLibView) presenter.mRootView).showMessage(musicTypeBaseBean.getMsg());
        }
    }
}
