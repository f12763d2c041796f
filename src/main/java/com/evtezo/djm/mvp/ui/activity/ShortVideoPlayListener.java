/*
 * Measures how long a short video plays. onPlayStart stamps playStartTime in the activity.
 * onPlayStop reports a browse-time event with that start time, the item id, the scene id and the
 * request id, then clears the stamp.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.SuperPlayerView;

class ShortVideoPlayListener implements SuperPlayerView.VideoStateListener {
        final ShortVideoActivity activity;
        ShortVideoPlayListener(ShortVideoActivity activity){
            this.activity = activity;
        }
            @Override
            public void onPlayStart() {
              activity.playStartTime = System.currentTimeMillis();
            }

            @Override
            public void onPlayStop() {
              // A zero start time means no play is being timed, so a stop with no start before it
              // reports nothing. Items with a blank id are skipped too.
              if (activity.playStartTime != 0 && !StringUtils.isBlank(activity.homeBean.getItem_id())) {
                ActionLogger.getInstance().reportBrowseTime(2,
                        activity.playStartTime, activity.homeBean.getItem_id(), activity.sceneId, activity.requestId);
                // Resetting to zero makes a second stop without a new start report nothing, so
                // each play is logged at most once.
                activity.playStartTime = 0;
              }
            }
          }
