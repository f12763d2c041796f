/*
 * Reacts to share outcomes after a trimmed video is published. Success, failure and cancel each
 * hide the loading indicator, show the matching toast and call finishAfterPublish, so every ending
 * leads to the same step.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class TXUGCVideoTrimShareListener implements UMShareListener {  final TXUGCVideoTrimActivity activity;

  TXUGCVideoTrimShareListener(TXUGCVideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    activity.showLoading();
    // A HideLoadingRunnable built on this listener is posted to run 3 seconds after sharing
    // starts, whichever outcome callback later arrives.
    new Handler().postDelayed(new HideLoadingRunnable(this), 3000);
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
    activity.finishAfterPublish();
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
    activity.finishAfterPublish();
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
    activity.hideLoading();
    ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
    activity.finishAfterPublish();
  }
}
