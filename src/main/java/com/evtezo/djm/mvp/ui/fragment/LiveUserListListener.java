/*
 * Connects the live user list dialog to the live screen. Picking a user loads that user into the
 * shared user info dialog and opens it. A count change updates the cached live info and both
 * online labels.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.dialog.LiveUserListDialog;
import com.evtezo.djm.util.StringUtils;

class LiveUserListListener implements LiveUserListDialog.OnUserSelectedListener {

    final LiveInfoFragment fragment;
    LiveUserListListener(LiveInfoFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onUserSelected(String userId) {
        // Loading comes before show, so the dialog opens already requesting the picked id.
        fragment.userInfoDialog.loadUser(userId);
        fragment.userInfoDialog.show();
    }

    @Override
    public void onUserCountChanged(int userCount) {
        // The count is cached first and both labels are formatted from it with the same string, so
        // they always show the same text.
        fragment.liveInfo.setUser_count(userCount);
        fragment.tvOnlineNum.setText(fragment.getString(R.string.live_online_num, StringUtils.formatCount(fragment.getContext(), fragment.liveInfo.getUser_count())));
        fragment.tvOnlineNum1.setText(fragment.getString(R.string.live_online_num, StringUtils.formatCount(fragment.getContext(), fragment.liveInfo.getUser_count())));
    }
}
