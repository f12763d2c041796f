/*
 * When ConversationCache reports success, puts the C2C conversation for the event's peer at the
 * top of MyPrivateMsgActivity's list. It then refreshes the adapter with the cache's current
 * profiles.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.app.event.C2CMsgEvent;

class MyPrivateMsgSendListener implements ConversationCache.SuccessCallback {
    final MyPrivateMsgActivity activity;
    final C2CMsgEvent event;

    MyPrivateMsgSendListener(MyPrivateMsgActivity myPrivateMsgActivity, C2CMsgEvent c2CMsgEvent) {
        this.activity = myPrivateMsgActivity;
        this.event = c2CMsgEvent;
    }

    @Override
    public void onSuccess() {
        this.activity.conversations.add(0, ConversationCache.getInstance().getC2cConversation(this.event.getPeer()));
        this.activity.adapter.setProfileMap(ConversationCache.getInstance().getProfiles());
        // Redraws the whole list, not just the row inserted at index 0.
        this.activity.adapter.notifyDataSetChanged();
    }
}
