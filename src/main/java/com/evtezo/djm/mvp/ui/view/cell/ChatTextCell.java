package com.evtezo.djm.mvp.ui.view.cell;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.ChatTextMessage;

/**
 * Text row: "nickname: text", with "@name " before the text when it answers someone.
 */
public class ChatTextCell extends ChatCell {

    public ChatTextCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String nickname(ChatMessage message) {
        return ((ChatTextMessage) message).getNickname();
    }

    @Override
    CharSequence body(ChatMessage message) {
        ChatTextMessage text = (ChatTextMessage) message;
        // A null or empty reply target adds nothing.
        String to = TextUtils.isEmpty(text.getTonick()) ? "" : "@" + text.getTonick() + " ";
        // Full-width colon. For nickname "A", tonick "B" and content "hi", the row reads "A：@B
        // hi".
        return "：" + to + (text.getContent() == null ? "" : text.getContent());
    }
}
