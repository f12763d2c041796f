package com.evtezo.djm.mvp.ui.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;

/**
 * System row (enter, follow, ban...): the nickname, then the server's text.
 */
public class ChatSystemCell extends ChatCell {

    public ChatSystemCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String nickname(ChatMessage message) {
        return ((ChatSystemMessage) message).getNickname();
    }

    @Override
    CharSequence body(ChatMessage message) {
        String content = ((ChatSystemMessage) message).getContent();
        // A null content shows the nickname alone; otherwise the leading space keeps the text
        // apart from the nickname.
        return content == null ? "" : " " + content;
    }
}
