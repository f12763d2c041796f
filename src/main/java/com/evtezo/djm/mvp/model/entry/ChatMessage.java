/*
 * Chat message model holding one message's item type, message type, room id, identity and
 * stickers, plus two groups of int codes: ITEM_TYPE_* (1 to 3) for itemType and TYPE_MSG_* (1 to
 * 17) for msgType. Apart from getStickers, which returns an empty string for null, every getter
 * returns the field as stored.
 */
package com.evtezo.djm.mvp.model.entry;

import java.io.Serializable;

public class ChatMessage implements Serializable {

    /*************************************** item_type ************************************************/
    public static final int ITEM_TYPE_SYSTEM = 1;

    public static final int ITEM_TYPE_TEXT = 2;

    public static final int ITEM_TYPE_GIFT = 3;

    /*************************************** msg_type ************************************************/
    public static final int TYPE_MSG_SYSTEM = 1;
    public static final int TYPE_MSG_INNER_ROOM = 2;
    public static final int TYPE_MSG_EXIT_ROOM = 3;

    public static final int TYPE_MSG_FOLLOW = 4;
    public static final int TYPE_MSG_TEXT = 5;
    public static final int TYPE_MSG_REPLY = 6;

    public static final int TYPE_MSG_GIFT = 7;
    public static final int TYPE_MSG_KICK = 8;
    public static final int TYPE_MSG_SET_ADMIN = 9;

    public static final int TYPE_MSG_CANCEL_ADMIN = 10;
    public static final int TYPE_MSG_BAN_SPOKE = 11;
    public static final int TYPE_MSG_CANCEL_BAN_SPOKE = 12;

    public static final int TYPE_MSG_ALL_BAN_SPOKE = 13;
    public static final int TYPE_MSG_ALL_CANCEL_BAN_SPOKE = 14;
    public static final int TYPE_MSG_END_LIVE = 15;

    public static final int TYPE_MSG_COURSE = 16;
    public static final int TYPE_MSG_STICKERS = 17;


    /**
     * Takes an ITEM_TYPE_* code; the two code groups reuse the same numbers, so 2 is
     * ITEM_TYPE_TEXT here but TYPE_MSG_INNER_ROOM in msgType, and swapping the two fields would
     * not be caught.
     */
    private int itemType;
    /**
     * Takes a TYPE_MSG_* code; nothing checks the range, so any int is stored.
     */
    private int msgType;
    private String roomid;
    private String identity;
    private String stickers;

    public String getIdentity() {
        return identity;
    }

    public int getItemType() {
        return itemType;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getRoomid() {
        return roomid;
    }

    /**
     * The only getter in this class that replaces null, so callers can call isEmpty on the result
     * directly.
     */
    public String getStickers() {
        return stickers == null ? "" : stickers;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public void setStickers(String stickers) {
        this.stickers = stickers;
    }
}
