/*
 * Keeps a FollowButton's state in the list bean, so a row rebound from the same bean shows the
 * latest follow state.
 */
package com.evtezo.djm.message.interaction;

import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.widget.FollowButton;

class FollowStateListener implements FollowButton.OnFollowStateListener {
    
    final FollowHolder holder;
    final MsgInteractionBean.ListBean bean;
    
    FollowStateListener(FollowHolder holder, MsgInteractionBean.ListBean bean) {
        this.holder = holder;
        this.bean = bean;
    }
    
    @Override
    public void onFollowChanged(boolean following) {
        // Stored as 1 or 0, the same values the holder reads.
        bean.setIs_follow(following ? 1 : 0);
    }
}
