/*
 * Handles the small ad's skip button. Once the countdown has set adLoaded, a tap logs a skip event
 * tagged with the ad's before-play or after-play type. It then stops the countdown and tells the
 * controller's action listener to dismiss the ad. Taps before the threshold is reached are
 * ignored.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.player.VideoInfo;

/**
 * ClickListener for the skip button
 */
class SmallAdSkipListener implements View.OnClickListener {
    final DjmVideoAdControllerSmall controller; // Owning controller
    final VideoInfo adInfo; // Ad information

    SmallAdSkipListener(DjmVideoAdControllerSmall controller, VideoInfo adInfo) {
        this.controller = controller;
        this.adInfo = adInfo;
    }

    @Override
    public void onClick(View v) {
        // SmallAdCountdownTimer writes adLoaded on each tick; it is true once the remaining
        // seconds are at or below skipThreshold.
        if (controller.adLoaded) {
            switch (adInfo.adType) {
                case 1:
                    EventReporter.trackEventWithParam(controller.getContext(), TrackEvent.video_ad_bef,
                            AppInitializer.getString(R.string.ad_action2), AppInitializer.getString(R.string.ad_id, new Object[]{adInfo.adId}));
                    break;
                case 2:
                    EventReporter.trackEventWithParam(controller.getContext(), TrackEvent.video_ad_aft,
                            AppInitializer.getString(R.string.ad_action2), AppInitializer.getString(R.string.ad_id, new Object[]{adInfo.adId}));
                    break;
                default:
                    break;
            }
            // The countdown is cancelled before onAdDismiss so no later tick or finish runs against an
            // ad that is being skipped.
            controller.cancelCountdown();
            // If no action listener is set, the countdown still stops but nothing here dismisses
            // the ad.
            if (controller.actionListener != null) controller.actionListener.onAdDismiss();
        }
    }
}
