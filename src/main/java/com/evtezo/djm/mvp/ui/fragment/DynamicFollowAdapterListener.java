/*
 * Receives the follow feed adapter's item actions. A click records the chosen item and its
 * position on the fragment. A play request moves the shared video player into the tapped row's
 * container, redraws the row that was playing before, records the new playing position, and starts
 * playback with a VideoInfo built from the item's cover, title, video URL and duration.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.ui.adapter.HomeListAdapter.OnItemActionListener;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class DynamicFollowAdapterListener implements OnItemActionListener {

    final DynamicFollowFragment fragment;

    DynamicFollowAdapterListener(DynamicFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HomeBean bean) {
        fragment.currentItem = bean;
        fragment.selectedPosition = position;
    }

    @Override
    public void onVideoPlay(int currPos, HomeBean bean, ViewGroup container) {
        VideoPlayManager.getInstance().attachTo(container);
        // A playingPosition of -1 means no row has played yet; otherwise the old row is redrawn
        // after the player has left it.
        if (fragment.playingPosition != -1) {
            fragment.adapter.notifyItemChanged(fragment.playingPosition);
        }
        // Stored before play starts, so DynamicFollowScrollListener can compare it with the
        // visible range while the list scrolls.
        fragment.playingPosition = currPos;
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.coverUrl = bean.getCover_url();
        videoInfo.title = bean.getTitle();
        videoInfo.videoUrl = bean.getVideo_url();
        videoInfo.duration = bean.getPlayDuration();
        VideoPlayManager.getInstance().play(videoInfo, bean);
    }
}
