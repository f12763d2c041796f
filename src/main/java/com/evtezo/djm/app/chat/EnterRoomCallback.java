/*
 * Handles the completion of joining a chat room. A failure is only logged, while success logs the
 * room id and asks the ChatManager to send a join notice for that room.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMCallBack;

import com.orhanobut.logger.Logger;

class EnterRoomCallback implements TIMCallBack {

    final ChatManager manager;
    final String roomId;

    EnterRoomCallback(ChatManager manager, String roomId) {
        this.manager = manager;
        this.roomId = roomId;
    }

    @Override
    public void onError(int code, String desc) {
        Logger.e("进入房间失败" + "code: " + code + "__desc: "
                + desc);
    }

    @Override
    public void onSuccess() {
        Logger.d("进入房间成功 roomid = " + roomId);
        manager.sendJoinNotice(roomId);
    }
}
