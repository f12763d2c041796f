/*
 * Glide listener for the splash ad image. On success it reveals the logo area and countdown,
 * starts the countdown timer if one is set, and reports an ad view for this splash entry. On
 * failure it leaves the splash at once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

class SplashImageRequestListener implements RequestListener<BitmapDrawable> {
  final SplashActivity activity;
  final UpdateBean.SplashBean splashBean;

  SplashImageRequestListener(SplashActivity activity, UpdateBean.SplashBean splashBean) {
    this.activity = activity;
    this.splashBean = splashBean;
  }

  @Override
  public boolean onResourceReady(BitmapDrawable resource, Object model,
      Target<BitmapDrawable> target, DataSource dataSource, boolean isFirstResource) {
    // Showing views, starting the timer and reporting all depend on ll_logo being non-null, so
    // nothing happens here when it is null.
    if (activity.ll_logo != null) {
      activity.ll_logo.setVisibility(View.VISIBLE);
      activity.rtvCountdown.setVisibility(View.VISIBLE);
      // The timer can be null, for example after SplashCountDownTimer.onFinish cleared it.
      if (activity.countDownTimer != null) {
        activity.countDownTimer.start();
      }
      // Records a view event for this splash ad's id under the app_splash statistics name.
      QuickApi.ins().adViewClick(splashBean.getId(), AdStatistics.app_splash.name(), "view",
          "indexAdt", null);
    }
    // false leaves Glide to put the bitmap on its target as usual.
    return false;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target,
      boolean isFirstResource) {
    // No timer is started on this path, so the splash does not wait on a countdown.
    activity.jumpToNext();
    return false;
  }
}
