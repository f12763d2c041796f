/*
 * Asks the chat manager to resend the course message bound to an outgoing course row when its
 * failure icon is tapped. No debounce is applied.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;

/**
 * 重发点击
 */

class CourseResendClickListener implements View.OnClickListener {

    final SendingCourseHolder holder;
    final ChatCourseMessage message;

    CourseResendClickListener(SendingCourseHolder courseMessageHolder, ChatCourseMessage message) {
        this.holder = courseMessageHolder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ChatManager.getInstance().resendMessage(message);
    }
}
