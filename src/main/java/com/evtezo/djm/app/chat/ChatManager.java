/*
 * Keeps one shared connection to the IM SDK and turns its traffic into events on the app's
 * EventBus. init sets up the SDK and registers this single object as the connection, user-status,
 * log and message listener, then starts a guest login. onConnected starts another guest login each
 * time the connection comes up. Group sends serialize a ChatMessage subclass to JSON inside a
 * custom element, while peer sends first post a local MessageEvent and then send. Incoming
 * messages are split by conversation type, with C2C going to dispatchMessage and Group going to
 * dispatchCustomElem, and both post events. The connected and loggedIn flags gate most sends
 * through isOnline, and guestId stands in for the user identity when no UserSession is logged in.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.C2CMsgEvent;
import com.evtezo.djm.app.event.ChatMessageEvent;
import com.evtezo.djm.app.event.MessageEvent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.mvp.model.entry.ChatGiftMessage;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.evtezo.djm.mvp.model.entry.ChatTextMessage;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.util.ChatMessageConverter;
import com.evtezo.djm.util.ImageUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.tencent.imsdk.TIMConnListener;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupSettings;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupTipsElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMLogListener;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserConfig;
import com.tencent.imsdk.TIMUserStatusListener;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.message.TIMMessageExt;
import com.tencent.imsdk.ext.message.TIMUserConfigMsgExt;
import com.tencent.imsdk.session.SessionWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance receives connection, user-status, log and new-message callbacks, because init
 * registers `this` for all of them; the per-request SDK callbacks are separate objects that are
 * given this manager.
 */
public class ChatManager implements  TIMMessageListener, TIMConnListener, TIMLogListener, TIMUserStatusListener{

    private static final String CHAT_TAG = "chat";

    /**
     * Empty until loginVisitor runs. When no UserSession is logged in, it is returned both as the
     * identity and as the nickname.
     */
    String guestId = "";

    /**
     * volatile so the double-checked locking in getInstance never publishes a partly built
     * instance to another thread.
     */
    private static volatile ChatManager instance = null;

    private ChatManager() {
    }

    /**
     * Set true only in onConnected. Cleared by onDisconnected and onWifiNeedAuth.
     */
    boolean connected = false;
    /**
     * Never assigned inside this class; it is package-private and isOnline requires it along with
     * connected.
     */
    boolean loggedIn = false;

    /**
     * Returns the logged-in user's nickname, not the uid; with no session it returns guestId,
     * which may still be empty before loginVisitor has run.
     */
    public String getUserId() {
        if (UserSession.getInstance().isLoggedIn()) {
            return UserSession.getInstance().getUserNick();
        } else {
            return guestId;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Each false flag is logged separately, so when both are false two error lines appear before
     * false is returned.
     */
    public boolean isOnline() {
        if (!connected) {
            com.orhanobut.logger.Logger.e("长连接异常", new Object[0]);
        }
        if (!loggedIn) {
            com.orhanobut.logger.Logger.e("登录异常", new Object[0]);
        }
        return connected && loggedIn;
    }

    /**
     * The outer null check skips locking once the instance exists. The inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }


    /**
     * The identifier is the nickname for a logged-in user and guestId otherwise; the second value
     * is the avatar for a logged-in user and an empty string for a guest. Both are handed to
     * SelfProfileCallback with this manager.
     */
    public void refreshSelfProfile() {
        String identifier, userSig;
        if (UserSession.getInstance().isLoggedIn()) {
            identifier = UserSession.getInstance().getUserNick();
        } else {
            identifier = guestId;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            userSig = UserSession.getInstance().getAvatar();
        } else {
            userSig = "";
        }
        TIMFriendshipManager.getInstance().getSelfProfile(new SelfProfileCallback(this, identifier, userSig));
    }

    /**
     * Offline calls return silently, so no EnterRoomCallback is created and the caller gets no
     * signal. The empty string is passed as the join reason argument.
     */
    public void joinGroup(String groupId) {
        if (!isOnline()) {
            return;
        }
        TIMGroupManager.getInstance().applyJoinGroup(
                groupId,
                "",
                new EnterRoomCallback(this, groupId));
    }

    /**
     * Builds a type 2 system message whose uid and identity both come from getIdentity. For a
     * guest these start with "visitor", and dispatchCustomElem on the receiving side returns
     * without posting anything for types 2 and 3 with such an identity.
     */
    public void sendJoinNotice(String groupId) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(2);
        msg.setRoomid(groupId);
        msg.setUid(this.getIdentity());
        msg.setIdentity(this.getIdentity());
        msg.setNickname(this.getUserId());
        msg.setAvatar(this.getAvatar());

        // Same send pattern as the other group notices: take the group conversation, wrap the JSON
        // bytes in one custom element, and stop when addElement returns non-zero so a message
        // without its element is never sent.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        // getBytes and the matching new String(data) in dispatchCustomElem both use the platform
        // default charset, which is UTF-8 on Android, so non-ASCII nicknames survive the round
        // trip.
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new CustomMessageHandler(this));
    }

    /**
     * Type 3 notice for the current identity. Unlike the join notice it sets no avatar, so the
     * JSON carries whatever default ChatSystemMessage has.
     */
    public void sendMemberLeftNotice(String groupId) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(3);
        msg.setRoomid(groupId);
        msg.setUid(this.getIdentity());
        msg.setIdentity(this.getIdentity());
        msg.setNickname(this.getUserId());

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new CustomMessageListener(this));
    }

    /**
     * Type 12 notice about another member. The uid argument fills both uid and identity, and the
     * nickname is the one the caller supplies rather than this user's.
     */
    public void sendUserNotice(String groupId, String uid, String nickname) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(12);
        msg.setRoomid(groupId);
        msg.setUid(uid);
        msg.setIdentity(uid);
        msg.setNickname(nickname);

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new CancelBanSpokeCallback(this));
    }

    /**
     * Type 11 counterpart of sendUserNotice, with the same fields taken from the arguments and a
     * different result callback.
     */
    public void sendMemberNotice(String groupId, String uid, String nickname) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(11);
        msg.setRoomid(groupId);
        msg.setUid(uid);
        msg.setIdentity(uid);
        msg.setNickname(nickname);

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new BanSpokeCallback(this));
    }


    public void onGroupChanged(String groupId) {

    }

    /**
     * Type 13 group-wide notice. The uid and nickname come straight from UserSession with no
     * guestId fallback, unlike the notices built through getIdentity.
     */
    public void sendGroupNotice(String groupId) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(13);
        msg.setRoomid(groupId);
        msg.setUid(UserSession.getInstance().getUid());
        msg.setIdentity(UserSession.getInstance().getUid());
        msg.setNickname(UserSession.getInstance().getUserNick());

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new BanSpokeAllCallback(this));
    }

    /**
     * Type 14 counterpart of sendGroupNotice, built from the same UserSession fields.
     */
    public void sendCancelGroupNotice(String groupId) {
        if (!isOnline()) {
            return;
        }
        ChatSystemMessage msg = new ChatSystemMessage();
        msg.setMsgType(14);
        msg.setRoomid(groupId);
        msg.setUid(UserSession.getInstance().getUid());
        msg.setIdentity(UserSession.getInstance().getUid());
        msg.setNickname(UserSession.getInstance().getUserNick());

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new CancelBanSpokeAllCallback(this));
    }

    /**
     * Handed to GroupInfoCallback together with this manager when fetchGroupInfo queries the SDK.
     */
    public interface ResultCallback {
        void onResult(int code);
    }

    /**
     * When offline the method returns before creating GroupInfoCallback, so the supplied
     * ResultCallback is never invoked at all.
     */
    public void fetchGroupInfo(String groupId, ResultCallback callback) {
        if (!isOnline()) {
            return;
        }
        // The SDK query takes a list of ids; a one-element list fetches info for just this group.
        List<String> groupInfos = new ArrayList<>();
        groupInfos.add(groupId);
        TIMGroupManagerExt.getInstance().getGroupInfo(groupInfos, new GroupInfoCallback(this, callback));
    }

    /**
     * Writes groupId into the caller's message object before serializing it, so the same object
     * keeps that roomid after the call.
     */
    public void sendTextMessage(String groupId, ChatTextMessage msg) {
        if (!isOnline()) {
            return;
        }

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        msg.setRoomid(groupId);
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new ChatTextMessageCallback(this));
    }

    /**
     * Same flow as sendTextMessage; roomid is overwritten on the passed object and the JSON type
     * is whatever msgType the caller set.
     */
    public void sendSystemMessage(String groupId, ChatSystemMessage msg) {
        if (!isOnline()) {
            return;
        }

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        msg.setRoomid(groupId);
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new SystemMessageCallback(this));
    }

    /**
     * Same flow again. Receivers parse type 7 as ChatGiftMessage, so the caller's msgType decides
     * how the gift is decoded.
     */
    public void sendGiftMessage(String groupId, ChatGiftMessage msg) {
        if (!isOnline()) {
            return;
        }

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();

        msg.setRoomid(groupId);
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new GiftMessageCallback(this));
    }

    /**
     * Returns the uid when logged in, whereas getUserId returns the nickname; a guest gets guestId
     * from both.
     */
    public String getIdentity() {
        if (UserSession.getInstance().isLoggedIn()) {
            return UserSession.getInstance().getUid();
        } else {
            return guestId;
        }
    }

    /**
     * A guest gets an empty avatar string rather than null.
     */
    public String getAvatar() {
        if (UserSession.getInstance().isLoggedIn()) {
            return UserSession.getInstance().getAvatar();
        } else {
            return "";
        }
    }

    /**
     * 退出聊天室（群）
     */
    public void quitGroup(String groupId) {
        // Offline means no SDK call, so ExitRoomCallback never runs for this group.
        if (!isOnline()) {
            return;
        }
        TIMGroupManager.getInstance().quitGroup(groupId, new ExitRoomCallback(this, groupId));
    }

    /**
     * Type 17 message carrying only roomid and stickers, with no sender fields. Receivers parse
     * type 17 as ChatSystemMessage.
     */
    public void sendStickers(String groupId, String stickers) {
        if (!isOnline()) {
            return;
        }
        ChatMessage msg = new ChatSystemMessage();
        msg.setMsgType(17);
        msg.setRoomid(groupId);
        msg.setStickers(stickers);

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = new Gson().toJson(msg);
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }

        conversation.sendMessage(message, new StickerRefreshCallback(this));
    }

    /**
     * Not gated by isOnline; the SDK logout is always requested, and LogoutCallback receives the
     * context.
     */
    public void logout(Context context) {
        TIMManager.getInstance().logout(new LogoutCallback(this, context));
    }

    /**
     * Wraps the single identifier in a one-element list for the SDK's batch blacklist call.
     */
    public void deleteBlackList(String identifier) {
        List<String> identifiers = new ArrayList<>();
        identifiers.add(identifier);
        TIMFriendshipManager.getInstance().deleteBlackList(identifiers, new DeleteBlackListCallback(this));
    }

    /**
     * Starts a guest login on every connection, whatever the UserSession state, using the
     * application context rather than an activity.
     */
    @Override
    public void onConnected() {
        com.orhanobut.logger.Logger.d((Object) "连接建立");
        connected = true;
        loginVisitor(AppInitializer.application);
    }

    /**
     * Only connected is cleared here; loggedIn keeps its value, but isOnline still reports false
     * until onConnected runs again.
     */
    @Override
    public void onDisconnected(int code, String desc) {
        com.orhanobut.logger.Logger.e("连接断开 code = " + code + " desc = " + desc, new Object[0]);
        connected = false;
    }

    /**
     * 监听踢下线事件
     */
    @Override
    public void onForceOffline() {
        // Shows the string resource toast, then logs out the app session. The connected flag is
        // left as it is.
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.chat_other_login));
        UserSession.getInstance().logout(AppInitializer.application);

    }


    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        // Each element of each message is handled on its own, so a message with two elements posts
        // its events twice.
        for (TIMMessage msg : msgs) {
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem elem = msg.getElement(i);
                com.orhanobut.logger.Logger.d((Object) ("onNewMessages chat type = " + msg.getConversation().getType()));
                com.orhanobut.logger.Logger.d((Object) ("onNewMessages message type = " + elem.getType()));
                if (msg.getConversation().getType() == TIMConversationType.C2C) {
                    //私聊消息处理
                    if (!msg.getConversation().getPeer().equals(AppInitializer.extra)) {
                        if (!new TIMMessageExt(msg).isRead()) {
                            if (elem.getType() == TIMElemType.Custom) {
                                EventBusManager.getInstance().post(new C2CMsgEvent(msg.getConversation().getPeer()));
                                // The cache's unread total is narrowed to int with a cast before
                                // it is stored.
                                AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
                            } else if (elem.getType() == TIMElemType.Image) {
                                EventBusManager.getInstance().post(new C2CMsgEvent(msg.getConversation().getPeer()));
                                AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
                            } else if (elem.getType() == TIMElemType.Text) {
                                EventBusManager.getInstance().post(new C2CMsgEvent(msg.getConversation().getPeer()));
                                AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
                            } else if (elem.getType() == TIMElemType.Sound) {
                                EventBusManager.getInstance().post(new C2CMsgEvent(msg.getConversation().getPeer()));
                                AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
                            }
                        }
                    }
                    // Runs for every C2C element, whether read or unread and whatever the peer, so
                    // chat events are posted even when no C2CMsgEvent was.
                    dispatchMessage(msg, elem, msg.getConversation().getPeer());
                } else if (msg.getConversation().getType() == TIMConversationType.Group) {
                    //群消息处理
                    dispatchCustomElem(msg, elem);
                }
            }
        }
        // Returns true after all elements have been processed.
        return true;

    }


    /**
     * Maps each element type to a pair of event types and picks one depending on whether the
     * sender's identity equals the logged-in uid. The pairs are 32/16 for text, 96/80 for image,
     * 64/48 for sound and 128/112 for custom. The "own" values match the item types used by the
     * sendPeer methods, so local echoes and incoming own messages share an event type. Example: a
     * text whose identity equals the logged-in uid gives 32, and any other sender gives 16.
     */
    private void dispatchMessage(TIMMessage msg, TIMElem elem, String identifier) {
        MessageInfo info;
        switch (elem.getType()) {
            case Text:
                info = ChatMessageConverter.toTextMessage(msg, (TIMTextElem) elem);
                if (info == null) {
                    return;
                }
                MessageEvent event = new MessageEvent();
                if (TextUtils.equals(UserSession.getInstance().getUid(), info.getIdentity())) {
                    event.setMessageType(32);
                } else {
                    event.setMessageType(16);
                }
                event.setMessage(info);
                EventBusManager.getInstance().post(event);
                break;
            case Image:
                info = ChatMessageConverter.toImageMessage(msg, (TIMImageElem) elem);
                MessageEvent messageEvent1 = new MessageEvent();
                if (TextUtils.equals(UserSession.getInstance().getUid(), info.getIdentity())) {
                    messageEvent1.setMessageType(96);
                } else {
                    messageEvent1.setMessageType(80);
                }
                messageEvent1.setMessage(info);
                EventBusManager.getInstance().post(messageEvent1);
                break;
            case Sound:
                info = ChatMessageConverter.toSoundMessage(msg, (TIMSoundElem) elem);
                if (info == null) {
                    return;
                }
                MessageEvent messageEvent = new MessageEvent();
                if (TextUtils.equals(UserSession.getInstance().getUid(), info.getIdentity())) {
                    messageEvent.setMessageType(64);
                } else {
                    messageEvent.setMessageType(48);
                }
                messageEvent.setMessage(info);
                EventBusManager.getInstance().post(messageEvent);
                break;
            case Custom:
                info = ChatMessageConverter.toCustomMessage(msg, (TIMCustomElem) elem);
                if (info == null) {
                    return;
                }
                MessageEvent messageEvent2 = new MessageEvent();
                if (TextUtils.equals(UserSession.getInstance().getUid(), info.getIdentity())) {
                    messageEvent2.setMessageType(128);
                } else {
                    messageEvent2.setMessageType(112);
                }
                messageEvent2.setMessage(info);
                EventBusManager.getInstance().post(messageEvent2);

                break;
            // Element types not listed here post no event.
            default:
                break;
        }
    }

    /**
     * 群消息分发，自定义消息按 msgType 解析后发出事件
     */
    private void dispatchCustomElem(TIMMessage msg, TIMElem elem) {
        switch (elem.getType()) {
            case Custom: {
                ChatMessageEvent event = new ChatMessageEvent();
                byte[] data = ((TIMCustomElem) elem).getData();
                // An empty payload cannot be JSON, so it is logged and dropped before parsing.
                if (data == null || data.length == 0) {
                    com.orhanobut.logger.Logger.e("userData == null", new Object[0]);
                    return;
                }
                String json = new String(data);
                com.orhanobut.logger.Logger.d((Object) json);
                Gson gson = new Gson();
                ChatMessage chatMessage;
                try {
                    // The first parse uses the base class only to read msgType. The payload is
                    // parsed a second time below into the matching subclass.
                    chatMessage = gson.fromJson(json, ChatMessage.class);
                } catch (JsonParseException e) {
                    return;
                }
                // Gson returns null for empty or blank JSON, so such payloads are dropped here.
                if (chatMessage == null) {
                    return;
                }
                // The type is set before the switch, so an unlisted type such as 16 is still
                // posted, carrying its type but no message object.
                event.setMessageType(chatMessage.getMsgType());
                switch (chatMessage.getMsgType()) {
                    case 2:
                    case 3:
                        //游客的进出房间不通知
                        if (chatMessage.getIdentity().startsWith("visitor")) {
                            return;
                        }
                        event.setMessage(gson.fromJson(json, ChatSystemMessage.class));
                        break;
                    case 1:
                    case 4:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 17:
                        event.setMessage(gson.fromJson(json, ChatSystemMessage.class));
                        break;
                    case 5:
                    case 6:
                        event.setMessage(gson.fromJson(json, ChatTextMessage.class));
                        break;
                    case 7:
                        event.setMessage(gson.fromJson(json, ChatGiftMessage.class));
                        break;
                    default:
                        break;
                }
                EventBusManager.getInstance().post(event);
                break;
            }
            // Group system and tips elements are only logged; no event is posted for them.
            case GroupSystem:
                com.orhanobut.logger.Logger.d((Object) ("group system type = " + ((TIMGroupSystemElem) elem).getSubtype()));
                break;
            case GroupTips:
                com.orhanobut.logger.Logger.d((Object) ("group tip type = " + ((TIMGroupTipsElem) elem).getTipsType()));
                break;
            default:
                break;
        }
    }

    /**
     * A Wi-Fi sign-in requirement is treated as a lost connection, so isOnline is false until
     * onConnected fires again.
     */
    @Override
    public void onWifiNeedAuth(String s) {
        com.orhanobut.logger.Logger.e(s, new Object[0]);
        connected = false;
    }


    @Override
    public void log(int level, String module, String msg) {

    }

    /**
     * 游客模式
     */
    public void loginVisitor(Context context) {
        // guestId is overwritten before the signature request, so getIdentity and getUserId return
        // the new guest id at once, even before any login completes.
        guestId = "visitor" + ScreenUtils.getDeviceId(context);
        QuickApi.ins().getIMUserSig(guestId, new UserSigResponseListener(this));
    }

    @Override
    public void onUserSigExpired() {
    }


    /**
     * An empty id or sig is logged and the method returns without contacting the SDK, so
     * LoginCallback never runs.
     */
    final void login(String id, String sig) {
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(sig)) {
            com.orhanobut.logger.Logger.e("参数错误", new Object[0]);
            return;
        }
        TIMManager.getInstance().login(id, sig, new LoginCallback(this));
    }


    /**
     * 初始化聊天服务
     */
    public void init(Context context) {
        // The group settings ask the SDK to include the nickname, avatar and uid custom member
        // fields in group member info.
        TIMGroupSettings groupSettings = new TIMGroupSettings();
        TIMGroupSettings.Options options = new TIMGroupSettings.Options();
        //选择需要的自定义字段
        List<String> tags = new ArrayList<>();
        tags.add("nickname");
        tags.add("avatar");
        tags.add("uid");
        options.setCustomTags(tags);
        groupSettings.setMemberInfoOptions(options);

        // SDK init runs only in the main process. The user config and message listener below are
        // set in every process that calls init.
        if (SessionWrapper.isMainProcess(context)) {

            TIMSdkConfig config = new TIMSdkConfig(AppConstants.SDK_APP_ID)
                    .enableLogPrint(true)
                    .setLogLevel(3)
                    .setLogPath(AppInitializer.appDir + "/justfortest/");

            TIMManager.getInstance().init(context, config);

            //set the log listener
            TIMManager.getInstance().getSdkConfig().setLogListener(this);
            TIMManager.getInstance().getSdkConfig().enableLogPrint(true);
        }

        TIMUserConfig userConfig_p = new TIMUserConfig();
        //set the user status listener
        userConfig_p.setConnectionListener(this);
        userConfig_p.setUserStatusListener(this);
        userConfig_p.setGroupSettings(groupSettings);
        TIMUserConfigMsgExt userConfig = new TIMUserConfigMsgExt(userConfig_p);

        // Automatic reporting is turned off and read receipts are turned on before the config is
        // applied.
        userConfig.enableAutoReport(false);
        //已读回执
        userConfig.enableReadReceipt(true);
        TIMManager.getInstance().setUserConfig(userConfig);
        TIMManager.getInstance().addMessageListener(this);
        // On a first call, connected is still false unless onConnected has already fired, so a
        // guest signature request is issued here; onConnected issues another one when the
        // connection comes up.
        if (!ChatManager.getInstance().isOnline()) {
            ChatManager.getInstance().loginVisitor(context);
        }
    }


    /**
     * 发送单聊文本多媒体消息
     * 默认文本
     */
    public void sendPeerText(String toSend, String identifier) {
        // The message is echoed locally before sending. A MessageInfo is posted with status 1 when
        // online or 3 when offline, and the real send happens only when online, so offline
        // messages appear in the UI but are never sent by this call.
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier);
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(toSend);
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.e("addElement failed", new Object[0]);
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setUpdate(false);
        messageInfo.setMsgId(message.getMsgId());
        messageInfo.setIdentity(UserSession.getInstance().getUid());
        messageInfo.setPeer(identifier);
        messageInfo.setContent(elem.getText());
        messageInfo.setMsgTime(message.timestamp());
        messageInfo.setItemType(32);
        messageInfo.setTimMessage(message);
        if (isOnline()) {
            messageInfo.setStatus(1);
        } else {
            messageInfo.setStatus(3);
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(messageInfo.getItemType());
        messageEvent.setMessage(messageInfo);
        EventBusManager.getInstance().post(messageEvent);
        //如果断网，不发
        if (!isOnline()) {
            return;
        }
        // The same MessageInfo goes to SendMessageCallback, so the result handler works on the
        // object that subscribers already received.
        sendMessageInfo(conversation, messageInfo);
    }

    public void sendPeerVoice(String path, long duration, String identifier) {

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier);
        TIMMessage message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(path);
        // Integer division truncates, so a duration of 4500 becomes 4 and anything under 1000
        // becomes 0.
        elem.setDuration(duration / 1000);
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.d((Object) "addElement failed");
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setUpdate(false);
        messageInfo.setMsgId(message.getMsgId());
        messageInfo.setIdentity(UserSession.getInstance().getUid());
        messageInfo.setPeer(identifier);
        messageInfo.setMsgTime(message.timestamp());
        messageInfo.setDuration(elem.getDuration());
        messageInfo.setFilePath(elem.getPath());
        messageInfo.setItemType(64);
        messageInfo.setTimMessage(message);
        if (isOnline()) {
            messageInfo.setStatus(1);
        } else {
            messageInfo.setStatus(3);
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(messageInfo.getItemType());
        messageEvent.setMessage(messageInfo);
        EventBusManager.getInstance().post(messageEvent);
        //如果断网，不发
        if (!isOnline()) {
            return;
        }
        sendMessageInfo(conversation, messageInfo);
    }

    public void sendPeerImage(Uri uri, String identifier) {

        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier);
        TIMMessage message = new TIMMessage();
        TIMImageElem elem = new TIMImageElem();
        // A compressed copy is written to imageDir. If it returns null the method stops before
        // building or posting anything.
        ImageUtils.ImageInfo2 imageInfo = ImageUtils.saveCompressedImage(uri, AppInitializer.imageDir);
        if (imageInfo == null) {
            return;
        }
        elem.setPath(imageInfo.getPath());
        elem.setLevel(1);
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.d((Object) "addElement failed");
            return;
        }
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setUpdate(false);
        messageInfo.setMsgId(message.getMsgId());
        messageInfo.setIdentity(UserSession.getInstance().getUid());
        messageInfo.setPeer(identifier);
        messageInfo.setFilePath(elem.getPath());
        messageInfo.setMsgTime(message.timestamp());
        messageInfo.setItemType(96);
        //非常重要,否则无法识别gif动图
        if (elem.getPath().endsWith(".gif") || elem.getPath().endsWith(".GIF")) {
            messageInfo.setImageFormat(2);
        } else {
            messageInfo.setImageFormat(3);
        }
        messageInfo.setImageWidth(imageInfo.getWidth());
        messageInfo.setImageHeight(imageInfo.getHeight());
        messageInfo.setTimMessage(message);
        if (isOnline()) {
            messageInfo.setStatus(1);
        } else {
            messageInfo.setStatus(3);
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(messageInfo.getItemType());
        messageEvent.setMessage(messageInfo);
        EventBusManager.getInstance().post(messageEvent);
        //如果断网，不发
        if (!isOnline()) {
            return;
        }
        sendMessageInfo(conversation, messageInfo);
    }

    /**
     * The payload is built by toCourseJson rather than Gson. The ChatCourseMessage object itself
     * serves as the MessageInfo that is posted and passed to sendMessageInfo, with item type 128,
     * the same own-custom value dispatchMessage uses.
     */
    public void sendPeerCourseCard(VideoCourseDetailBean mBean, String identifier) {
        ChatCourseMessage msg = new ChatCourseMessage();
        msg.setMsgType(16);   //材料卡片标识
        msg.setCourse_id(mBean.getCourse_id());
        msg.setCourse_type(mBean.getCourse_type());
        msg.setIdentity(UserSession.getInstance().getUid());
        msg.setCover_url(mBean.getCover_url());
        msg.setTitle(mBean.getTitle());
        msg.setOriginal_price(mBean.getOriginal_price());
        msg.setNow_price(mBean.getNow_price());
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, identifier);
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        String data = msg.toCourseJson();
        elem.setData(data.getBytes());
        if (message.addElement(elem) != 0) {
            com.orhanobut.logger.Logger.d((Object) "addElement failed");
            return;
        }
        msg.setUpdate(false);
        msg.setMsgId(message.getMsgId());
        msg.setPeer(identifier);
        msg.setItemType(128);
        msg.setMsgTime(message.timestamp());
        msg.setTimMessage(message);
        if (isOnline()) {
            msg.setStatus(1);
        } else {
            msg.setStatus(3);
        }
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(msg.getItemType());
        messageEvent.setMessage(msg);
        EventBusManager.getInstance().post(messageEvent);
        //如果断网，不发
        if (!isOnline()) {
            return;
        }
        sendMessageInfo(conversation, msg);
    }

    /**
     * No online check is made here; every caller in this class checks isOnline first. The SDK
     * message stored on the info object is the one that is sent.
     */
    public void sendMessageInfo(TIMConversation conversation, MessageInfo msg) {
        conversation.sendMessage(msg.getTimMessage(), new SendMessageCallback(this, msg));
    }

    /**
     * Reuses the SDK message stored on the info object and sets update to true, where first sends
     * set false. The status and offline skip follow the same rules as the first send.
     */
    public void resendMessage(MessageInfo msg) {
        TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, msg.getPeer());
        if (isOnline()) {
            msg.setStatus(1);
        } else {
            msg.setStatus(3);
        }
        msg.setUpdate(true);
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setMessageType(msg.getItemType());
        messageEvent.setMessage(msg);
        EventBusManager.getInstance().post(messageEvent);
        //如果断网，不发
        if (!isOnline()) {
            return;
        }
        sendMessageInfo(conversation, msg);
    }

    /**
     * Wraps the single identifier in a one-element list for the SDK's batch add call; not gated by
     * isOnline.
     */
    public void addBlackList(String identifier) {
        List<String> identifiers = new ArrayList<>();
        identifiers.add(identifier);
        TIMFriendshipManager.getInstance().addBlackList(identifiers, new AddBlackListCallback(this));
    }

}
