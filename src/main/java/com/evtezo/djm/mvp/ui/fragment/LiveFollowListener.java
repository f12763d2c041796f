/*
 * Applies a follow-button change to the live screen: the cached live info, the user info dialog,
 * the follow button and the fans label. Following also sends a system chat message into the room
 * built from the current session user; unfollowing sends nothing.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.ChatSystemMessage;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;

class LiveFollowListener implements FollowButton.OnFollowStateListener {

    final LiveInfoFragment fragment;
    LiveFollowListener(LiveInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
        // Following hides the button and adds one fan, e.g. 10 becomes 11, and the label is
        // formatted from the updated cached count.
        if (isFollow) {
            fragment.liveInfo.setIs_follow(1);
            fragment.userInfoDialog.updateFollowState(true);
            fragment.btnFollow.setVisibility(View.GONE);
            fragment.liveInfo.setFans_count(fragment.liveInfo.getFans_count() + 1);
            fragment.liveInfo.setIs_follow(1);
            fragment.tvFansNum.setText(fragment.getString(R.string.live_fans_num, StringUtils.formatCount(fragment.getContext(), fragment.liveInfo.getFans_count())));
            // Identity and uid are both the current session uid; the message goes to the
            // fragment's roomId.
            ChatSystemMessage liveFollowChat = new ChatSystemMessage();
            liveFollowChat.setMsgType(4);
            liveFollowChat.setIdentity(UserSession.getInstance().getUid());
            liveFollowChat.setUid(UserSession.getInstance().getUid());
            liveFollowChat.setNickname(UserSession.getInstance().getUserNick());
            ChatManager.getInstance().sendSystemMessage(fragment.roomId, liveFollowChat);
        } else {
            // Unfollowing does the reverse: button shown again, one fan removed, flag set to 0,
            // label reformatted from the cached count.
            fragment.userInfoDialog.updateFollowState(false);
            fragment.btnFollow.setVisibility(View.VISIBLE);
            fragment.liveInfo.setFans_count(fragment.liveInfo.getFans_count() - 1);
            fragment.liveInfo.setIs_follow(0);
            fragment.tvFansNum.setText(fragment.getString(R.string.live_fans_num, StringUtils.formatCount(fragment.getContext(), fragment.liveInfo.getFans_count())));
        }
    }
}
