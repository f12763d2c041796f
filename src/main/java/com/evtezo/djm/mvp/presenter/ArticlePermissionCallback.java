/*
 * Receives the outcome of a runtime permission request for ArticlePresenter and reacts through
 * that presenter's view: a grant opens the image picker, and a plain denial shows a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

/**
 * ================================================
 * 请求权限成功/失败时回调到这里
 * <p>
 * ================================================
 */
class ArticlePermissionCallback implements PermissionUtil.RequestPermission {
    /**
     * Presenter whose view receives the grant and denial results.
     */
    final ArticlePresenter presenter;

    ArticlePermissionCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        //请求权限成功
        presenter.mRootView.openImagePicker();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("拒绝相关权限,软件无法使用");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
