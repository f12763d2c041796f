/*
 * Once a send succeeds, parses every non-empty custom element of the message as a
 * ChatSystemMessage and posts it on the event bus as a ChatMessageEvent with its message type.
 * Errors from the send are dropped.
 */
package com.evtezo.djm.app.chat;

import com.google.gson.Gson;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.ChatMessageEvent;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

class SystemMessageCallback implements TIMValueCallBack<TIMMessage> {
    final ChatManager owner;

    SystemMessageCallback(ChatManager chatManager) {
        this.owner = chatManager;
    }

    public void onError(int code, String desc) {
    }

    public void onSuccess(TIMMessage msg) {
        for (int j = 0; j < msg.getElementCount(); j++) {
            TIMElem elem = msg.getElement(j);
            switch (elem.getType()) {
                case Custom:
                    byte[] customData = ((TIMCustomElem) elem).getData();
                    // Payload bytes are decoded with the default charset, logged, and then parsed
                    // as JSON.
                    if (customData != null && customData.length != 0) {
                        String msgContent = new String(customData);
                        com.orhanobut.logger.Logger.d((Object) msgContent);
                        ChatMessage chatMessage = new Gson().fromJson(msgContent, ChatSystemMessage.class);
                        ChatMessageEvent event = new ChatMessageEvent();
                        event.setMessageType(chatMessage.getMsgType());
                        event.setMessage(chatMessage);
                        EventBusManager.getInstance().post(event);
                        // Breaks out of the switch, not the loop, so remaining elements are still
                        // handled.
                        break;
                    }
                    // A null or empty payload stops the whole method, leaving later elements of
                    // the message unposted.
                    com.orhanobut.logger.Logger.e("customData == null", new Object[0]);
                    return;
                default:
                    break;
            }
        }
    }
}
