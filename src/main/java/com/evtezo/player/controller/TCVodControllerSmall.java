package com.evtezo.player.controller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Controller shown while the player sits in its window.
 */
public abstract class TCVodControllerSmall extends TCVodControllerBase {

    public TCVodControllerSmall(Context context) {
        super(context);
    }

    public TCVodControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCVodControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The constructor-time hook is routed to the public no-argument initViews. Subclasses override
     * that form, and it still runs during construction.
     */
    @Override
    protected void initViews(Context context) {
        initViews();
    }

    public void initViews() {
        buildViews();
    }

    @Override
    public void updatePlayState(boolean isPlaying) {
        // Play state is shown only through updatePlayButton, which does nothing here.
        updatePlayButton(isPlaying);
    }

    public void updatePlayButton(boolean isPlaying) {
    }
}
