package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.app.event.GoSetPermissionEvent;
import com.evtezo.djm.mvp.contract.HomeBannerContract;

import java.util.List;

/**
 * Bridges a permission request to the home banner view; position is carried through so the success
 * path can report it back.
 */
class MediaPermissionCallback
        implements PermissionUtil.RequestPermission {
    /**
     * Each callback casts mRootView to HomeBannerView, so MainPresenter's view must implement it
     * or the cast throws ClassCastException.
     */
    final MainPresenter presenter;

    final int position;

    MediaPermissionCallback(
            MainPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    /**
     * Any plain denial only shows a message; no retry is made here.
     */
    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        ((HomeBannerContract.HomeBannerView) presenter.mRootView)
                .showMessage("拒绝相关权限,功能无法使用");
    }

    /**
     * Permanent denial sends the user toward the settings screen, since a fresh request would not
     * show the system prompt again.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        ((HomeBannerContract.HomeBannerView) presenter.mRootView)
                .onGoSetPermissionEvent(new GoSetPermissionEvent("照相机，录制音频和储存权限"));
    }

    /**
     * position reaches startPublish unchanged. The view uses it to tell which request was granted.
     */
    @Override
    public void onRequestPermissionSuccess() {
        ((HomeBannerContract.HomeBannerView) presenter.mRootView).startPublish(
                position);
    }
}
