/*
 * Logs the outcome of a message send under the refreshStickers tag: the error code and description
 * on failure, a debug line on success.
 */
package com.evtezo.djm.app.chat;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class StickerRefreshCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    StickerRefreshCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
        com.orhanobut.logger.Logger.e("refreshStickers.onError - code = " + code + "  -- desc = " + desc);
    }

    public void onSuccess(TIMMessage msg) {
        com.orhanobut.logger.Logger.d("refreshStickers.onSuccess");
    }
}
