/*
 * Opens the sender's personal home page from the avatar of an image message row, passing the
 * holder's context and the message identity. Unlike the course and voice versions, it has no
 * debounce.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MessageInfo;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

/**
 * 头像点击事件
 */

class PicAvatarClickListener implements View.OnClickListener {

    final ImageMessageHolder holder;
    final MessageInfo message;

    PicAvatarClickListener(ImageMessageHolder imageMessageHolder, MessageInfo message) {
        this.holder = imageMessageHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(holder.context, message.getIdentity());
    }
}
