/*
 * Handles item actions in the collection list. A tap records the bean and its position on the
 * fragment. A play request moves the shared player into the row's container, refreshes the row
 * that was playing before, and starts the new row's video.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class MyCollectItemListener implements HomeListAdapter.OnItemActionListener {
  final MyCollectFragment fragment;

  MyCollectItemListener(MyCollectFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(int position, HomeBean homeBean) {
    fragment.currentBean = homeBean;
    fragment.itemPosition = position;
  }

  @Override
  public void onVideoPlay(int position, HomeBean homeBean, ViewGroup container) {
    VideoPlayManager.getInstance().attachTo(container);
    // -1 means no row is playing. Otherwise, notifyItemChanged makes the adapter rebind the
    // previously playing row.
    if (fragment.videoPosition != -1) {
      fragment.adapter.notifyItemChanged(fragment.videoPosition);
    }
    // Recorded before play so the scroll listener compares against the new row.
    fragment.videoPosition = position;
    VideoInfo videoInfo = new VideoInfo();
    videoInfo.coverUrl = homeBean.getCover_url();
    videoInfo.title = homeBean.getTitle();
    videoInfo.videoUrl = homeBean.getVideo_url();
    videoInfo.duration = homeBean.getPlayDuration();
    VideoPlayManager.getInstance().play(videoInfo, homeBean);
  }
}
