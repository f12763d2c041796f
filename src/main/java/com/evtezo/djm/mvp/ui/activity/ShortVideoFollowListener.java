/*
 * Reacts to a follow-state change in ShortVideoActivity. It updates the home bean, refreshes the
 * follow button and broadcasts the bean.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.widget.FollowButton;

class ShortVideoFollowListener implements FollowButton.OnFollowStateListener {
  final ShortVideoActivity activity;

  ShortVideoFollowListener(ShortVideoActivity shortVideoActivity) {
    this.activity = shortVideoActivity;
  }

    @Override
    public void onFollowChanged(boolean z) {
        // true is stored as 1 and false as 0 before the button is rebound from the bean.
        this.activity.homeBean.setIs_follow(z ? 1 : 0);
        this.activity.bindFollowButton();
        HomeItemInfoEvent event=new HomeItemInfoEvent();
        event.setBaseBean(this.activity.homeBean);
        // The updated bean goes out in a HomeItemInfoEvent so other screens can refresh.
        EventBusManager.getInstance().post(event);
    }

}
