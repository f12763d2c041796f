/*
 * Item callbacks for the personal home list. A click records the item and its position on the
 * fragment. A play request moves the shared video player into the row's container and starts the
 * item's video.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.ViewGroup;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.evtezo.player.VideoInfo;

class PersonalHomeItemCallback implements HomeListAdapter.OnItemActionListener {

    final PersonalHomePageItemFragment fragment;
    PersonalHomeItemCallback(PersonalHomePageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, HomeBean item) {
        fragment.selectedItem = item;
        fragment.selectedPosition = position;
    }

    @Override
    public void onVideoPlay(int position, HomeBean item, ViewGroup vg) {
        // The player is attached to the new row first; if a row was already playing
        // (playingPosition not -1), that row is notified so it redraws.
        VideoPlayManager.getInstance().attachTo(vg);
        // 播放视频
        if(fragment.playingPosition != -1) {
            // 更新UI
            fragment.videoAdapter.notifyItemChanged(fragment.playingPosition);
        }
        // Set only after the old row is notified; PersonalHomeScrollListener compares the visible
        // range against this value.
        fragment.playingPosition = position;

        // The cover, title, video url and play duration are copied from the item.
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.coverUrl = item.getCover_url();
        videoInfo.title = item.getTitle();
        videoInfo.videoUrl = item.getVideo_url();
        videoInfo.playDuration = item.getPlayDuration();
        VideoPlayManager.getInstance().play(videoInfo, item);
    }
}
