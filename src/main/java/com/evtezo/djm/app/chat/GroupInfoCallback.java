/*
 * Turns a group detail lookup from the Tencent IM SDK into a single member count delivered to a
 * ChatManager.ResultCallback. Errors are ignored, so the listener hears nothing on failure.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;

import java.util.Iterator;
import java.util.List;

class GroupInfoCallback implements  TIMValueCallBack<List<TIMGroupDetailInfo>>{

    final ChatManager manager;
    final ChatManager.ResultCallback listener;

    GroupInfoCallback(ChatManager manager, ChatManager.ResultCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
        // A null list, like an empty one, ends without calling the listener.
        if (timGroupDetailInfos == null) return;
        // only the first group's member count is reported
        Iterator<TIMGroupDetailInfo> iterator = timGroupDetailInfos.iterator();
        if (iterator.hasNext()) {
            TIMGroupDetailInfo info = iterator.next();
            if (listener != null) {
                // The SDK's member count is narrowed to int by the cast before it is delivered.
                listener.onResult((int) info.getMemberNum());
            }
        }
    }

    @Override
    public void onError(int code, String desc) {

    }
}
