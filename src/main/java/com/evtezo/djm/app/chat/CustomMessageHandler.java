/*
 * Handles a received IM message by turning the JSON payload of each custom element into a
 * ChatSystemMessage and posting it as a ChatMessageEvent on the app event bus. ChatManager
 * supplies the identity used to ignore visitor accounts, and errors are dropped.
 */
package com.evtezo.djm.app.chat;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.ChatMessageEvent;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

/**
 * 自定义消息处理器
 */
class CustomMessageHandler implements TIMValueCallBack<TIMMessage> {

    final ChatManager conversation;

    CustomMessageHandler(ChatManager conversation) {
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(TIMMessage message) {
        // Identities starting with "visitor" get no custom-message events.
        if (conversation.getIdentity().startsWith("visitor")) {
            return;
        }
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            TIMElemType elemType = elem.getType();
            switch (elemType) {
                case Custom:
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                    byte[] customData = customElem.getData();
                    // An empty payload returns from the whole method, so later elements of the
                    // same message are not handled either.
                    if (customData == null || customData.length == 0) {
                        Logger.w("customData == null");
                        return;
                    }
                    // Bytes are decoded with the platform default charset.
                    String jsonString = new String(customData);
                    Logger.d((Object) jsonString);

                    // The payload is parsed as ChatSystemMessage, and its msgType becomes the
                    // event type so subscribers can pick messages by type.
                    ChatMessage systemMessage = new Gson().fromJson(jsonString, ChatSystemMessage.class);
                    ChatMessageEvent chatMessageEvent = new ChatMessageEvent();
                    chatMessageEvent.setMessageType(systemMessage.getMsgType());
                    chatMessageEvent.setMessage(systemMessage);
                    EventBusManager.getInstance().post(chatMessageEvent);
                    break;
                // Elements of any other type are ignored.
                default:
                    break;

            }
        }
    }

    @Override
    public void onError(int i, String s) {

    }
}
