/*
 * Reacts to the follow button changing state on the long-video detail screen: records a tracking
 * event, updates the video's follow flag and broadcasts the bean.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.widget.FollowButton2;

class LongVideoFollowListener implements FollowButton2.OnFollowStateListener {
  final LongVideoDetailActivity activity;

  LongVideoFollowListener(LongVideoDetailActivity longVideoDetailActivity) {
    this.activity = longVideoDetailActivity;
  }

  @Override
  public void onFollowChanged(boolean follow) {
    // The event name is the page name plus follow_click; the "type" value is follow_no when
    // following and action_cancel when unfollowing.
    EventReporter.trackEventNameWithParam(AppInitializer.application, this.activity.pageName + TrackEvent.follow_click.name(), "type", this.activity.getString(follow ? R.string.follow_no : R.string.action_cancel));
    // Stored as 1 for followed and 0 for not followed.
    this.activity.videoBean.setIs_follow(follow ? 1 : 0);
    HomeItemInfoEvent homeItemInfoEvent = new HomeItemInfoEvent();
    homeItemInfoEvent.setBaseBean(this.activity.videoBean);
    // Any EventBus subscriber receives the updated bean and can sync its own copy.
    EventBusManager.getInstance().post(homeItemInfoEvent);
  }
}
