/*
 * Reacts to a tap on the small ad. When the ad has a web URL, it records the click with the ad
 * server and with analytics, split by whether the ad plays before the video (type 1) or after it
 * (type 2). It then opens the ad page with the ad's share image, title and description. A tap on
 * an ad with a blank URL does nothing.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.ui.activity.ADWebActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.VideoInfo;

/**
 * ClickListener that reports an ad click and opens the ad's web page
 */
class SmallAdClickListener implements View.OnClickListener {
    final DjmVideoAdControllerSmall controller; // Owning controller
    final VideoInfo adInfo; // Ad information

    SmallAdClickListener(DjmVideoAdControllerSmall controller, VideoInfo video) {
        this.controller = controller;
        adInfo = video;
    }

    @Override
    public void onClick(View v) {
        // This check guards both the reporting and the navigation, so a click is counted only when
        // a page is opened.
        if (!StringUtils.isBlank(adInfo.webUrl)) {
            switch (adInfo.adType) {
                case 1:
                    if (!StringUtils.isBlank(adInfo.adId)) {
                        // adId is parsed as a decimal int, so "42" is sent as 42; a blank id skips
                        // the server call, but the analytics event below still fires.
                        QuickApi.ins().adViewClick(Integer.parseInt(adInfo.adId), AdStatistics.bef_play.name(), "click", "videoAdt", null);
                    }
                    EventReporter.trackEventWithParam(controller.getContext(), TrackEvent.video_ad_bef,
                            AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, new Object[]{adInfo.adId}));
                    break;
                case 2:
                    if (!StringUtils.isBlank(adInfo.adId)) {
                        QuickApi.ins().adViewClick(Integer.parseInt(adInfo.adId), AdStatistics.aft_play.name(), "click", "videoAdt", null);
                    }
                    EventReporter.trackEventWithParam(controller.getContext(), TrackEvent.video_ad_aft,
                            AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, new Object[]{adInfo.adId}));
                    break;
                default:
                    break;
            }
            // Any other adType skips reporting but still reaches this call and opens the page.
            ADWebActivity.startWithShare(controller.getContext(), adInfo.webUrl, adInfo.adType, adInfo.adId, adInfo.shareImage, adInfo.shareTitle, adInfo.shareDesc);
        }
    }
}
