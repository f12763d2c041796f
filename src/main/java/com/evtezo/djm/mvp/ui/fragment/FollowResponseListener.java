/*
 * Reacts to the server's answer to a follow request made from the live-room info screen. On a
 * success code it marks the user dialog as followed. When the followed user is the room's own
 * anchor, it also hides the follow button, bumps the fan count shown in the header and announces
 * the follow to the room as a chat system message.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.evtezo.djm.util.StringUtils;

class FollowResponseListener extends SimpleOnResponseListener {

    final LiveInfoFragment fragment;
    final String anchorUid;

    FollowResponseListener(LiveInfoFragment fragment, String anchorUid) {
        this.fragment = fragment;
        this.anchorUid = anchorUid;
    }

    @Override
    public void onSuccess(BaseBean responseBean) {
        super.onSuccess(responseBean);
        // Only a non-null response whose code is 200 counts as success; any other answer changes
        // nothing here.
        if (responseBean != null && responseBean.getCode() == 200) {
            fragment.userInfoDialog.updateFollowState(true);
            // The dialog's follow state updates for any followed uid, but the room header changes
            // only when anchorUid is this room's anchor, e.g. after following another viewer from
            // their profile card, the header stays as it was.
            if (this.fragment.liveInfo.getAnchor_uid().equals(anchorUid)) {
                this.fragment.btnFollow.setVisibility(View.GONE);
                // The count is raised locally rather than reloaded, e.g. 120 becomes 121 and is
                // shown through StringUtils.formatCount inside the live_fans_num string.
                this.fragment.liveInfo.setFans_count(this.fragment.liveInfo.getFans_count() + 1);
                this.fragment.liveInfo.setIs_follow(1);
                fragment.tvFansNum.setText(fragment.getString(R.string.live_fans_num, StringUtils.formatCount(fragment.getContext(), this.fragment.liveInfo.getFans_count())));
                // Message type 4 carries the current user's uid as both identity and uid, plus
                // their nickname, and is sent to the room identified by fragment.roomId.
                ChatSystemMessage msg = new ChatSystemMessage();
                msg.setMsgType(4);
                msg.setIdentity(UserSession.getInstance().getUid());
                msg.setUid(UserSession.getInstance().getUid());
                msg.setNickname(UserSession.getInstance().getUserNick());
                ChatManager.getInstance().sendSystemMessage(fragment.roomId, msg);
            }
        }
    }
}
