/*
 * Scroll listener for the personal home list. It stores the first and last visible positions from
 * the fragment's layout manager and closes the video when the playing row leaves that range.
 * Unlike the news list listener it has no idle handling.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class PersonalHomeScrollListener extends RecyclerView.OnScrollListener {

    final PersonalHomePageItemFragment fragment;
    PersonalHomeScrollListener(PersonalHomePageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        if (fragment.linearLayoutManager == null) {
            return;
        }

        fragment.firstVisibleItem = fragment.linearLayoutManager.findFirstVisibleItemPosition();
        fragment.lastVisibleItem = fragment.linearLayoutManager.findLastVisibleItemPosition();


        // With playingPosition -1 (nothing playing), firstVisibleItem 0 is greater than -1, so the
        // condition depends only on the player checks.
        if ((fragment.firstVisibleItem > fragment.playingPosition || fragment.lastVisibleItem < fragment.playingPosition)
                && VideoPlayManager.getInstance().hasPlayer()
                && !VideoPlayManager.getInstance().getPlayer().isStopped()) {
            // 停止播放
            fragment.closeVideo(new ListVideoCloseEvent(true));
        }
    }
}
