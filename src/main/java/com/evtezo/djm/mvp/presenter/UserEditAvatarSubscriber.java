package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.UploadManagerHolder;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.FileUploader;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives an upload token, then uploads the processed avatar file with it.
 */
class UserEditAvatarSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final UserEditPresenter presenter;
    final FileUploader fileProcessor;
    final String filePath;

    UserEditAvatarSubscriber(UserEditPresenter presenter, RxErrorHandler errorHandler, FileUploader fileProcessor, String filePath) {
        super(errorHandler);
        this.presenter = presenter;
        this.fileProcessor = fileProcessor;
        this.filePath = filePath;
    }

    @Override
    public void onError(Throwable e) {
        // A failed token request hides the loading; the error handler says what failed.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<TokenBean> getTokenResultBaseBean) {
        // A non-200 response means no upload: the loading is hidden and the failure is shown.
        if (getTokenResultBaseBean.getCode() == 200) {
            fileProcessor.process(filePath, file -> {
                // Key and token both come from the token response and are used for the same
                // upload.
                UploadManagerHolder.getUploadManager().put(file, getTokenResultBaseBean.getData().getKey(),
                        getTokenResultBaseBean.getData().getToken(), (key1, responseInfo, jsonObject) -> {
                            // The event and the success toast only for an upload that went
                            // through; a failed one says so.
                            if (responseInfo.isOK()) {
                                EventBus.getDefault().post(new EditUserEvent());
                            }
                            ToastUtil.showCenterToast(responseInfo.isOK() ? "头像上传成功" : "头像上传失败");
                            // The view may be gone by the time the upload finishes, hence the null
                            // check.
                            if (presenter.mRootView != null) {

                                presenter.mRootView.hideLoading();
                            }
                        }, null);
            });

        } else {
            ToastUtil.showCenterToast("头像上传失败");
            if (presenter.mRootView != null) {
                presenter.mRootView.hideLoading();
            }
        }
    }
}
