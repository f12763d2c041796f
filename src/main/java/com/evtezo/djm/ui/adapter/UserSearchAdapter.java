/*
 * Renders user search results. Each row shows an avatar, a verified icon, the nickname with the
 * search term highlighted, a tag and a follow button, and tapping the row opens the user's home
 * page. setKeyword stores the term that convert reads at bind time, so rows bound earlier keep the
 * old highlighting until they are rebound. Follow changes made with the button are written back
 * into the HomeBean, so a rebound row shows the latest state.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton2;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 搜索用户Adapter
 */
public class UserSearchAdapter extends BaseQuickAdapter<HomeBean, UserSearchAdapter.UserViewHolder> {

    /**
     * Null or empty means no highlighting; convert reads this on every bind.
     */
    private String keyword;

    public UserSearchAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_search_user, data);
    }

    @Override
    protected void convert(UserViewHolder helper, HomeBean item) {

        ImageLoader2.getInstance().loadAvatar(mContext, item.getAvatar(), helper.avatarView);

        int certifyType = item.getUser_is_v();
        // Only user_is_v equal to 1 shows the icon, and certify_type is then passed to
        // setCertifyIcon for it.
        if (certifyType == 1) {
            helper.verifiedIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getCertify_type(), helper.verifiedIcon, false);
        } else {
            helper.verifiedIcon.setVisibility(View.GONE);
        }

        //设置用户昵称
        if (!TextUtils.isEmpty(keyword)) {
            // Tries the term as typed, then all lowercase, then all uppercase, and highlights only
            // the first form found. Example: keyword "Ab" in "xABy" matches in the uppercase
            // branch, but "aB" matches none of the three.
            if (item.getUser_nick().contains(keyword)) {
                // String.replace wraps every occurrence, not just the first, in a font tag colored
                // with def_main_color_3.
                helper.nickView.setText(Html.fromHtml(item.getUser_nick().replace(keyword, "<font color='" + mContext.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword + "</font>")));
            } else if (item.getUser_nick().contains(keyword.toLowerCase())) {
                helper.nickView.setText(Html.fromHtml(item.getUser_nick().replace(keyword.toLowerCase(), "<font color='" + mContext.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toLowerCase() + "</font>")));
            } else if (item.getUser_nick().contains(keyword.toUpperCase())) {
                helper.nickView.setText(Html.fromHtml(item.getUser_nick().replace(keyword.toUpperCase(), "<font color='" + mContext.getResources().getColor(R.color.def_main_color_3) + "'>" + keyword.toUpperCase() + "</font>")));
            } else {
                helper.nickView.setText(item.getUser_nick());
            }
        } else {
            helper.nickView.setText(item.getUser_nick());
        }

        //设置用户标签
        if (StringUtils.isBlank(item.getUser_tag())) {
            helper.tagView.setVisibility(View.GONE);
        } else {
            helper.tagView.setVisibility(View.VISIBLE);
            helper.tagView.setText(item.getUser_tag());
        }

        //设置关注按钮
        if (item.getUid().equals(UserSession.getInstance().getUid())) {
            helper.followButton.setVisibility(View.GONE);
        } else {
            helper.followButton.setVisibility(View.VISIBLE);
            // The callback keeps is_follow on the item in step with the button, so a recycled or
            // rebound row shows the new state.
            helper.followButton.setFollowing(item.getIs_follow() == 1 ? true : false)
                    .setUserId(String.valueOf(item.getUid()))
                    .setOnFollowStateListener(isFollow -> item.setIs_follow(isFollow ? 1 : 0));
        }

        // Tapping anywhere on the row opens that user's personal page, with the uid passed as a
        // string.
        helper.itemView.setOnClickListener(v -> {
            //跳转个人主页
            PersonalHomePageActivity.startPage(mContext, String.valueOf(item.getUid()));
        });
    }

    class UserViewHolder extends BaseViewHolder {
        private RoundedImageView avatarView;
        private ImageView verifiedIcon;
        private TextView nickView;
        private TextView tagView;
        private FollowButton2 followButton;

        public UserViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_author);
            verifiedIcon = view.findViewById(R.id.iv_vlogo);
            nickView = view.findViewById(R.id.tv_user_nick);
            tagView = view.findViewById(R.id.tv_user_tag);
            followButton = view.findViewById(R.id.btn_follow);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


}
