package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import e.e.a.Logger;

/**
 * Logs the result of lifting a mute on everyone. Nothing else changes.
 */
class CancelBanSpokeAllCallback implements TIMValueCallBack<TIMMessage> {

    final ChatManager manager;

    CancelBanSpokeAllCallback(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {
        Logger.b("cancelBanSpokeAll.onSuccess");
    }

    @Override
    public void onError(int i, String s) {
        Logger.b("cancelBanSpokeAll.onError" + " - code = " + i + "  -- desc = " + s);
    }
}
