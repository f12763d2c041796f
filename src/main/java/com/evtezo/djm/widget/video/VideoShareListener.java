/*
 * Reacts to the share SDK's callbacks for a video. Starting a share raises AppInitializer.flagOff
 * and shows a loading indicator. Cancel, error and success each lower the flag, hide the indicator
 * and show a bottom toast. A success is also reported with the item id and with the share title
 * and text held by the VideoStateView, but only when it has a homeBean.
 */
package com.evtezo.djm.widget.video;

import android.os.Handler;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class VideoShareListener implements UMShareListener {

    final VideoStateView stateView;

    VideoShareListener(VideoStateView videoStateView) {
        this.stateView = videoStateView;
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        AppInitializer.flagOff = false;
        AppInitializer.getInstance().dismissLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_cancel));
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable th) {
        AppInitializer.flagOff = false;
        AppInitializer.getInstance().dismissLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_failed));
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        if (this.stateView.homeBean != null) {
            ActionLogger.getInstance().reportShare(this.stateView.homeBean.getItem_id(), this.stateView.shareTitle, this.stateView.shareContent);
        }
        AppInitializer.flagOff = false;
        AppInitializer.getInstance().dismissLoading();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        AppInitializer.flagOff = true;
        AppInitializer.getInstance().showLoading(this.stateView.getContext());
        // The no-argument Handler binds to the calling thread's Looper. After 3000 ms the
        // indicator is hidden even if no other callback has arrived.
        new Handler().postDelayed(new ShareResetRunnable(this), 3000);
    }
}
