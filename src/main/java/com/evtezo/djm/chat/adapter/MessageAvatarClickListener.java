/*
 * Opens the sender's personal home page, identified by the message identity, when the avatar on a
 * chat message row is tapped. No debounce check is made here.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class MessageAvatarClickListener implements View.OnClickListener {

    final ChatMessageHolder holder;
    final MessageInfo message;

    MessageAvatarClickListener(ChatMessageHolder textMessageHolder, MessageInfo message) {
        this.holder = textMessageHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(holder.context, message.getIdentity());
    }
}
