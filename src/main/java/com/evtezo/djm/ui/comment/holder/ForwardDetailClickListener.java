/*
 * Opens the detail page for the forward's target, then finishes the current screen. The fresh
 * HomeBean carries only the item id, which is set from the forward id. The finish call requires
 * the holder's context to be an Activity.
 */
package com.evtezo.djm.ui.comment.holder;

import android.app.Activity;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.DetailForwardBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

class ForwardDetailClickListener implements View.OnClickListener {
    final ForwardViewHolder holder;
    final DetailForwardBean forwardBean;

    ForwardDetailClickListener(ForwardViewHolder holder, DetailForwardBean forwardBean) {
        this.holder = holder;
        this.forwardBean = forwardBean;
    }

    @Override
    public void onClick(View v) {
        HomeBean bean = new HomeBean();
        bean.setItem_id(forwardBean.getForward_id());
        HomeDetailActivity.startDetailWithCommentFlag(holder.context, bean, false);
        ((Activity) holder.context).finish();
    }
}
