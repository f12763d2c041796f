package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.StringUtils;

/**
 * Handles the server reply to unfollowing the user whose uid is anchorUid.
 */
class CancelFollowCallback extends SimpleOnResponseListener {

    final LiveInfoFragment fragment;
    final String anchorUid;

    CancelFollowCallback(LiveInfoFragment fragment, String anchorUid) {
        this.fragment = fragment;
        this.anchorUid = anchorUid;
    }

    @Override
    public void onSuccess(BaseBean responseBean) {
        super.onSuccess(responseBean);
        // A null reply or any code other than 200 leaves the dialog, header and counts as they
        // were.
        if (responseBean != null && responseBean.getCode() == 200) {
            // The user dialog always shows the unfollow.
            fragment.userInfoDialog.updateFollowState(false);
            // The room header and the fan count change only when the unfollowed user is the anchor.
            if (fragment.liveInfo.getAnchor_uid().equals(anchorUid)) {
                fragment.btnFollow.setVisibility(View.VISIBLE);
                // The local fan count drops by one, e.g. 120 becomes 119, and is shown formatted
                // without asking the server again.
                fragment.liveInfo.setFans_count(fragment.liveInfo.getFans_count() - 1);
                fragment.liveInfo.setIs_follow(0);
                fragment.tvFansNum.setText(fragment.getString(R.string.live_fans_num, StringUtils.formatCount(fragment.getContext(), fragment.liveInfo.getFans_count())));
            }
        }
    }
}
