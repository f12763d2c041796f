/*
 * Share listener for the video-edit screen. It shows loading while sharing, then on success,
 * failure or cancel hides it, toasts the outcome and calls publishAndFinish.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class RecordVideoShareListener implements UMShareListener {

    final RecordSmallVideoEditActivity activity;

    RecordVideoShareListener(RecordSmallVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        activity.showLoading();
        // new Handler() binds to the calling thread's looper, so HideLoadingRunnable2 runs there
        // after 3000 ms even if no result callback arrives.
        new Handler().postDelayed(new HideLoadingRunnable2(this), 3000L);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
        // Publishing follows every outcome, not only success.
        activity.publishAndFinish();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
        activity.publishAndFinish();

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
        activity.publishAndFinish();
    }
}
