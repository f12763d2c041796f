/*
 * Measures watch time for ShortVideoPreviewActivity. Playback start stamps playStartTime, and
 * playback end reports the browse with the current video's ids, then resets the stamp to 0.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;

/**
 * Player listener: records when playback starts and reports the watch time when it ends.
 */
class ShortVideoPlayerListener implements SuperPlayerView.VideoStateListener {
    final ShortVideoPreviewActivity activity;
    ShortVideoPlayerListener(ShortVideoPreviewActivity activity) { this.activity = activity; }

    @Override
    public void onPlayStart() {
        activity.playStartTime = System.currentTimeMillis();
    }

    @Override
    public void onPlayEnd() {
        // With no current video, the stamp is dropped so it is never reported later.
        if (activity.currentVideo == null) {
            activity.playStartTime = 0L;
            return;
        }
        // Zero means no start was recorded, so an end without a start, or a repeated end, reports
        // nothing. A blank item id also skips the report and leaves the stamp set.
        if (activity.playStartTime != 0L
                && !StringUtils.isBlank(activity.currentVideo.getItem_id())) {
            ActionLogger.getInstance().reportBrowseTime(
                    2,
                    activity.playStartTime,
                    activity.currentVideo.getItem_id(),
                    activity.currentVideo.getScene_id(),
                    activity.currentVideo.getRequest_id());
            activity.playStartTime = 0L;
        }
    }
}
