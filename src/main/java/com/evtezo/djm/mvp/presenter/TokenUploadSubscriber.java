/*
 * First step of uploading a live cover. It receives an upload key and token from the server and
 * hands them, with owner.extra as the data to send, to the shared Qiniu UploadManager.
 * CoverUploadCallback then finishes the flow. The progress indicator stays visible during the
 * upload and is hidden either by that callback or here, on a failed or rejected request.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TokenUploadSubscriber
        extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    /**
     * owner gives access to both the presenter (for the view and application) and the data being
     * uploaded.
     */
    final OpenLivePushTokenCallback owner;

    TokenUploadSubscriber(
            OpenLivePushTokenCallback owner,
            RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);

        this.owner = owner;
    }

    @Override
    public void onError(Throwable t) {
        ((LivePushContract.LivePushView) owner.presenter.mRootView).hideProgress();
        ((LivePushContract.LivePushView) owner.presenter.mRootView).showRoomId(
                owner.presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> data) {
        // On code 200 the progress is not hidden here; CoverUploadCallback hides it once the
        // upload completes, success or not.
        if (data.getCode() == 200) {
            UploadManagerHolder.getUploadManager()
                    .put(owner.extra, data.getData().getKey(), data.getData()
                                    .getToken(),
                            new CoverUploadCallback(this), null);
        } else {
            ((LivePushContract.LivePushView) owner.presenter.mRootView).hideProgress();
            ((LivePushContract.LivePushView) owner.presenter.mRootView).showRoomId(
                    data.getMsg());
        }
    }
}
