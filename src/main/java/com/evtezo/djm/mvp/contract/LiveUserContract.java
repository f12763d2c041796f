/*
 * Manages a live room's audience. The model lists a room's users for a given user id, sends coins
 * and bans users. The view shows room info and users, the end of the broadcast, coin messages and
 * a user's banned state.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface LiveUserContract {
    interface LiveUserView extends IView {
        void showLiveRoomInfo(LiveInfoBean liveInfoBean);
        void showUser(LiveUserBean liveUserBean);
        void showLiveEnded();
        void showCoinMessage(String nickName, String Id, int coin, String msg);
        void showBannedState(int userId);
    }

    interface LiveUserModel extends IModel{
        Observable<BaseBean<LiveUserBean>> onLiveUserList(int roomId, int userId);
        Observable<BaseBean<JsonObject>> setSendCoin(String nickName, int color);
        Observable<BaseBean<JsonObject>> setBannedUser(int roomId, int userId, int i);
    }
}
