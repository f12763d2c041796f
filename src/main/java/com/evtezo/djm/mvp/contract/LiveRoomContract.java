package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveRecordInfoBean;

import e.c.b.z;
import io.reactivex.Observable;

/**
 * Live room screen: room details, leaving the room and the record detail.
 */
public interface LiveRoomContract {
    interface LiveRoomView extends IView {
        void showLiveInfo(LiveInfoBean liveInfoBean);
    }

    interface LiveRoomModel extends IModel {
        Observable<BaseBean<LiveInfoBean>> onLiveDetail(String userId);
        /**
         * The z payload is all that comes back on exit.
         */
        Observable<BaseBean<z>> onExitroom(String roomId);
        Observable<BaseBean<LiveRecordInfoBean>> getLiveRecordDetail(String token);
    }
}
