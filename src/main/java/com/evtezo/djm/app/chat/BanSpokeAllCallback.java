/*
 * Logs the outcome of a message send under the banSpokeAll tag: error code and description on
 * failure, a marker line on success, with no other reaction.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class BanSpokeAllCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    BanSpokeAllCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
        com.orhanobut.logger.Logger.e("banSpokeAll.onError - code = " + code + "  -- desc = " + desc);
    }

    public void onSuccess(TIMMessage msg) {
        com.orhanobut.logger.Logger.e("banSpokeAll.onSuccess");
    }
}
