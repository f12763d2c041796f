/*
 * Receives the outcome of the permission request made before a top-up in TopUpPresenter: a grant
 * calls the view's onPayFinish, and a plain denial shows a message that the top-up cannot proceed.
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
class TopUpPermissionCallback implements PermissionUtil.RequestPermission {
    /**
     * Presenter whose view receives the grant and denial results.
     */
    final TopUpPresenter presenter;

    TopUpPermissionCallback(TopUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        //请求权限成功
        presenter.mRootView.onPayFinish();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("拒绝相关权限,无法充值");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
