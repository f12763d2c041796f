/*
 * Click handler for a reply fragment's input box: a signed-out user is sent to the login screen,
 * otherwise fragment.replyTo is cleared and an input hint built from the fragment comment's user
 * nick is shown.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

class ReplyInputClickListener implements View.OnClickListener {
    final ReplyFragment fragment;

    ReplyInputClickListener(ReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(fragment.getContext());
            return;
        }
        // Only reached when logged in, so a signed-out tap leaves replyTo as it was.
        fragment.replyTo = null;
        fragment.showInputHint(fragment.getString(R.string.reply_input_hint, fragment.comment.getUser_nick()));
    }
}
