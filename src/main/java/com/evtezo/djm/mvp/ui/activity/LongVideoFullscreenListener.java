/*
 * Syncs the long-video detail screen with the player's fullscreen state. The player controller
 * always gets the new state first. Entering fullscreen reports a tracking event whose name is the
 * page name joined with the screen_click constant, then shows the flVideo container. Leaving hides
 * that container and reapplies the status bar view for ivStatus. Both container steps are skipped
 * when flVideo is null.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.video.LongPlayerView;

class LongVideoFullscreenListener implements LongPlayerView.OnVideoListener {
    final LongVideoDetailActivity activity;

    LongVideoFullscreenListener(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFullScreenChanged(boolean isFullscreen) {
        this.activity.playerController.setFullScreen(isFullscreen);
        if (isFullscreen) {
            EventReporter.trackEventName(AppInitializer.application, this.activity.pageName + TrackEvent.screen_click.name());
            RelativeLayout relativeLayout = this.activity.flVideo;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            RelativeLayout relativeLayout2 = this.activity.flVideo;
            if (relativeLayout2 != null) {
                relativeLayout2.setVisibility(View.GONE);
            }
            StatusBarUtils2.applyStatusBarView(this.activity, this.activity.ivStatus);
        }
    }
}
