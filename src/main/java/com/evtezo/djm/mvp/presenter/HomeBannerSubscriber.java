/*
 * Receives the home banner reply for MainPresenter. It stores the banner lists and live switch in
 * AppConfigCache, then pushes the layer, red packet and entry data to the presenter's view. That
 * view must implement HomeBannerContract.HomeBannerView for the casts to succeed. On failure,
 * after the RxErrorHandler has reported it, both banner lists in the cache are set to null while
 * the cached channel is left as it was.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.app.chat.AppConfigCache;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.mvp.model.entry.BannerLayerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeBannerSubscriber extends ErrorHandleSubscriber<BaseBean<BannerLayerBean>> {

    final MainPresenter presenter;

    HomeBannerSubscriber(MainPresenter mainPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=mainPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The view is not notified on failure; only the cache is cleared.
        AppConfigCache.getInstance().setHomeBanners(null);
        AppConfigCache.getInstance().setEducationBanners(null);
    }

    /**
     * Only a code 200 reply is stored in the cache and shown; any other reply, which may carry no
     * data object, leaves banners, channel and view as they were.
     */
    @Override
    public void onNext(BaseBean<BannerLayerBean> bean) {
        if (bean.getCode() == 200) {
            // The cache is written before the view is called, so view code that reads
            // AppConfigCache during showBannersAndRedPacket sees the new values.
            AppConfigCache.getInstance().setHomeBanners(bean.getData().getHomeBanner());
            AppConfigCache.getInstance().setEducationBanners(bean.getData().getHomeEducationBanner());
            AppConfigCache.getInstance().setChannel(bean.getData().getLiveSwitch());
            ((HomeBannerContract.HomeBannerView) presenter.mRootView)
                    .showBannersAndRedPacket(bean.getData().getHomeLayer(), bean.getData().getHongbao());
            ((HomeBannerContract.HomeBannerView) presenter.mRootView)
                    .showBanners(bean.getData().getQishiActEntry());
        }
    }
}
