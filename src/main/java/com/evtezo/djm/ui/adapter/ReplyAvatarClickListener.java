/*
 * Opens the personal home page of the reply's author, using the owning adapter's context.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class ReplyAvatarClickListener implements View.OnClickListener {
    final ReplyAdapter owner;
    final ReplyBean reply;

    ReplyAvatarClickListener(ReplyAdapter owner, ReplyBean reply) {
        this.owner = owner;
        this.reply = reply;
    }

    @Override
    public void onClick(View view) {
        PersonalHomePageActivity.startPage(owner.mContext, reply.getUid());
    }
}
