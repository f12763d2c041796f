/*
 * Starts inline playback when the adapter reports a play request: the shared player is attached to
 * the row's container first, then an item with status -10 or a network type of 0 shows an error on
 * the player and stops; otherwise the previous playing row is rebound, playingPosition moves to
 * the new row and a VideoInfo built from the bean is played.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.LongVideoAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class VideoPlayCallback implements LongVideoAdapter.OnVideoPlayListener {
  final VideoItemFragment fragment;

  VideoPlayCallback(VideoItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onVideoPlay(int position, HomeBean bean, ViewGroup container) {
    VideoPlayManager.getInstance().attachTo(container);
    if (bean.getStatus() == -10){
      ToastUtil.showBottomToast(fragment.mContext.getString(R.string.news_not_err));
      VideoPlayManager.getInstance().getPlayer().showVideoUnavailable();
      return;
    }

    if (NetworkUtils.getNetworkType(fragment.mContext) == 0){
      ToastUtil.showCenterToast("网络断开");
      VideoPlayManager.getInstance().getPlayer().showNetworkError();
      return;
    }

    // Rebinds the old row while playingPosition still holds its index.
    if (fragment.playingPosition != -1){
      fragment.adapter.notifyItemChanged(fragment.playingPosition);
    }

    fragment.playingPosition = position;

    VideoInfo info = new VideoInfo();
    info.coverUrl = bean.getCover_url();
    info.title = bean.getTitle();
    info.videoUrl = bean.getVideo_url();
    info.playDuration = bean.getPlayDuration();
    VideoPlayManager.getInstance().play(info, bean);
  }
}
