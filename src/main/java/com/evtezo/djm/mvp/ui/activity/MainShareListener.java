/*
 * Share-result listener for the main screen that shows a bottom toast naming the outcome: success,
 * failure or cancel.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class MainShareListener implements UMShareListener {
    final MainActivity activity;

    MainShareListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is shown when sharing starts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Strings are read through AppInitializer, not the activity, so only application resources
        // are used.
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
    }
}
