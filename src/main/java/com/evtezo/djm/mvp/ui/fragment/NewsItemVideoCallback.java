/*
 * Handles item actions from HomeRecommendAdapter for NewsItemFragment. A click only records the
 * bean and its position on the fragment. A play request first attaches the shared player to the
 * item's container. Items with status -10 get a toast and a released player, and a getNetworkType
 * result of 0 shows a network error. Otherwise it refreshes the previously playing row, records
 * the new position and starts playback from the bean's cover, title, video URL and saved play
 * duration.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.HomeRecommendAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class NewsItemVideoCallback implements HomeRecommendAdapter.OnItemActionListener {
    final NewsItemFragment fragment;

    NewsItemVideoCallback(NewsItemFragment newsItemFragment) {
        this.fragment = newsItemFragment;
    }

    @Override
    public void onItemClick(int position, HomeBean hotBean) {
        this.fragment.clickedBean = hotBean;
        this.fragment.clickedPosition = position;
    }

    @Override
    public void onVideoPlay(int pos, HomeBean bean, ViewGroup container) {
        VideoPlayManager.getInstance().attachTo(container);
        if (bean.getStatus() == -10) {
            ToastUtil.showBottomToast(this.fragment.mContext.getString(R.string.news_not_err));
            VideoPlayManager.getInstance().getPlayer().release();
        } else if (com.evtezo.djm.util.NetworkUtils.getNetworkType(this.fragment.mContext) == 0) {
            ToastUtil.showCenterToast("网络断开");
            VideoPlayManager.getInstance().getPlayer().showNetworkError();
        } else {
            // -1 means no row is playing; otherwise the old row is notified so the adapter rebinds
            // it before playingPosition moves.
            if (this.fragment.playingPosition != -1) {
                this.fragment.adapter.notifyItemChanged(this.fragment.playingPosition);
            }
            this.fragment.playingPosition = pos;
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.coverUrl = bean.getCover_url();
            videoInfo.title = bean.getTitle();
            videoInfo.videoUrl = bean.getVideo_url();
            videoInfo.playDuration = bean.getPlayDuration();
            VideoPlayManager.getInstance().play(videoInfo, bean);
        }
    }
}
