/*
 * Glide target that puts a loaded banner bitmap into MainActivity's popup. It records the banner
 * id in SpUtils and attaches a click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.util.BannerRedirectHelper;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;

class MainBannerBitmapTarget extends SimpleTarget<Bitmap> {
  final BannerBean bean;
  final MainActivity activity;

  MainBannerBitmapTarget(MainActivity mainActivity, BannerBean bannerBean) {
    this.activity = mainActivity;
    this.bean = bannerBean;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    // The banner id is saved under the key activity_id before the image is shown.
    SpUtils.put(this.activity, "activity_id", this.bean.getId());
    // setImageWithClick returns the popup, so switchType(1) is chained on the same object.
    this.activity.mActivitiesPop.setImageWithClick(bitmap, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Sets the activity's smallActivityHidden flag before tracking the tap with the banner
        // title and opening the banner's target.
        MainBannerBitmapTarget.this.activity.smallActivityHidden = true;
        EventReporter.trackEventWithParam(MainBannerBitmapTarget.this.activity, TrackEvent.main_activity, "title", MainBannerBitmapTarget.this.bean.getTitle());
        BannerRedirectHelper.openBannerInContext(MainBannerBitmapTarget.this.activity, MainBannerBitmapTarget.this.bean);
        // The ad click is reported only when the banner id is non-blank. The id must parse as an
        // int, or Integer.parseInt throws before the popup is dismissed.
        if (!StringUtils.isBlank(MainBannerBitmapTarget.this.bean.getId())) {
          QuickApi.ins().adViewClick(Integer.parseInt(MainBannerBitmapTarget.this.bean.getId()), AdStatistics.app_home_layer.name(), "click", "indexAdt", null);
        }
        // The popup is closed last, after tracking, redirect and reporting.
        MainBannerBitmapTarget.this.activity.mActivitiesPop.dismiss();
      }
    }).switchType(1);
  }
}
