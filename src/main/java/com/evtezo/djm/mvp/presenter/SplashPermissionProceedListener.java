package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

/**
 * Splash phone permission step: storage permission is always requested next, whatever the outcome.
 */
class SplashPermissionProceedListener implements PermissionUtil.RequestPermission {
    /**
     * Every outcome below calls the same next step on this presenter.
     */
    final SplashPresenter presenter;

    SplashPermissionProceedListener(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // A grant ends up on the same path as both denials.
        this.presenter.requestStoragePermission();
    }

    /**
     * Denial does not stop startup; the flow continues to storage.
     */
    @Override
    public void onRequestPermissionFailure(List<String> list) {
        this.presenter.requestStoragePermission();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        // Even a permanent denial moves on, so the splash never stalls here.
        this.presenter.requestStoragePermission();
    }
}
