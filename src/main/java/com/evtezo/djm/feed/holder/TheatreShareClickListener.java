/*
 * Opens a share popup for the theatre entry it was built with. On click it copies the detail name,
 * intro and cover URL into a new list bean and logs the more-click analytics event. It then shows
 * a SharePopup with the share data built for type 300. The holder's context must be an Activity,
 * because it is cast to one.
 */
package com.evtezo.djm.feed.holder;

import android.app.Activity;
import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.popup.SharePopup;

class TheatreShareClickListener implements View.OnClickListener {
    final TheatreHolder outer;
    final HomeBean homeBean;
    TheatreShareClickListener(final TheatreHolder outer, HomeBean homeBean) {
        this.outer = outer;
        this.homeBean = homeBean;
    }

    @Override
    public void onClick(View v) {
        TheatreListbean.ListBean list = new TheatreListbean.ListBean();
        list.setTitle(homeBean.getTheater_detail_name());
        list.setIntro(homeBean.getIntro());
        list.setCover_url(homeBean.getCover_url());
        EventReporter.trackEvent(outer.context, TrackEvent.video_list_more_click);
        SharePopup sharePopup = new SharePopup((Activity) outer.context);
        sharePopup.setShareBean(ShareBean.ins().getTheatreListbean(list, 300));
        sharePopup.show();
    }
}
