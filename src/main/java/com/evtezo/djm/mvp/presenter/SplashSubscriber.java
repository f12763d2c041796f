/*
 * Handles the startup config reply for the splash view. Every outcome caches an UpdateBean in
 * AppConfigCache, either the server's or an empty one. It then either shows a splash ad or calls
 * checkVersionAndNavigate. A 200 reply also sets two static AppInitializer flags and brings the
 * login token in UserSession in line with the reply.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;
import com.evtezo.djm.util.StringUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SplashSubscriber extends ErrorHandleSubscriber<BaseBean<UpdateBean>> {
    final SplashPresenter presenter;

    SplashSubscriber(SplashPresenter splashPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=splashPresenter;
    }

    @Override
    public void onError(Throwable t) {
        // An empty UpdateBean is cached before navigating, so the cache holds a bean even when the
        // request fails.
        AppConfigCache.getInstance().setUpdateBean(new UpdateBean());
        super.onError(t);
        presenter.checkVersionAndNavigate();
    }

    @Override
    public void onNext(BaseBean<UpdateBean> bean) {
        // The data is cached only for a 200 reply; any other reply is handled like a failure.
        if (bean.getCode()==200) {
            AppConfigCache.getInstance().setUpdateBean(bean.getData());
            // The static flags debug and logEnabled are overwritten from the reply's isBigImage
            // and isOpenZfb values on every 200 reply.
            AppInitializer.debug = bean.getData().isBigImage();
            AppInitializer.logEnabled = bean.getData().isOpenZfb();
            // Three cases. Logged in with a non-blank token in the reply: that token is stored.
            // Logged in without one: user info is refreshed. Not logged in: an empty token is
            // stored.
            if (UserSession.getInstance().isLoggedIn()
                    && !StringUtils.isBlank(bean.getData().getToken())) {
                UserSession.getInstance().setLoginToken(bean.getData().getToken());
            } else if (UserSession.getInstance().isLoggedIn()) {
                UserSession.getInstance().refreshUserInfoIfLoggedIn(AppInitializer.application);
            } else {
                UserSession.getInstance().setLoginToken("");
            }
            // When an ad is present, navigation is not started here; checkVersionAndNavigate runs
            // only in the no-ad branch.
            if (bean.getData().getSplash()!=null) {
                ((SplashAdContract.View2) presenter.mRootView).showSplashAd(bean.getData().getSplash());
            } else {
                presenter.checkVersionAndNavigate();
            }
        } else {
            AppConfigCache.getInstance().setUpdateBean(new UpdateBean());
            presenter.checkVersionAndNavigate();
        }
    }
}
