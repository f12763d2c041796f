/*
 * Receives the result of an asynchronous add-to-blacklist request from the Tencent IM SDK and only
 * writes a log line. The per-friend results and the held ChatManager are not used.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

import com.orhanobut.logger.Logger;

class AddBlackListCallback implements TIMValueCallBack<List<TIMFriendResult>> {

    final ChatManager manager;

    AddBlackListCallback(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(List<TIMFriendResult> timFriendResults) {
        Logger.d("addBlackList onSuccess");
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("addBlackList failed:  i = " + i + "  --  s = " + s);
    }
}
