/*
 * Scroll listener for the news list. It reports idle scrolls to the fragment, stores the first and
 * last visible positions from the fragment's layout manager, and closes the list video once its
 * row leaves the visible range.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class NewsScrollListener extends RecyclerView.OnScrollListener{

    final NewsItemFragment fragment;
    NewsScrollListener(NewsItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state triggers onScrollIdle; dragging and settling are ignored.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.onScrollIdle();
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
        super.onScrolled(rv, dx, dy);

        // Without a layout manager the stored positions keep their old values and no video check
        // runs.
        if (fragment.layoutManager == null) {
            return;
        }

        fragment.firstVisiblePosition = fragment.layoutManager.findFirstVisibleItemPosition();
        fragment.lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();


        // With playingPosition 5, visible rows 7 to 12 close the video, while 2 to 8 keep it. The
        // player checks mean a video that is already stopped is not closed again on later scroll
        // events.
        if ((fragment.firstVisiblePosition > fragment.playingPosition || fragment.lastVisiblePosition < fragment.playingPosition)
                && VideoPlayManager.getInstance().hasPlayer()
                && !VideoPlayManager.getInstance().getPlayer().isStopped()) {
            // 停止播放
            fragment.closeVideo(new ListVideoCloseEvent(true));
        }
    }
}
