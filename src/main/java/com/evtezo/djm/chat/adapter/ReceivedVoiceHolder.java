/*
 * Row holder for incoming voice messages; binding defers wholly to the base voice holder,
 * including its unread dot.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class ReceivedVoiceHolder extends VoiceMessageHolder {
    public ReceivedVoiceHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(MessageInfo msg) {
        super.bindData(msg);

    }
}
