package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.jess.arms.integration.EventBusManager;

/**
 * Follow/unfollow reply on the short video screen: on code 200 the author's follow flag flips, the
 * button is redrawn and other lists get the updated bean.
 */
class ShortVideoResponseListener extends SimpleOnResponseListener {
  final ShortVideoActivity activity;

  ShortVideoResponseListener(ShortVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseBean result) {
    // A null reply or any code other than 200 leaves the follow flag unchanged.
    if (result == null || result.getCode() != 200) return;
    // The flag toggles between 1 and 0; any value other than 1 becomes 1.
    activity.homeBean.setIs_follow(activity.homeBean.getIs_follow() == 1 ? 0 : 1);
    activity.bindFollowButton();
    // The event carries homeBean so that other lists can update their follow state.
    HomeItemInfoEvent infoEvent = new HomeItemInfoEvent();
    infoEvent.setBaseBean(activity.homeBean);
    EventBusManager.getInstance().post(infoEvent);
  }
}
