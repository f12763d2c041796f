/*
 * Handles a tap on a carousel page. It looks up the tapped entry in the owning view's bannerData,
 * reports the click to analytics and to the ad statistics API, then opens the banner's target. A
 * null entry, or one whose redirect_way is 1, stops before any reporting.
 */
package com.evtezo.djm.mvp.ui.view;

import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.util.BannerRedirectHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.banner.MZBannerView;

//轮播序号点击条目回调
class BannerItemClickListener implements MZBannerView.OnItemClickListener {
    final BannerView bannerView;

    BannerItemClickListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public void onItemClick(View v, int position) {
        BannerBean bannerBean = bannerView.bannerData.get(position);
        if (null == bannerBean) {
            return;
        }

        // A redirect_way of 1 means there is no target, so such taps are neither reported nor
        // followed.
        if (bannerBean.getRedirect_way() == 1) { //无

            return;
        }

        EventReporter.trackEventWithParam(bannerView.getContext(), TrackEvent.banner_click, "title", bannerBean.getTitle());
        EventReporter.trackEvent(bannerView.getContext(), TrackEvent.advert_statistics_click);//广告platform统计

        // The ad click is sent only for a non-blank id, and that id must parse as an integer or
        // parseInt throws.
        if (!StringUtils.isBlank(bannerBean.getId())) {
            QuickApi.ins().adViewClick(Integer.parseInt(bannerBean.getId()), AdStatistics.app_home_banner.name(),
                    "click", "indexAdt", null);
        }
        BannerRedirectHelper.openBannerInContext(bannerView.getContext(), bannerBean);
    }
}
