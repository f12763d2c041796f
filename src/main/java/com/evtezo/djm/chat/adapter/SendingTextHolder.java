/*
 * Row holder for outgoing text messages that extends the shared message holder with a send
 * progress bar. After the base bind, the send status chooses between the progress bar, the retry
 * icon or neither.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class SendingTextHolder extends ChatMessageHolder {
    private ProgressBar sendingProgress;

    public SendingTextHolder(View itemView) {
        super(itemView);
        // Looked up from the outgoing row layout; the base holder supplies the status icon.
        sendingProgress = itemView.findViewById(R.id.pb_sending);
    }

    @Override
    public void bind(MessageInfo message) {
        super.bind(message);
        // 1 发送中, 2 发送成功, 3 发送失败
        if (message.getStatus() == 1) {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        } else if (message.getStatus() == 2) {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else if (message.getStatus() == 3) {
            sendingProgress.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        }
        // A fresh retry listener on each bind keeps the resend tied to the message currently
        // shown.
        statusView.setOnClickListener(new TextResendClickListener(this, message));
    }
}
