package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share result of a detail screen (article, post, long video): a success is reported for the item
 * and toasted; failure and cancel are toasted.
 */
class ShareResultListener implements UMShareListener {
    /**
     * The three ids are passed unchanged to the share report.
     */
    final String itemId;
    final String sceneId;
    final String requestId;

    ShareResultListener(String itemId, String sceneId, String requestId) {
        this.itemId = itemId;
        this.sceneId = sceneId;
        this.requestId = requestId;
    }

    /**
     * Nothing happens when a share starts.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        // Only a successful share is reported; errors and cancels are only toasted.
        ActionLogger.getInstance().reportShare(itemId, sceneId, requestId);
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
