/*
 * Opens the personal home page of a user who praised the item when the nickname is tapped. It acts
 * like the avatar listener and uses the same captured uid.
 */
package com.evtezo.djm.ui.comment.holder;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class PraiseUserClickListener implements View.OnClickListener {
    final PraiseViewHolder holder;
    final DetailPraiseBean praiseBean;

    PraiseUserClickListener(PraiseViewHolder holder, DetailPraiseBean praiseBean) {
        this.holder = holder;
        this.praiseBean = praiseBean;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(holder.context, praiseBean.getUid());
    }
}
