/*
 * Lists live-room viewers with avatar, nickname and a verification badge, showing at most the
 * first 200 entries of the adapter data.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LiveUserAdapter extends BaseQuickAdapter<LiveUserBean.UserlistBean, LiveUserAdapter.UserViewHolder> {

    public LiveUserAdapter(@Nullable List<LiveUserBean.UserlistBean> data) {
        super(R.layout.view_live_user_item, data);
    }

    @Override
    public int getItemCount() {
        // The data list is not trimmed; only the reported count is capped. 250 users give 200
        // rows, and 50 users give 50.
        if (getData().size() < 200) {
            return super.getItemCount();
        }
        return 200;
    }

    @Override
    protected void convert(UserViewHolder helper, LiveUserBean.UserlistBean item) {
        ImageLoader2.getInstance().loadImage(mContext, item.getAvatar(), helper.avatar);

        helper.nameText.setText(item.getUser_nick());
        // Only users flagged 1 get the badge, and UserSession chooses its icon from the certify
        // type. All others get GONE, so a recycled row does not keep a previous user's badge.
        if (item.getUser_is_v() == 1) {
            helper.vipBadge.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), helper.vipBadge, false);
        } else {
            helper.vipBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the three views once per holder, so convert only sets their content.
     */
    class UserViewHolder extends BaseViewHolder {
        RoundedImageView avatar;
        TextView nameText;
        ImageView vipBadge;

        public UserViewHolder(View view) {
            super(view);
            vipBadge = view.findViewById(R.id.iv_vlogo);
            avatar = view.findViewById(R.id.iv_avatar);
            nameText = view.findViewById(R.id.tv_username);
        }
    }
}
