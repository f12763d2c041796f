/*
 * Serves a viewer's live room: onLiveDetail fetches room info by user id for showLiveInfo, and
 * onExitroom leaves a room. getLiveRecordDetail loads a recorded session as LiveRecordInfoBean
 * from a token.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveRecordInfoBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface LiveRoomContract {
    interface LiveRoomView extends IView {
        void showLiveInfo(LiveInfoBean liveInfoBean);
    }

    interface LiveRoomModel extends IModel {
        Observable<BaseBean<LiveInfoBean>> onLiveDetail(String userId);
        /**
         * The JsonObject payload is all that comes back on exit.
         */
        Observable<BaseBean<JsonObject>> onExitroom(String roomId);
        Observable<BaseBean<LiveRecordInfoBean>> getLiveRecordDetail(String token);
    }
}
