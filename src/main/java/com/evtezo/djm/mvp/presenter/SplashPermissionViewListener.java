package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.SplashAdContract;

import java.util.List;

/**
 * Last splash permission step: the splash closes whatever the result, and directories are set up
 * only when storage is granted.
 */
class SplashPermissionViewListener implements PermissionUtil.RequestPermission {
    /**
     * Every callback casts mRootView to SplashAdContract.View2, so the attached view must
     * implement it.
     */
    final SplashPresenter presenter;

    SplashPermissionViewListener(SplashPresenter splashPresenter) {
        this.presenter = splashPresenter;
    }

    /**
     * Only this outcome creates directories; both failures go straight to closeSplash.
     */
    @Override
    public void onRequestPermissionSuccess() {
        // Directories are created before the splash closes, so later screens find them in place.
        AppInitializer.initDirs();
        ((SplashAdContract.View2) this.presenter.mRootView).closeSplash();
    }

    /**
     * Without storage permission initDirs is skipped, yet the app still leaves the splash.
     */
    @Override
    public void onRequestPermissionFailure(List<String> list) {
        ((SplashAdContract.View2) this.presenter.mRootView).closeSplash();
    }

    /**
     * A permanent denial also closes the splash, so startup never blocks.
     */
    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> list) {
        ((SplashAdContract.View2) this.presenter.mRootView).closeSplash();
    }
}
