package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

/**
 * Praise or un-praise of the thread's comment from the bottom bar: on code 200 the comment's
 * praise state and count flip and the header and host are told.
 */
class CommentPraiseResponseListener extends SimpleOnResponseListener {
    final ReplyFragment fragment;

    CommentPraiseResponseListener(ReplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseBean data) {
        // Loading is dismissed on every reply, and again in onFailed.
        AppInitializer.getInstance().dismissLoading();
        if (data != null && data.getCode() == 200) {
            // The toggle works from the local state. Unpraised becomes praised with count plus
            // one; otherwise unpraised with count minus one.
            if (fragment.comment.getIs_praise() == 0) {
                fragment.comment.setIs_praise(1);
                fragment.comment.setPraise_count(fragment.comment.getPraise_count() + 1);
            } else {
                fragment.comment.setIs_praise(0);
                int count = fragment.comment.getPraise_count() - 1;
                // Clamped at zero, so a count of 0 stays 0 instead of becoming -1.
                fragment.comment.setPraise_count(count >= 0 ? count : 0);
            }
            fragment.headView.refreshPraise();
            new ReplyHeadActionHandler(fragment).onPraiseToggled();
        }
    }

    @Override
    public void onFailed() {
        AppInitializer.getInstance().dismissLoading();
    }
}
