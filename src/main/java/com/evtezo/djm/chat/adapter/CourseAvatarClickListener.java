/*
 * Opens the personal home page of a course message's sender when its avatar is tapped, using the
 * holder's context. Taps that come too soon after a previous one are dropped by the debouncer.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

/**
 * 头像点击事件
 */

class CourseAvatarClickListener implements View.OnClickListener {

    final CourseMessageHolder holder;
    final ChatCourseMessage message;

    CourseAvatarClickListener(CourseMessageHolder holder, ChatCourseMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (com.evtezo.djm.util.ClickDebouncer.isFastClick()) {
            return;
        }
        PersonalHomePageActivity.startPage(holder.context, message.getIdentity());
    }
}
