/*
 * Row holder for outgoing voice messages. The base bind sizes the bubble and wires up playback,
 * then the send status toggles a progress bar and the status icon, which doubles as a retry
 * button.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class SendingVoiceHolder extends VoiceMessageHolder {

    private ProgressBar sendingProgress;

    public SendingVoiceHolder(View itemView) {
        super(itemView);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
    }

    @Override
    public void bindData(MessageInfo msg) {
        // Runs first because the base bind may also set the status icon's visibility from read
        // state; the branches below then override it.
        super.bindData(msg);
        // 1 发送中, 2 发送成功, 3 发送失败
        if (msg.getStatus() == 1) {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.VISIBLE);
        } else if (msg.getStatus() == 2) {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        } else if (msg.getStatus() == 3) {
            sendingProgress.setVisibility(View.GONE);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
            sendingProgress.setVisibility(View.GONE);
        }
        statusView.setOnClickListener(new VoiceResendClickListener(this, msg));
    }
}
