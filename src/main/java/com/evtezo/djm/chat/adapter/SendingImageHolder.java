/*
 * Row holder for outgoing image messages. The base image bind runs first, then the send status
 * toggles a progress bar and a retry icon.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class SendingImageHolder extends ImageMessageHolder {

    private ProgressBar sendingProgress;

    public SendingImageHolder(View itemView) {
        super(itemView);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
    }

    @Override
    public void bindImage(MessageInfo msg) {
        super.bindImage(msg);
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
        // Tapping the retry icon resends this message; the icon is hidden unless the send failed.
        statusView.setOnClickListener(new ImageResendClickListener(this, msg));
    }
}
