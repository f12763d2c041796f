/*
 * Reacts to share outcomes for OpenLiveActivity. Success, failure and cancel each hide the loading
 * indicator, show the matching toast and return to the live preview.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 分享回调监听
 */
class OpenLiveShareListener implements UMShareListener {

    final OpenLiveActivity activity;

    OpenLiveShareListener(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        activity.showLoading();
        // Hides the indicator 3 seconds after sharing starts even if no outcome arrives. If an
        // outcome arrives first, hideLoading simply runs a second time.
        new Handler().postDelayed(activity::hideLoading, 3000);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
        activity.showLivePreview();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
        activity.showLivePreview();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        activity.hideLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
        activity.showLivePreview();
    }
}
