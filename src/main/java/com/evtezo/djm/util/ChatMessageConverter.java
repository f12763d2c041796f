/*
 * Converts Tencent IM messages into the app's chat list models, with one method per element kind:
 * text, sound, image and custom. Each method returns null when its element is null. Otherwise it
 * copies the message id, sender, conversation peer, timestamp and the raw TIMMessage. It then
 * picks an item type by comparing the sender with the uid held by the UserSession singleton, and
 * each kind uses its own pair of numbers. Custom elements carry JSON bytes that Gson parses into
 * ChatCourseMessage. The methods keep no state of their own but read UserSession and
 * AppInitializer.recordDir.
 */
package com.evtezo.djm.util;

import android.text.TextUtils;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.logger.Logger;
import org.jetbrains.annotations.Nullable;

public class ChatMessageConverter {

    /**
     * Only the element may be null; timMessage and its conversation must be non-null because
     * getConversation().getPeer() is called unconditionally.
     */
    @Nullable
    public static MessageInfo toTextMessage(TIMMessage timMessage, TIMTextElem timTextElem) {
        if (timTextElem == null) {
            return null;
        }
        MessageInfo message = new MessageInfo();
        message.setMsgId(timMessage.getMsgId());
        message.setIdentity(timMessage.getSender());
        message.setPeer(timMessage.getConversation().getPeer());
        message.setContent(timTextElem.getText());
        message.setMsgTime(timMessage.timestamp());
        message.setTimMessage(timMessage);
        // TextUtils.equals treats two nulls as equal, so a null sender with a null session uid
        // still gets item type 32.
        if (TextUtils.equals(UserSession.getInstance().getUid(), message.getIdentity())) {
            message.setItemType(32);
        } else {
            message.setItemType(16);
        }
        return message;
    }

    @Nullable
    public static MessageInfo toSoundMessage(TIMMessage timMessage, TIMSoundElem timSoundElem) {
        if (timSoundElem == null) {
            return null;
        }
        // Only the path is recorded here and no file is written. For example, msgId "abc" yields
        // recordDir + "abc.amr", so a message's audio file is keyed by its id.
        String path = AppInitializer.recordDir + timMessage.getMsgId() + ".amr";
        MessageInfo message = new MessageInfo();
        message.setMsgId(timMessage.getMsgId());
        message.setIdentity(timMessage.getSender());
        message.setPeer(timMessage.getConversation().getPeer());
        message.setFilePath(path);
        message.setDuration(timSoundElem.getDuration());
        message.setMsgTime(timMessage.timestamp());
        message.setTimMessage(timMessage);
        if (TextUtils.equals(UserSession.getInstance().getUid(), message.getIdentity())) {
            message.setItemType(64);
        } else {
            message.setItemType(48);
        }
        return message;
    }

    @Nullable
    public static MessageInfo toImageMessage(TIMMessage timMessage, TIMImageElem timImageElem) {
        if (timImageElem == null) {
            return null;
        }
        MessageInfo message = new MessageInfo();
        message.setMsgId(timMessage.getMsgId());
        message.setIdentity(timMessage.getSender());
        message.setPeer(timMessage.getConversation().getPeer());
        message.setMsgTime(timMessage.timestamp());
        // This early value is replaced below by the sender comparison, which decides the final
        // item type.
        message.setItemType(96);
        message.setImageFormat(timImageElem.getImageFormat());
        message.setTimMessage(timMessage);
        // Only the first image in the list supplies the size and URL; with a null or empty list,
        // width, height and file path are left unset.
        if (timImageElem.getImageList() != null && timImageElem.getImageList().size() > 0) {
            TIMImage timImage = timImageElem.getImageList().get(0);
            // The SDK dimensions are narrowed to int with a cast.
            message.setImageWidth((int) timImage.getWidth());
            message.setImageHeight((int) timImage.getHeight());
            message.setFilePath(timImage.getUrl());
        }
        if (TextUtils.equals(UserSession.getInstance().getUid(), message.getIdentity())) {
            message.setItemType(96);
        } else {
            message.setItemType(80);
        }
        return message;
    }

    @Nullable
    public static ChatCourseMessage toCustomMessage(TIMMessage timMessage, TIMCustomElem timCustomElems) {
        if (timCustomElems == null) {
            return null;
        }
        // Null or empty payloads are logged and rejected before any parsing is attempted.
        byte[] data = timCustomElems.getData();
        if (data == null || data.length == 0) {
            Logger.e("course data == null");
            return null;
        }
        // The bytes are decoded with the platform default charset.
        String data2Json = new String(data);
        ChatCourseMessage chatCourseMessage;
        try {
            // Malformed JSON raises JsonSyntaxException, a subclass of JsonParseException, so it
            // is caught here and turned into null.
            chatCourseMessage = new Gson().fromJson(data2Json, ChatCourseMessage.class);
        } catch (JsonParseException e) {
            Logger.e("course data parse failed");
            return null;
        }
        // fromJson can also return null without throwing, and that case is rejected too.
        if (chatCourseMessage == null) {
            return null;
        }
        chatCourseMessage.setMsgId(timMessage.getMsgId());
        chatCourseMessage.setIdentity(timMessage.getSender());
        chatCourseMessage.setPeer(timMessage.getConversation().getPeer());
        chatCourseMessage.setTimMessage(timMessage);
        if (TextUtils.equals(UserSession.getInstance().getUid(), chatCourseMessage.getIdentity())) {
            chatCourseMessage.setItemType(128);
        } else {
            chatCourseMessage.setItemType(112);
        }
        chatCourseMessage.setMsgTime(timMessage.timestamp());
        return chatCourseMessage;
    }
}
