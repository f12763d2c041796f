/*
 * Handles a click on one banner shown in MainActivity. It first records an analytics event with
 * the banner's title. If the banner has an id, it reports the ad click through QuickApi. It then
 * opens the banner's destination through BannerRedirectHelper and records a second, generic click
 * statistic.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.util.BannerRedirectHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BannerBean;

class MainBannerClickListener implements View.OnClickListener {

    final MainActivity activity;
    final BannerBean banner;

    MainBannerClickListener(MainActivity activity, BannerBean banner) {
        this.activity = activity;
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        EventReporter.trackEventWithParam(activity,
                TrackEvent.main_bt_ad, "title", banner.getTitle());
        // The id is parsed as an int. A non-blank id that is not numeric throws
        // NumberFormatException here, before the redirect and the second event run.
        if (!StringUtils.isBlank(banner.getId())) {
            QuickApi.ins().adViewClick(Integer.parseInt(banner.getId()),
                    AdStatistics.app_qishi_guide.name(), "click", "indexAdt", null);
        }
        BannerRedirectHelper.openBannerInContext((Context) activity, banner);
        EventReporter.trackEvent(activity, TrackEvent.advert_statistics_click);
    }
}
