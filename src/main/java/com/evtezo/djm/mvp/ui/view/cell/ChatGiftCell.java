package com.evtezo.djm.mvp.ui.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatGiftMessage;
import com.evtezo.djm.mvp.model.entry.ChatMessage;

/**
 * Gift row: the nickname and the heat the gift gave the anchor.
 */
public class ChatGiftCell extends ChatCell {

    public ChatGiftCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    String nickname(ChatMessage message) {
        // Bind only a ChatGiftMessage here; any other type throws ClassCastException.
        return ((ChatGiftMessage) message).getNickname();
    }

    @Override
    CharSequence body(ChatMessage message) {
        // The anchor coin value fills the argument of live_chat_gift.
        return getContext().getString(R.string.live_chat_gift, ((ChatGiftMessage) message).getAnchorcoin());
    }
}
