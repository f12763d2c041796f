/*
 * Receives the outcome of a cancel-ban-spoke-all send from the Tencent IM SDK and logs it. Success
 * and failure both log at error level, and the returned message is not read.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import com.orhanobut.logger.Logger;

class CancelBanSpokeAllCallback implements TIMValueCallBack<TIMMessage> {

    final ChatManager manager;

    CancelBanSpokeAllCallback(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {
        Logger.e("cancelBanSpokeAll.onSuccess");
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("cancelBanSpokeAll.onError" + " - code = " + i + "  -- desc = " + s);
    }
}
