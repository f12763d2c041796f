/*
 * Watches the list as it scrolls. When scrolling settles, it has the activity report the visible
 * items. On every scroll it stores the first and last visible positions and closes the list video
 * once the playing row leaves that range, unless the player is full screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class HomeSubsetScrollListener extends RecyclerView.OnScrollListener {
    final HomeSubsetListActivity activity;

    HomeSubsetScrollListener(HomeSubsetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            // Reporting only on the idle state means one report per settled scroll, not one per
            // frame.
            case RecyclerView.SCROLL_STATE_IDLE:    //停下的时候
                activity.reportVisibleItems();
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Positions can't be read without a layout manager, so the scroll is ignored.
        if (activity.layoutManager == null)
            return;
        // Despite the names, lastPosition holds the first visible row and cachedPosition the last
        // visible row.
        activity.lastPosition = activity.layoutManager.findFirstVisibleItemPosition();
        activity.cachedPosition = activity.layoutManager.findLastVisibleItemPosition();
        // Visible rows 4 to 9 with row 2 playing give 4 > 2, so the video closes. When
        // playingPosition is -1, the first test holds for any visible row, so only the player
        // check below stops a close.
        if (activity.lastPosition > activity.playingPosition
                || activity.cachedPosition < activity.playingPosition) {
            // A full-screen player is left running even when its row is off screen.
            if (VideoPlayManager.getInstance().hasPlayer()
                    && !VideoPlayManager.getInstance().getPlayer().isFullScreen()) {
                activity.closeVideo(new ListVideoCloseEvent(true));
            }
        }
    }
}
