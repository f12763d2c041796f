/*
 * Handles the live-room info response for OpenLiveActivity. Loading is hidden in both outcomes,
 * then either the live-off view or a room-id message is shown.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;

/**
 * 获取直播间信息
 */
class OpenLiveResponseListener extends SimpleOnResponseListener {
  final OpenLiveActivity activity;

  OpenLiveResponseListener(OpenLiveActivity openLiveActivity) {
    activity = openLiveActivity;
  }

  @Override public void onFailed() {
    super.onFailed();
    activity.hideLoading9();
    // A request failure shows the net_err string through showRoomId.
    activity. showRoomId(activity.getString(R.string.net_err));
  }

  @Override public void onSuccess(BaseBean result) {
    super.onSuccess(result);
    activity.hideLoading9();
    // Code 200 casts the data to LiveInfoBean; any other code shows the server message.
    if(result.getCode()==200){
      activity.showLiveOffView((LiveInfoBean) result.getData());
    }else {
      activity.showRoomId(result.getMsg());
    }
  }
}
