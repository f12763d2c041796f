package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.mvp.ui.activity.ChatSingleActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.ext.message.TIMConversationExt;

class ConversationClickListener implements View.OnClickListener {
    final ConversationAdapter adapter;
    final TIMConversationExt conversationExt;
    final ConversationAdapter.ConversationViewHolder holder;
    final TIMConversation conversation;

    ConversationClickListener(ConversationAdapter adapter, TIMConversationExt conversationExt, ConversationAdapter.ConversationViewHolder holder, TIMConversation conversation) {
        this.adapter = adapter;
        this.conversationExt = conversationExt;
        this.holder = holder;
        this.conversation = conversation;
    }

    @Override
    public void onClick(View v) {

        // The global unread total is reduced only while positive, but it can still go below zero
        // if this conversation has more unread messages than the total.
        if (AppInitializer.unreadCount > 0) {
            AppInitializer.unreadCount -= conversationExt.getUnreadMessageNum();
        }

        // The badge is hidden at once, before the chat screen opens.
        holder.unreadBadge.setVisibility(View.GONE);

        UserBean userBean = new UserBean();
        userBean.setUid(conversation.getPeer());
        // The profile cache must hold this peer; a missing entry makes get return null and the
        // call below throws.
        userBean.setAvatar(ConversationCache.getInstance().getProfiles().get(userBean.getUid()).getFaceUrl());
        userBean.setUser_nick(ConversationCache.getInstance().getProfiles().get(userBean.getUid()).getNickName());
        ChatSingleActivity.startWithUser(adapter.mContext, userBean);
    }
}
