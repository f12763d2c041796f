/*
 * Logs the outcome of a message send under the cancelBanSpoke tag, with error code and description
 * when it fails and a short marker when it succeeds.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class CancelBanSpokeCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    CancelBanSpokeCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
        com.orhanobut.logger.Logger.e("cancelBanSpoke.onError - code = " + code + "  -- desc = " + desc);
    }

    public void onSuccess(TIMMessage msg) {
        com.orhanobut.logger.Logger.e("cancelBanSpoke.onSuccess");
    }
}
