/*
 * Receives the result of marking a voice message as read. Both outcomes are ignored, so a failed
 * read report is silent.
 */
package com.evtezo.djm.chat.adapter;

import com.tencent.imsdk.TIMCallBack;

/**
 * 消息已读回执
 */

class ReadReceiptCallback implements TIMCallBack {

    final VoiceClickListener listener;

    ReadReceiptCallback(VoiceClickListener voiceClickListener) {
        this.listener = voiceClickListener;
    }

    @Override
    public void onError(int i, String s) {

    }

    @Override
    public void onSuccess() {

    }
}
