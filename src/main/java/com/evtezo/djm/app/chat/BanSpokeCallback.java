package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class BanSpokeCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    BanSpokeCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
        e.e.a.k_2.b("banSpoke.onError - code = " + code + "  -- desc = " + desc);
    }

    public void onSuccess(TIMMessage msg) {
        e.e.a.k_2.b("banSpoke.onSuccess");
    }
}
