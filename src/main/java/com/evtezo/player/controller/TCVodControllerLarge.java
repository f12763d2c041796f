package com.evtezo.player.controller;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Controller shown while the player is full screen.
 */
public abstract class TCVodControllerLarge extends TCVodControllerBase {

    /**
     * Adds nothing to the base class. Each constructor hands on so the base builds the views.
     */
    public TCVodControllerLarge(Context context) {
        super(context);
    }

    public TCVodControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCVodControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
