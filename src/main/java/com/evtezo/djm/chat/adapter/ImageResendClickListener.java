/*
 * Asks the chat manager to resend an outgoing image message when the failure icon on its row is
 * tapped. The holder shows that icon only for the failed status.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

/**
 * 图片发送重发
 */

class ImageResendClickListener implements View.OnClickListener {

    final SendingImageHolder holder;
    final MessageInfo message;

    ImageResendClickListener(SendingImageHolder sendingImageHolder, MessageInfo message) {
        this.holder = sendingImageHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatManager.getInstance().resendMessage(message);
    }
}
