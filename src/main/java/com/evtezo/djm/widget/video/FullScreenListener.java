/*
 * Relays the player's full-screen changes to the rest of the app. Each change is posted as a
 * VideoFullScreenEvent on the shared EventBusManager, with its fullScreen flag copied from isFull.
 * init() installs it on each new player.
 */
package com.evtezo.djm.widget.video;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.VideoFullScreenEvent;

class FullScreenListener implements LongPlayerView.OnVideoListener {
    final VideoPlayManager videoManager;

    FullScreenListener(VideoPlayManager videoManager) {
        this.videoManager = videoManager;
    }

    @Override
    public void onFullScreenChanged(boolean isFull) {
        VideoFullScreenEvent videoFullScreenEvent = new VideoFullScreenEvent();
        if (isFull)
            videoFullScreenEvent.setFullScreen(true);
        else
            videoFullScreenEvent.setFullScreen(false);
        EventBusManager.getInstance().post(videoFullScreenEvent);
    }
}
