/*
 * Requests a push token when an upload callback fires. uploadFile sends the stored token string to
 * the presenter's model and runs the request on the io scheduler. It delivers the result on the
 * Android main thread to a TokenUploadSubscriber, which gets this callback and the presenter's
 * error handler.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.RxLifecycleUtils;

import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.util.FileUploader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

class OpenLivePushTokenCallback implements FileUploader.FileUploadCallback {

    final OpenLivePresenter presenter;

    final String token;
    final String extra;

    OpenLivePushTokenCallback(OpenLivePresenter presenter, String token, String extra) {
        this.presenter = presenter;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public void uploadFile(File file) {
        // Binding to the root view's lifecycle ends the subscription along with that view, so no
        // result is delivered after it is gone.
        OpenLivePresenter owner = presenter;
        String token = this.token;
        ((LivePushContract.LivePushModel) owner.mModel)
                .getPushToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(owner.mRootView))
                .subscribe(new TokenUploadSubscriber(this, owner.errorHandler));
    }
}
