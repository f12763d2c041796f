/*
 * Drives the reply head's praise request. A loading indicator is shown before the request and
 * dismissed on success or failure. On a response with code 200, the comment's praise flag and
 * count are toggled locally, the praise display is redrawn, and refreshPraiseListener is notified
 * if it is set.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

//点赞
class ReplyPraiseResponseListener extends SimpleOnResponseListener {
    final ReplyHeadView replyHeadView;

    ReplyPraiseResponseListener(ReplyHeadView replyHeadView) {
        this.replyHeadView = replyHeadView;
    }


    @Override
    public void onSuccess(BaseBean baseBean) {
        AppInitializer.getInstance().dismissLoading();
        if (baseBean != null && baseBean.getCode() == 200) {
            // The toggle follows the local flag, not the response: 0 becomes 1 and the count goes
            // up by one.
            if (replyHeadView.comment.getIs_praise() == 0) {
                replyHeadView.comment.setIs_praise(1);
                replyHeadView.comment.setPraise_count(replyHeadView.comment.getPraise_count() + 1);
            } else {
                replyHeadView.comment.setIs_praise(0);
                // The count is floored at 0, so removing a praise at a count of 0 leaves 0 rather
                // than -1.
                int count = replyHeadView.comment.getPraise_count() - 1;
                replyHeadView.comment.setPraise_count(count >= 0 ? count : 0);
            }

            replyHeadView.refreshPraise();
            if (replyHeadView.refreshPraiseListener != null)
                replyHeadView.refreshPraiseListener.onPraiseToggled();
        }
    }

    @Override
    public void onFailed() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void onPreRequest() {
        super.onPreRequest();
        AppInitializer.getInstance().showLoading(replyHeadView.getContext());
    }
}
