/*
 * Turns the share outcomes reported through UMShareListener into bottom toasts, using string
 * resources read through AppInitializer. Cancel, success and failure each get their own message,
 * and the start callback shows nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class GeneralWebShareListener implements UMShareListener {
    final GeneralWebActivity activity;

    GeneralWebShareListener(GeneralWebActivity generalWebActivity) {
        this.activity = generalWebActivity;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable th) {
        // When the throwable's message contains the text 2008, the share_failed_app message is
        // shown. Any other message falls back to the generic share_failed text.
        if (th.getMessage().contains("2008")) {
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed_app));
        } else {
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }
}
