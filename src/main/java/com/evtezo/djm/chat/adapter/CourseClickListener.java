/*
 * Opens the video course screen for the course in a chat course message when its bubble is tapped,
 * passing the course id and type. Rapid repeat taps are dropped by the debouncer.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;

/**
 * 条目点击事件
 */

class CourseClickListener implements View.OnClickListener {

    final CourseMessageHolder holder;
    final ChatCourseMessage message;

    CourseClickListener(CourseMessageHolder holder, ChatCourseMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        if (com.evtezo.djm.util.ClickDebouncer.isFastClick()) {
            return;
        }
        VideoCourseActivity.start(holder.context, message.getCourse_id(), message.getCourse_type());
    }
}
