/*
 * Handles a row's follow button changing state by updating that row's bean and views. It sets
 * is_follow, moves the fan count, held as a string, up or down by one, and on a follow picks
 * between the each-follow text and the plain followed text. The fan count must parse as an
 * integer, or Integer.parseInt throws.
 */
package com.evtezo.djm.ui.adapter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;

class FollowChangeListener implements FollowButton.OnFollowStateListener {
    final FollowBean.ListBean bean;
    final FollowAdapter adapter;
    final FollowAdapter.FollowViewHolder holder;

    FollowChangeListener(FollowAdapter adapter, FollowBean.ListBean bean, FollowAdapter.FollowViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onFollowChanged(boolean isFollow) {
        if (isFollow) {
            bean.setIs_follow(1);
            bean.setFans_count(String.valueOf(Integer.parseInt(bean.getFans_count()) + 1));
            // The each-follow text is used when the other user already follows back. It is also
            // used when the list has followType 1 and belongs to the signed-in user, meaning
            // userId is blank or equals the current uid.
            if (bean.getEach_follow() == 1 || (adapter.followType == 1 && (StringUtils.isBlank(adapter.userId) || UserSession.getInstance().getUid().equals(adapter.userId)))) {
                holder.followButton.setFollowedText(adapter.mContext.getResources().getString(R.string.user_each_follow));
            } else {
                holder.followButton.setFollowedText(adapter.mContext.getResources().getString(R.string.follow_yes));
            }
        } else {
            bean.setIs_follow(0);
            // An unfollow leaves the button's followed text unchanged. For example, a count of "5"
            // becomes "4".
            bean.setFans_count(String.valueOf(Integer.parseInt(bean.getFans_count()) - 1));
        }

        // The fan-count label is refreshed in both branches, from the bean's new value.
        holder.fansView.setText(adapter.mContext.getResources().getString(R.string.user_fans_num, bean.getFans_count()));
    }
}
