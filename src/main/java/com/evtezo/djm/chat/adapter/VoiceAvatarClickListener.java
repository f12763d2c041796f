/*
 * Opens the sender's personal home page when the avatar on a voice message row is tapped, using
 * the holder's context and the message identity. Taps too close to a previous one are ignored.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

/**
 * 头像点击事件
 */

class VoiceAvatarClickListener implements View.OnClickListener {

    final VoiceMessageHolder holder;
    final MessageInfo message;

    VoiceAvatarClickListener(VoiceMessageHolder holder, MessageInfo message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (com.evtezo.djm.util.ClickDebouncer.isFastClick()) {
            return;
        }
        PersonalHomePageActivity.startPage(holder.context, message.getIdentity());
    }
}
