/*
 * Click handler for MainActivity's banner. It sets smallActivityHidden, tracks the tap with the
 * banner title, opens the banner's target through BannerRedirectHelper, and then hides the small
 * image.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.util.BannerRedirectHelper;

class MainBannerClickListener2 implements View.OnClickListener {
  final BannerBean bean;
  final MainActivity activity;

  MainBannerClickListener2(MainActivity mainActivity, BannerBean bannerBean) {
    this.activity = mainActivity;
    this.bean = bannerBean;
  }

  @Override
  public void onClick(View view) {
    this.activity.smallActivityHidden = true;
    EventReporter.trackEventWithParam(this.activity, TrackEvent.main_activity, "title", this.bean.getTitle());
    BannerRedirectHelper.openBannerInContext(this.activity, this.bean);
    // GONE removes the small image from layout as well as from view.
    this.activity.iv_small_activity.setVisibility(View.GONE);
  }
}
