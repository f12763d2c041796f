/*
 * After a follow change on PersonalHomePageActivity, hides the certification and edit views, shows
 * btn_follow and broadcasts a RefreshFollowEvent for userId.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.RefreshFollowEvent;
import com.evtezo.djm.widget.FollowButton;

class PersonalHomeFollowListener implements FollowButton.OnFollowStateListener {
    final PersonalHomePageActivity activity;

    PersonalHomeFollowListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public void onFollowChanged(boolean followed) {
        // The followed flag is not read, so following and unfollowing run the same steps.
        this.activity.tvCertification.setVisibility(8);
        this.activity.tvUserEdit.setVisibility(8);
        this.activity.btn_follow.setVisibility(0);
        EventBusManager.getInstance().post(new RefreshFollowEvent(this.activity.userId));
    }
}
