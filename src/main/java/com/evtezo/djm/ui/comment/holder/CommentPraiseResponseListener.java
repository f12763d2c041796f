package com.evtezo.djm.ui.comment.holder;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

/**
 * Applies a successful praise request to the holder's current comment and redraws the praise row.
 */
class CommentPraiseResponseListener extends SimpleOnResponseListener {
    final CommentViewHolder holder;

    CommentPraiseResponseListener(CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPreRequest() {
        super.onPreRequest();
        AppInitializer.getInstance().showLoading(holder.context);
    }

    @Override
    public void onSuccess(BaseBean data) {
        AppInitializer.getInstance().dismissLoading();
        if (data != null && data.getCode() == 200) {
            // Flips the local state rather than reading it from the response. A flag of 0 becomes
            // 1 and the count goes up by one. Any other value becomes 0 and the count goes down by
            // one but never below zero, so a count of 0 stays 0. The change lands on whichever
            // comment the holder holds when the response arrives.
            if (holder.comment.getIs_praise() == 0) {
                holder.comment.setIs_praise(1);
                holder.comment.setPraise_count(holder.comment.getPraise_count() + 1);
            } else {
                holder.comment.setIs_praise(0);
                int count = holder.comment.getPraise_count();
                holder.comment.setPraise_count(count - 1 >= 0 ? count - 1 : 0);
            }
            holder.refreshPraise();
        }
    }

    @Override
    public void onFailed() {
        // On failure only the loading indicator is removed; the comment's praise state and count
        // stay as they were.
        AppInitializer.getInstance().dismissLoading();
    }
}
