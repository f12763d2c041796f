/*
 * Opens the personal home page of the user who forwarded the post when the nickname is tapped. It
 * acts like the avatar listener, using the uid from the forward entry captured when it was built.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.DetailForwardBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class ForwardUserClickListener implements View.OnClickListener {
    final ForwardViewHolder holder;
    final DetailForwardBean forwardBean;

    ForwardUserClickListener(ForwardViewHolder holder, DetailForwardBean forwardBean) {
        this.holder = holder;
        this.forwardBean = forwardBean;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(holder.context, forwardBean.getUid());
    }
}
