/*
 * Follows scrolling of the follow feed. On each scroll step it caches the first and last visible
 * positions on the fragment, then closes the list video through the fragment once the playing row
 * has moved out of view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.widget.video.VideoPlayManager;

class DynamicFollowScrollListener extends RecyclerView.OnScrollListener {

    final DynamicFollowFragment fragment;

    DynamicFollowScrollListener(DynamicFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Without a layout manager no positions can be read, so the scroll step is ignored.
        if (fragment.layoutManager == null) {
            return;
        }
        fragment.firstVisiblePosition = fragment.layoutManager.findFirstVisibleItemPosition();
        // These cached positions stay on the fragment, so other code there can read the current
        // visible range.
        fragment.lastVisiblePosition = fragment.layoutManager.findLastVisibleItemPosition();
        // Close the list video once its item has left the visible range
        if ((fragment.firstVisiblePosition > fragment.playingPosition || fragment.lastVisiblePosition < fragment.playingPosition)
                && VideoPlayManager.getInstance().hasPlayer() && !VideoPlayManager.getInstance().getPlayer().isStopped()) {
            // Example: rows 3 to 7 visible and playingPosition 9 gives 7 < 9. The close only runs
            // when a player exists and is not already stopped.
            fragment.closeVideo(new ListVideoCloseEvent(true));
        }
    }
}
