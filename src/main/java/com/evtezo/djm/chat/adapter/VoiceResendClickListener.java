package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

/**
 * 语音发送重发
 */

class VoiceResendClickListener implements View.OnClickListener {

    /**
     * Resend uses only the message; the holder reference is kept but unused here.
     */
    final SendingVoiceHolder holder;
    final MessageInfo message;

    VoiceResendClickListener(SendingVoiceHolder sendingVoiceHolder, MessageInfo message) {
        this.holder = sendingVoiceHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatManager.getInstance().resendMessage(message);
    }
}
