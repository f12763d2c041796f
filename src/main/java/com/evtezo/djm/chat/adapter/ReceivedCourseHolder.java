/*
 * Row holder for incoming course messages; it binds exactly as the base course holder does, with
 * no sending status.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;

public class ReceivedCourseHolder extends CourseMessageHolder {

    public ReceivedCourseHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindCourse(ChatCourseMessage msg) {
        super.bindCourse(msg);
    }
}
