/*
 * Applies a successful like or unlike response to the short-video activity's current item. It
 * flips is_praise, adjusts the praise count, refreshes the like display and posts the item on the
 * event bus. A null result, a non-200 code or a failure leaves the state unchanged.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

/**
 * 是否点赞回复
 */
class ShortVideoResponseListener2 extends SimpleOnResponseListener {
  final ShortVideoActivity activity;

  ShortVideoResponseListener2(ShortVideoActivity videoPlayActivity) {
    activity = videoPlayActivity;
  }

  @Override
  public void onPreRequest() {
    super.onPreRequest();
  }

  @Override
  public void onSuccess(BaseBean result) {
    if (result == null || result.getCode()!=200)return;
    // 0 is treated as not liked, so success switches the item to liked and adds one.
    if(activity.homeBean.getIs_praise()==0){
      activity.homeBean.setIs_praise(1);
      activity.homeBean.setPraise_count(activity.homeBean.getPraise_count()+1);
    }else {
      activity.homeBean.setIs_praise(0);
      // The count is clamped at zero, so unliking with a count of 0 gives 0 rather than -1.
      int praiseCount=activity.homeBean.getPraise_count()-1>=0?activity.homeBean.getPraise_count()-1:0;
      activity.homeBean.setPraise_count(praiseCount);
    }
    activity.bindPraiseState();
    HomeItemInfoEvent infoEvent = new HomeItemInfoEvent();
    infoEvent.setBaseBean(activity.homeBean);
    EventBusManager.getInstance().post(infoEvent);
  }

  @Override
  public void onFailed() {
  }
}
