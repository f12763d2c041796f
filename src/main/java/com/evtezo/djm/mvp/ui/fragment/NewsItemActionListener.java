/*
 * Item callbacks for NewsItemFragment's list. A click records the tapped bean and position on the
 * fragment and opens the detail screen only for item type 16. A video play request attaches the
 * shared player to the row's container, stops with an error when the item has status -10 or the
 * network type is 0, and otherwise marks the row as playing and starts playback.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.HomeRecommendAdapter;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class NewsItemActionListener implements HomeRecommendAdapter.OnItemActionListener {
    final NewsItemFragment fragment;

    NewsItemActionListener(NewsItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HomeBean baseBean) {
        // The bean and position are recorded even for types that do not open the detail screen.
        fragment.currentBean = baseBean;
        fragment.currentPosition = position;
        if (baseBean != null && baseBean.getItem_type() == 16) {
            fragment.openItemDetail();
        }
    }

    @Override
    public void onVideoPlay(int position, HomeBean item, ViewGroup rl_video) {
        // The player is attached before the checks, so the error states appear in the row the user
        // tapped.
        VideoPlayManager.getInstance().attachTo(rl_video);
        if (item.getStatus() == -10) {
            ToastUtil.showBottomToast(fragment.mContext.getString(R.string.news_not_err));
            VideoPlayManager.getInstance().getPlayer().onPlayError();
            return;
        }
        // A network type of 0 is treated as no connection, so the player shows its network error
        // instead of trying to play.
        if (NetworkUtils.getNetworkType(fragment.mContext) == 0) {
            ToastUtil.showCenterToast("网络断开");
            VideoPlayManager.getInstance().getPlayer().onNetworkError();
            return;
        }
        // The row that was playing before is rebound so it returns to its normal state before
        // playingPosition moves to the new row.
        if (fragment.playingPosition != -1) {
            fragment.adapter.notifyItemChanged(fragment.playingPosition);
        }
        fragment.playingPosition = position;
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.coverUrl = item.getCover_url();
        videoInfo.title = item.getTitle();
        videoInfo.videoUrl = item.getVideo_url();
        // The item's saved play duration is passed along with the cover, title and URL.
        videoInfo.playDuration = item.getPlayDuration();
        VideoPlayManager.getInstance().play(videoInfo, item);
    }
}
