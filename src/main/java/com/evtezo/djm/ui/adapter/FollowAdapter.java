/*
 * Binds each follow or fan entry to a row showing the avatar, a running live badge, a
 * certification icon, the nickname, the tag, the fan count and a follow button. Two helper
 * listeners in this package share the row's state. LiveClickListener opens the user's live room
 * from the badge. FollowChangeListener updates the bean, the followed text and the fan count when
 * the button's state changes, reading followType and userId to pick the text. A tap anywhere else
 * on the row opens that user's personal home page.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FollowAdapter extends BaseQuickAdapter<FollowBean.ListBean, FollowAdapter.FollowViewHolder> {
    /**
     * Package-visible so FollowChangeListener can read it. There, a blank value is handled the
     * same way as the signed-in user's own uid.
     */
    String userId = "";
    int followType;

    public FollowAdapter(@Nullable List<FollowBean.ListBean> data, int followType, String userId) {
        super(R.layout.view_follow_fans_item, data);
        this.followType = followType;
        this.userId = userId;
    }

    @Override
    protected void convert(final FollowViewHolder holder, final FollowBean.ListBean item) {
        //头像
        ImageLoader2.getInstance().loadImage(mContext, item.getAvatar(), holder.avatarView);

        //直播
        if (item.getIs_live() != 0) {
            // The badge drawable is cast to AnimationDrawable and started, so the iv_living image
            // in the layout must be an animation drawable or the cast throws.
            holder.liveLayout.setVisibility(View.VISIBLE);
            ((AnimationDrawable) holder.liveIcon.getDrawable()).start();
        } else {
            holder.liveLayout.setVisibility(View.GONE);
        }
        //认证
        if (item.getUser_is_v() == 1) {
            holder.vipIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), holder.vipIcon, true);
        } else {
            holder.vipIcon.setVisibility(View.GONE);
        }
        //昵称
        holder.nameView.setText(item.getUser_nick());
        //关注
        if (item.getUid().equals(UserSession.getInstance().getUid())) {//自己隐藏
            // The follow button is hidden on the signed-in user's own row. item.getUid() must be
            // non-null, because equals is called on it.
            holder.followButton.setVisibility(View.GONE);
        } else {
            holder.followButton.setVisibility(View.VISIBLE);
        }
        //标签
        holder.descView.setVisibility(StringUtils.isBlank(item.getUser_tag()) ? View.GONE : View.VISIBLE);
        // The tag text is set even when it is blank; the view is gone in that case, so nothing
        // shows.
        holder.descView.setText(item.getUser_tag());
        //粉丝
        holder.fansView.setText(mContext.getResources().getString(R.string.user_fans_num, item.getFans_count()));

        // A new listener on every bind ties the badge to the item bound now, so a recycled row
        // opens the current item's room rather than the previous one.
        holder.liveLayout.setOnClickListener(new LiveClickListener(this, item));

        // The each-follow text needs both flags at 1. For example, each_follow 1 with is_follow 0
        // falls through to the follow_no text.
        if(item.getEach_follow() == 1 && item.getIs_follow() == 1){
            holder.followButton.setFollowedText(mContext.getResources().getString(R.string.user_each_follow));
        }else {
            holder.followButton.setFollowedText(
                    mContext.getResources().getString(
                            item.getIs_follow() == 1 ? R.string.follow_yes : R.string.follow_no));
        }
        // The setFollowing argument comes down to is_follow == 1 in every case, because the first
        // branch already requires that flag.
        holder.followButton.setUserId(item.getUid())
                .setFollowing(item.getEach_follow() == 1 && item.getIs_follow() == 1 ? true : item.getIs_follow() == 1)
                .setOnFollowStateListener(new FollowChangeListener(this, item, holder));

        // The lambda captures the item bound at this point, so the tap opens that user's page.
        holder.itemView.setOnClickListener(v -> PersonalHomePageActivity.startPage(mContext, item.getUid()));
    }

    /**
     * FollowChangeListener reaches fansView and followButton directly, which is why those two
     * fields are package-visible.
     */
    class FollowViewHolder extends BaseViewHolder {
        private RoundedImageView avatarView;
        private RoundLinearLayout liveLayout;
        private ImageView liveIcon;
        private ImageView vipIcon;
        private TextView nameView;
        private TextView descView;
        TextView fansView;
        FollowButton followButton;

        public FollowViewHolder(View view) {
            super(view);
            avatarView = view.findViewById(R.id.iv_author);
            liveLayout = view.findViewById(R.id.rll_liveing);
            liveIcon = view.findViewById(R.id.iv_living);
            vipIcon = view.findViewById(R.id.iv_vlogo);
            nameView = view.findViewById(R.id.tv_username);
            descView = view.findViewById(R.id.tv_desc);
            fansView = view.findViewById(R.id.tv_fans_num);
            followButton = view.findViewById(R.id.tv_follow_type);
        }
    }
}
