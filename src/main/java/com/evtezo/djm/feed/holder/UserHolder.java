/*
 * Binds a user result to a row: avatar, certification badge, nickname with optional keyword
 * highlight, user tag and follow button. bind reads the keyword, so setKeyword must be called
 * first. The follow button is hidden on the signed-in user's own row. Otherwise it is given the
 * current follow state and the user id.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton2;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 用户
 *
 */
public class UserHolder extends BaseViewHolder {
    private Context context;
    private RoundedImageView avatarView;
    private ImageView vipView;
    private TextView nickView;
    private TextView tagView;
    private FollowButton2 followButton;
    private String keyword;

    public UserHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatarView = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        vipView = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        nickView = (TextView) itemView.findViewById(R.id.tv_user_nick);
        tagView = (TextView) itemView.findViewById(R.id.tv_user_tag);
        followButton = (FollowButton2) itemView.findViewById(R.id.btn_follow);
    }


    public void bind(HomeBean homeBean) {
        ImageLoader2.getInstance().loadAvatar(context, homeBean.getUser_avatar(), avatarView);
        // A user_is_v of 1 shows the badge, and the session chooses the icon from the certify
        // type. Any other value hides it.
        if (homeBean.getUser_is_v() == 1) {
            vipView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), vipView, false);
        } else {
            vipView.setVisibility(View.GONE);
        }
        // Tries the keyword as given, then lowercase, then uppercase. The first form found in the
        // nickname has each occurrence wrapped in an accent-coloured font tag and is parsed as
        // HTML. For example, keyword "Tom" and nickname "tom_tom" colour both "tom" parts.
        if (!TextUtils.isEmpty(keyword)) {
            if (homeBean.getUser_nick().contains(keyword)) {
                nickView.setText(Html.fromHtml(homeBean.getUser_nick().replace(keyword, "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword + "</font>")));
            } else if (homeBean.getUser_nick().contains(keyword.toLowerCase())) {
                nickView.setText(Html.fromHtml(homeBean.getUser_nick().replace(keyword.toLowerCase(), "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword.toLowerCase() + "</font>")));
            } else if (homeBean.getUser_nick().contains(keyword.toUpperCase())) {
                nickView.setText(Html.fromHtml(homeBean.getUser_nick().replace(keyword.toUpperCase(), "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword.toUpperCase() + "</font>")));
            } else {
                // No form matched, so the nickname is set plainly. Every branch sets the text,
                // which clears any highlight left from an earlier bind of this row.
                nickView.setText(homeBean.getUser_nick());
            }
        } else {
            nickView.setText(homeBean.getUser_nick());

        }

        // A blank tag hides the view. Otherwise the view is shown with the tag text.
        if (StringUtils.isBlank(homeBean.getUser_tag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(homeBean.getUser_tag());
        }

        // A uid equal to the session's uid means the row is the signed-in user, so the follow
        // button is hidden. equals is called on the entry's uid, so that uid must not be null.
        if (homeBean.getUid().equals(UserSession.getInstance().getUid())) {
            followButton.setVisibility(View.GONE);
        } else {
            followButton.setVisibility(View.VISIBLE);
            // An is_follow of 1 marks the button as following. The uid is passed on as a string.
            followButton.setFollowing(homeBean.getIs_follow() == 1).setUserId(String.valueOf(homeBean.getUid()));
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
