/*
 * Watches device rotation for LongVideoDetailActivity. The first valid angle it sees becomes the
 * baseline. Once playback is automatic and the phone has turned more than 30 degrees from that
 * baseline, it hands orientation back to the user setting and stops listening, so it acts at most
 * once per enable.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.LogUtils;

class LongVideoOrientationListener extends OrientationEventListener {
  final LongVideoDetailActivity activity;

  LongVideoOrientationListener(LongVideoDetailActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onOrientationChanged(int rotation) {
    LogUtils.warnInfo(((BaseActivity) activity).TAG, "onOrientationChanged: " + rotation);
    if (rotation == -1) {
      //手机平放时，检测不到有效的角度
      return;
    }
    if (activity.orientationFlag == -2) { //只检测一次
      activity.orientationFlag = rotation;
    }
    // This is the distance on the circle, so wrap-around is not counted as a big turn. A baseline
    // of 350 and a reading of 10 give obs 340, so change is 20 and nothing happens. A baseline of
    // 0 and a reading of 90 give 90.
    int obs = Math.abs(activity.orientationFlag - rotation);
    int change = obs > 180 ? 360 - obs : obs;
    if (change > 30 && activity.isAutoPlay) {
      activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
      disable();
    }
  }
}
