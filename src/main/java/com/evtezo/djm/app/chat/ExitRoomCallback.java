/*
 * Handles the completion of leaving a chat room. A failure logs the code, message and room id,
 * while success asks the ChatManager to send a member-left notice for the same room.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMCallBack;

import com.orhanobut.logger.Logger;

class ExitRoomCallback implements TIMCallBack {

    final ChatManager manager;
    final String roomId;

    ExitRoomCallback(ChatManager manager, String roomId) {
        this.manager = manager;
        this.roomId = roomId;
    }

    @Override
    public void onError(int code, String msg) {
        Logger.e("退出房间失败" + " - code = " + code + " --  msg = " + msg + "  --  roomid = " + roomId);
    }

    @Override
    public void onSuccess() {
        Logger.d("退出房间成功");
        manager.sendMemberLeftNotice(roomId);
    }
}
