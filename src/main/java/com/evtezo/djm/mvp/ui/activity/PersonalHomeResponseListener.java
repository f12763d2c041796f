/*
 * Handles a server reply for PersonalHomePageActivity: on code 200 it removes userId from the
 * ChatManager blacklist and resets the page to a normal, unfollowed state.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;

class PersonalHomeResponseListener extends SimpleOnResponseListener {
    final PersonalHomePageActivity activity;

    PersonalHomeResponseListener(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // Any other code leaves the views and userBean unchanged. On 200, btn_follow is reset to
        // not following and not blacklisted, and is_black is set to 0 so userBean matches the UI.
        if (baseBean.getCode() == 200) {
            ChatManager.getInstance().deleteBlackList(this.activity.userId);
            this.activity.tvCancleBlack.setVisibility(8);
            this.activity.tvCertification.setVisibility(8);
            this.activity.btn_follow.setVisibility(0);
            this.activity.btn_follow.setFollowing(false).setBlacklisted(false);
            this.activity.userBean.setIs_black(0);
        }
    }
}
