/*
 * Row holder for outgoing course messages that adds a send progress bar on top of the base course
 * bind. After the shared bind, the message status decides whether the progress bar or the failure
 * icon is shown, and a retry listener is attached to that icon.
 */
package com.evtezo.djm.chat.adapter;

import android.view.View;
import android.widget.ProgressBar;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.ChatCourseMessage;

public class SendingCourseHolder extends CourseMessageHolder {
    private ProgressBar sendingProgress;


    public SendingCourseHolder(View itemView) {
        super(itemView);
        sendingProgress = itemView.findViewById(R.id.pb_sending);
    }

    @Override
    public void bindCourse(ChatCourseMessage msg) {
        super.bindCourse(msg);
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
        // The listener is set for every status, but the icon is visible only when the status is 3.
        statusView.setOnClickListener(new CourseResendClickListener(this, msg));
    }
}
