package com.evtezo.djm.mvp.ui.view.cell;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.ui.adapter.ChatListAdapter;

/**
 * A live room chat row: one line that starts with the sender's nickname; tapping the nickname
 * hands the message to the listener.
 */
abstract class ChatCell extends LinearLayout {

    private TextView contentText;
    private ChatListAdapter.ChatMessageListener nickNameListener;

    ChatCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentText = findViewById(R.id.tv_content);
        // Without a link movement method the TextView never delivers taps to the ClickableSpan,
        // and the nickname would not respond.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnNickNameClickListener(ChatListAdapter.ChatMessageListener listener) {
        this.nickNameListener = listener;
    }

    /**
     * A null or empty nickname gives a row of the body alone, with nothing tappable.
     */
    public void bind(ChatMessage message, int position, ChatListAdapter adapter) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        String nickname = nickname(message);
        if (nickname != null && !nickname.isEmpty()) {
            text.append(nickname);
            // The span covers exactly the nickname's characters; exclusive ends keep the body
            // appended next from joining it.
            text.setSpan(new NickNameSpan(message), 0, nickname.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.append(body(message));
        contentText.setText(text);
    }

    /**
     * May be null or empty; the row then has no tappable part.
     */
    abstract String nickname(ChatMessage message);

    /**
     * Appended straight after the nickname, so it must carry its own separator.
     */
    abstract CharSequence body(ChatMessage message);

    private class NickNameSpan extends ClickableSpan {
        final ChatMessage message;

        NickNameSpan(ChatMessage message) {
            this.message = message;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Read at tap time, so the listener may be set after binding; while it is null taps do
            // nothing.
            if (nickNameListener != null) {
                nickNameListener.onMessageClick(message);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#ffd35e"));
            // Colored and not underlined, unlike the default link style.
            ds.setUnderlineText(false);
        }
    }
}
