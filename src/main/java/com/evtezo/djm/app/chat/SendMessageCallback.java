/*
 * Completes an outgoing chat message after the IM SDK send returns. On success it copies the
 * server message id, sender, peer, timestamp and the first element's content into the local
 * MessageInfo and marks it sent. It then posts a MessageEvent so the UI updates, and a C2CMsgEvent
 * flagged as self for the conversation peer. On failure it marks the same MessageInfo failed and
 * posts only the MessageEvent.
 */
package com.evtezo.djm.app.chat;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.C2CMsgEvent;
import com.evtezo.djm.app.event.MessageEvent;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import com.orhanobut.logger.Logger;

class SendMessageCallback implements TIMValueCallBack<TIMMessage> {

    final ChatManager manager;
    final MessageInfo message;

    SendMessageCallback(ChatManager manager, MessageInfo message) {
        this.manager = manager;
        this.message = message;
    }

    @Override
    public void onSuccess(TIMMessage timMessage) {
        // Only the first element is examined. A null message or a missing first element returns
        // without posting any event, so the local message keeps its earlier status.
        if (timMessage == null || timMessage.getElement(0) == null) {
            return;
        }
        message.setUpdate(true);
        message.setMsgId(timMessage.getMsgId());
        message.setIdentity(timMessage.getSender());
        message.setPeer(timMessage.getConversation().getPeer());
        message.setMsgTime(timMessage.timestamp());
        // 2 marks a successful send here; onError sets 3.
        message.setStatus(2);
        message.setTimMessage(timMessage);
        // Element types other than Text, Sound and Image fall through with only the common fields
        // set, and the events are still posted.
        switch (timMessage.getElement(0).getType()) {
            case Text:
                TIMTextElem text = (TIMTextElem) timMessage.getElement(0);
                if (text == null) {
                    return;
                }
                message.setContent(text.getText());
                break;
            case Sound:
                TIMSoundElem timSoundElem = (TIMSoundElem) timMessage.getElement(0);
                if (timSoundElem == null) {
                    return;
                }
                message.setDuration(timSoundElem.getDuration());
                message.setFilePath(timSoundElem.getPath());
                break;
            case Image:
                TIMImageElem timImageElem = (TIMImageElem) timMessage.getElement(0);
                // Width and height come from the first image in the list. With an empty or null
                // list they stay unset, while the format is still copied.
                if (timImageElem.getImageList() != null && timImageElem.getImageList().size() > 0) {
                    TIMImage image = timImageElem.getImageList().get(0);
                    message.setImageWidth((int) image.getWidth());
                    message.setImageHeight((int) image.getHeight());
                }
                message.setImageFormat(timImageElem.getImageFormat());
                break;
        }

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(message.getItemType());
        messageEvent.setMessage(message);
        EventBusManager.getInstance().post(messageEvent);
        C2CMsgEvent again = new C2CMsgEvent(timMessage.getConversation()
                .getPeer());
        again.setSelf(true);
        EventBusManager.getInstance().post(again);
    }

    @Override
    public void onError(int code, String s) {
        Logger.i("send message failed. code: " + code + " errmsg: "
                + s);

        message.setUpdate(true);
        message.setStatus(3);

        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(message.getItemType());
        messageEvent.setMessage(message);
        EventBusManager.getInstance().post(messageEvent);
    }
}
