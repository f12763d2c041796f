/*
 * Asks the chat manager to resend an outgoing text message when the failure icon of its row is
 * tapped. Nothing is debounced, so each tap issues a resend.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

/**
 * 重发点击事件
 */

class TextResendClickListener implements View.OnClickListener {

    final SendingTextHolder holder;
    final MessageInfo message;

    TextResendClickListener(SendingTextHolder sendingTextHolder, MessageInfo message) {
        this.holder = sendingTextHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatManager.getInstance().resendMessage(message);
    }
}
