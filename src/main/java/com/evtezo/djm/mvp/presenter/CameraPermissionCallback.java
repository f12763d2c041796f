package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.app.event.GoSetPermissionEvent;
import com.evtezo.djm.mvp.contract.HomeBannerContract;

import java.util.List;

/**
 * Result of a permission request from MainPresenter; requestCode is passed back to the view on
 * success.
 */
class CameraPermissionCallback implements PermissionUtil.RequestPermission {
    final MainPresenter presenter;
    final int requestCode;

    /**
     * i is the request code. It is handed unchanged to startPublish on success.
     */
    CameraPermissionCallback(MainPresenter mainPresenter, int i) {
        this.presenter=mainPresenter;
        this.requestCode = i;
    }

    /**
     * Every callback casts mRootView to HomeBannerView, so MainPresenter's view must implement it.
     * Otherwise the cast throws ClassCastException when the result arrives. A plain denial leaves
     * the request free to be made again later.
     */
    @Override//权限申请失败
    public void onRequestPermissionFailure(List<String> permissions) {
        ((HomeBannerContract.HomeBannerView) presenter.mRootView).showMessage("拒绝相关权限,功能无法使用");
    }

    /**
     * Once the user has chosen never to ask again, only settings can grant it, so the view is sent
     * there.
     */
    @Override//权限申请失败(用户选中了不再询问)
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        ((HomeBannerContract.HomeBannerView)
                presenter.mRootView).onGoSetPermissionEvent(new GoSetPermissionEvent("照相机和储存权限"));
    }

    /**
     * The stored request code lets the view tell apart which request was granted.
     */
    @Override//权限申请成功
    public void onRequestPermissionSuccess() {
        ((HomeBannerContract.HomeBannerView) presenter.mRootView).startPublish(requestCode);
    }
}
