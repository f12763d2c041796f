/*
 * Handles item actions in the subset list. A tap records the item and its position on the
 * activity. A play request moves the shared player into the row's container, rebinds the row that
 * was playing before, and starts the new video.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewGroup;

import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class HomeSubsetItemClickListener implements HomeListAdapter.OnItemActionListener {
    final HomeSubsetListActivity activity;

    HomeSubsetItemClickListener(HomeSubsetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, HomeBean item) {
        activity.playingItem = item;
        activity.itemPosition = position;
    }

    @Override
    public void onVideoPlay(int position, HomeBean item, ViewGroup container) {
        // The shared player is moved into this row's container before any bookkeeping.
        VideoPlayManager.getInstance().attachTo(container);
        // -1 means nothing is playing; otherwise the old row is rebound, so going from row 3 to
        // row 7 rebinds row 3.
        if (activity.playingPosition != -1) {
            activity.adapter.notifyItemChanged(activity.playingPosition);
        }
        // Recorded before play starts, because the scroll listener compares the visible range
        // against this position.
        activity.playingPosition = position;
        VideoInfo info = new VideoInfo();
        info.coverUrl = item.getCover_url();
        info.title = item.getTitle();
        info.videoUrl = item.getVideo_url();
        info.duration = item.getPlayDuration();
        VideoPlayManager.getInstance().play(info, item);
    }
}
