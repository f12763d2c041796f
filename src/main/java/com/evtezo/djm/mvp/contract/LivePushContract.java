/*
 * Covers the broadcaster side of a live room. The model fetches room details, gets a push token,
 * starts a broadcast and bans a user. The view receives room info, push URL, room id, share URL,
 * pushing state and messages.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface LivePushContract {
    interface LivePushView extends IView {
        void showLiveInfo(LiveInfoBean liveInfoBean);
        void showPushUrl(String code);
        void showError(String msg);
        /**
         * The room id reaches the view as a String, although getLiveInfo and setBanned take it as
         * an int.
         */
        void showRoomId(String roomId);
        void showMessage7(String msg);
        void setPushing(boolean b);
        void hideLoading9();
        void hideProgress();
        void showShareUrl(String url);
    }

    interface LivePushModel extends IModel{
        //获取直播详情
        Observable<BaseBean<LiveInfoBean>> getLiveInfo(int roomId);

        //获取推流码
        Observable<BaseBean<TokenBean>> getPushToken(String roomId);
        //开启直播
        Observable<BaseBean<JsonObject>> startLive(int type, int roomId, String id, String token);

        //设置禁言
        Observable<BaseBean<JsonObject>> setBanned(int roomId, int userId);
    }
}
