/*
 * Receives the result of an asynchronous blacklist removal from the Tencent IM SDK. It logs
 * success at debug level, or the error code and description at error level, and does not touch the
 * ChatManager.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.List;

import com.orhanobut.logger.Logger;

class DeleteBlackListCallback implements TIMValueCallBack<List<TIMFriendResult>> {

    final ChatManager manager;

    DeleteBlackListCallback(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(List<TIMFriendResult> timFriendRsts) {
        Logger.d("deleteBlackList onSuccess");
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("deleteBlackList failed:  i = " + i + "  --  s = " + s);
    }
}
