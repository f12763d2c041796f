/*
 * Mirrors the follow button's state into the reply head's comment, storing 1 for followed and 0
 * for not followed.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.widget.FollowButton2;

//关注某人
class ReplyFollowListener implements FollowButton2.OnFollowStateListener {
    final ReplyHeadView replyHeadView;

    ReplyFollowListener(ReplyHeadView replyHeadView) {
        this.replyHeadView = replyHeadView;
    }


    @Override
    public void onFollowChanged(boolean isFollow) {
        replyHeadView.comment.setIs_follow(isFollow ? 1 : 0);
    }
}
