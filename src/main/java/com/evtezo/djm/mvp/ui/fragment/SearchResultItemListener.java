/*
 * Handles item actions in the search results. A tap records the bean and its position. A play
 * request moves the shared player into the row's container, refreshes the previously playing row,
 * and plays the new row's video.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class SearchResultItemListener implements HomeListAdapter.OnItemActionListener {
  final SearchResultFragment fragment;

  SearchResultItemListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position, HomeBean homeBean) {
    fragment.currentBean = homeBean;
    fragment.currentPosition = position;
  }

  @Override
  public void onVideoPlay(int position, HomeBean homeBean, ViewGroup container) {
    VideoPlayManager.getInstance().attachTo(container);
    // -1 means nothing is playing. Otherwise, the old row is rebound through videoAdapter before
    // playingPosition moves.
    if (fragment.playingPosition != -1) {
      fragment.videoAdapter.notifyItemChanged(fragment.playingPosition);
    }
    // Updated before play so SearchResultScrollListener checks visibility against the new row.
    fragment.playingPosition = position;
    VideoInfo videoInfo = new VideoInfo();
    videoInfo.coverUrl = homeBean.getCover_url();
    videoInfo.title = homeBean.getTitle();
    videoInfo.videoUrl = homeBean.getVideo_url();
    videoInfo.duration = homeBean.getPlayDuration();
    VideoPlayManager.getInstance().play(videoInfo, homeBean);
  }
}
