/*
 * Opens the personal home page of a comment's author when the nickname is tapped. It acts like the
 * avatar listener, using the uid of the comment captured when the listener was built.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class CommentUserClickListener implements View.OnClickListener {
    final CommentViewHolder holder;
    final CommentBean comment;

    CommentUserClickListener(CommentViewHolder holder, CommentBean comment) {
        this.holder = holder;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(holder.context, comment.getUid());
    }
}
