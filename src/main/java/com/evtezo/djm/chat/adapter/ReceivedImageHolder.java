/*
 * Row holder for incoming image messages; binding is the base image bind, with no send progress or
 * retry icon.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;

public class ReceivedImageHolder extends ImageMessageHolder {
    public ReceivedImageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindImage(MessageInfo msg) {
        super.bindImage(msg);
    }
}
