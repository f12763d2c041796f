/*
 * Reacts to events from the Umeng share flow for the trim activity. Loading is shown on start, and
 * each of result, error and cancel hides it, toasts the outcome and ends publishing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class TXUGCShareListener implements UMShareListener {
  final TXUGCShortVideoTrimActivity activity;

  TXUGCShareListener(TXUGCShortVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    activity.showLoading();
    // Posting the hide after 3000 ms clears the loading view even if no further callback arrives.
    // new Handler() binds to the looper of the calling thread.
    new Handler().postDelayed(new HideShareLoadingRunnable(this), 3000);
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
    // finishPublish runs after success as well as after failure or cancel, so publishing ends
    // whatever the share outcome.
    activity.finishPublish();
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
    activity.finishPublish();
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
    activity.finishPublish();
  }
}
