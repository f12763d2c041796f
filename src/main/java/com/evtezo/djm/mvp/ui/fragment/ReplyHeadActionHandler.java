/*
 * Keeps the fragment's praise icon in step with comment.getIs_praise() when the reply header
 * toggles praise. It also passes the new state to the host activity when that is a
 * HomeDetailActivity or a LongVideoDetailActivity, and any other host gets no notice.
 * onReplyClicked opens the fragment's delete-comment confirmation for the given comment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.view.ReplyHeadView;

class ReplyHeadActionHandler implements ReplyHeadView.OnRefreshPraiseListener {
    final ReplyFragment replyFragment;

    ReplyHeadActionHandler(ReplyFragment fragment) {
        this.replyFragment = fragment;
    }

    @Override
    public void onPraiseToggled() {
        if (replyFragment.comment.getIs_praise() == 1) {
            replyFragment.ibPraise.setImageResource(R.drawable.ic_list_praise);
            if (replyFragment.getActivity() instanceof HomeDetailActivity) {
                ((HomeDetailActivity) replyFragment.getActivity()).updateCommentPraise(true);
            } else if (replyFragment.getActivity() instanceof LongVideoDetailActivity) {
                ((LongVideoDetailActivity) replyFragment.getActivity()).notifyCommentPanel(true);
            }
        } else {
            if (replyFragment.getActivity() instanceof HomeDetailActivity) {
                ((HomeDetailActivity) replyFragment.getActivity()).updateCommentPraise(false);
            } else if (replyFragment.getActivity() instanceof LongVideoDetailActivity) {
                ((LongVideoDetailActivity) replyFragment.getActivity()).notifyCommentPanel(false);
            }
            replyFragment.ibPraise.setImageResource(R.drawable.ic_list_un_priase);
        }
    }

    /**
     * The header's reply callback leads to deletion, not to the reply input.
     */
    @Override
    public void onReplyClicked(CommentBean replyDetail) {
        replyFragment.showDeleteCommentDialog(replyDetail);
    }
}
