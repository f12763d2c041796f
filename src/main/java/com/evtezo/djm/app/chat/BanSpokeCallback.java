/*
 * Logs the outcome of a message send under the banSpoke tag, with the code and description on
 * failure and a marker on success, and does nothing else.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class BanSpokeCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    BanSpokeCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
        com.orhanobut.logger.Logger.e("banSpoke.onError - code = " + code + "  -- desc = " + desc);
    }

    public void onSuccess(TIMMessage msg) {
        com.orhanobut.logger.Logger.e("banSpoke.onSuccess");
    }
}
