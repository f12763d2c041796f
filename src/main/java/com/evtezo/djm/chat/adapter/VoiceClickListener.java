/*
 * Handles a tap on a voice bubble. It marks the message read and hides the unread dot for incoming
 * messages. It then stops current playback, plays the local file, or downloads the sound first and
 * plays it on success.
 */
package com.evtezo.djm.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import com.evtezo.djm.app.chat.ConversationCache;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.widget.keyboard.audio.AudioPlayer;
import com.tencent.imsdk.TIMSoundElem;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/**
 * 语音播放点击事件
 */

class VoiceClickListener implements View.OnClickListener {

    final VoiceMessageHolder holder;
    final MessageInfo message;

    VoiceClickListener(VoiceMessageHolder holder, MessageInfo message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        TIMConversationExt timConversationExt = new TIMConversationExt(ConversationCache.getInstance().getC2cConversation(message.getPeer()));
        // The message is reported read on every tap, before the playback decision.
        timConversationExt.setReadMessage(message.getTimMessage(), new ReadReceiptCallback(this));
        if (!message.isSelf()) {
            holder.statusView.setVisibility(View.GONE);
        }

        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            // Ongoing playback is only stopped, so a tap while another clip plays needs a second
            // tap to start this one.
            return;
        }
        if (!TextUtils.isEmpty(message.getFilePath()) && FileUtils.isFileExists(message.getFilePath())) {
            holder.playVoice(message);
            return;
        }

        // The download goes to the message's own file path, so a later tap finds the file and
        // plays it directly.
        if (message.getTimMessage() != null && message.getTimMessage().getElement(0) != null) {
            ((TIMSoundElem) message.getTimMessage().getElement(0)).getSoundToFile(message.getFilePath(), new AudioDownloadCallback(this));
        }
    }
}
