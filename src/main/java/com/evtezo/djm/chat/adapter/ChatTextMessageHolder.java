/*
 * Text message row with nothing of its own: bind hands the whole job to the shared chat message
 * binding.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;

/**
 * 文本消息Holder
 */
public class ChatTextMessageHolder extends ChatMessageHolder {
    public ChatTextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(MessageInfo model) {
        super.bind(model);
    }
}
