package com.evtezo.djm.mvp.model.entry;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.imsdk.TIMMessage;
import java.io.Serializable;

/**
 * 单聊消息，itemType 为列表行的类型（收/发 × 文字/语音/图片/课程）
 */
public class MessageInfo implements MultiItemEntity, Serializable {
    /**
     * itemType selects the row layout and is separate from msgType, so both must be set.
     */
    private int itemType;
    private int msgType;
    private String msgId;
    private String identity;
    private String peer;
    private String nickName;
    private String avatar;
    /**
     * Per the class comment, itemType encodes sent or received. Keep self consistent with it so
     * the row appears on the right side.
     */
    private boolean self;
    private String content;
    private long msgTime;
    /**
     * showTime is stored, not computed here, so whoever builds the list decides which rows show a
     * time.
     */
    private boolean showTime;
    /**
     * filePath, duration and the image fields keep their defaults (null or 0) unless set for that
     * message type.
     */
    private String filePath;
    private long duration;
    private int imageWidth;
    private int imageHeight;
    private int imageFormat;
    private int status;
    private boolean update;
    /**
     * transient means the TIMMessage is dropped when this object is serialized. After
     * deserialization getTimMessage returns null, and callers must rely on the plain fields.
     */
    private transient TIMMessage timMessage;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getPeer() {
        return peer;
    }

    public void setPeer(String peer) {
        this.peer = peer;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(int imageFormat) {
        this.imageFormat = imageFormat;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
