package com.evtezo.djm.util.panel;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows and hides the main screen's publish panel: the panel fades in or out while the "+"
 * button that opened it turns 45 degrees; touches are held back while it moves.
 */
public class PublishPanelHelper {

    private static final long DURATION = 250;
    /**
     * Holds the Activity only while a fade runs; the end action clears it.
     */
    private static Activity animating;

    public static boolean isTouchBlocked(Activity activity) {
        return animating == activity;
    }

    public static void showPanel(Activity activity, View panel, ImageView anchor) {
        animating = activity;
        // Alpha is set to 0 before the panel becomes visible, so it never shows a frame at full
        // opacity.
        panel.setAlpha(0f);
        panel.setVisibility(View.VISIBLE);
        if (anchor != null) {
            anchor.animate().rotation(45f).setDuration(DURATION).start();
        }
        // Touches stay blocked until the fade ends; the rotation uses the same duration.
        panel.animate().alpha(1f).setDuration(DURATION).withEndAction(() -> animating = null).start();
    }

    public static void hidePanel(Activity activity, View panel, ImageView anchor) {
        // A hide on a panel that isn't showing does nothing. It neither blocks touches nor
        // restarts the anchor rotation.
        if (panel.getVisibility() != View.VISIBLE) {
            return;
        }
        animating = activity;
        if (anchor != null) {
            anchor.animate().rotation(0f).setDuration(DURATION).start();
        }
        panel.animate().alpha(0f).setDuration(DURATION).withEndAction(() -> {
            // Hidden only after the fade, so the panel stays on screen while it fades out.
            panel.setVisibility(View.GONE);
            animating = null;
        }).start();
    }
}
