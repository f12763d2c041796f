/*
 * Event payload with one full-screen flag, false by default until setFullScreen changes it.
 */
package com.evtezo.djm.app.event;

public class VideoFullScreenEvent {
    private boolean isFullScreen;

    public VideoFullScreenEvent() {

    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }
}
