/*
 * Binds short-video feed items: the cover, title, author and follow button, plus the praise and
 * comment counts for items with status 1. The cover is loaded as a bitmap into a CoverScaleTarget,
 * which picks the scale type. A follow change is written to the item, repeated on every item by
 * the same author through updateFollowState, and announced with a RefreshFollowEvent.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.RefreshFollowEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShortVideoAdapter extends BaseQuickAdapter<HomeBean, ShortVideoAdapter.VideoViewHolder> {
    public ShortVideoAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_preview_short_video, data);
    }

    @Override
    protected void convert(VideoViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }
        // The cover is reset before loading because holders are recycled; without this, the
        // previous item's cover would stay until the new bitmap arrives.
        helper.coverImage.setVisibility(View.VISIBLE);
        helper.coverImage.setImageResource(0);
        helper.coverImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader2.getInstance().loadBitmap(mContext, item.getCover_url(), new CoverScaleTarget(this, helper));

        // These ids are registered as child clicks, which BaseQuickAdapter reports to its
        // item-child click listener instead of handling them here.
        helper.addOnClickListener(new int[]{R.id.iv_back});
        helper.addOnClickListener(new int[]{R.id.iv_more});
        helper.addOnClickListener(new int[]{R.id.tv_share_num});
        helper.addOnClickListener(new int[]{R.id.iv_avatar});
        helper.addOnClickListener(new int[]{R.id.tv_nick});

        helper.titleText.setText(item.getTitle());
        ImageLoader2.getInstance().loadImage(mContext, item.getUser_avatar(), helper.avatar);
        if (item.getUser_is_v() == 1) {
            helper.vipBadge.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), helper.vipBadge, false);
        } else {
            helper.vipBadge.setVisibility(View.GONE);
        }
        helper.nickText.setText(item.getUser_nick());

        bindFollow(helper, item);
        // The listener sets 1 or 0 on the item and refreshes this row's button. It then copies the
        // flag to the author's other items so their rows match when bound. The event carries only
        // the uid.
        helper.followButton.setOnFollowStateListener(isFollowing -> {
            item.setIs_follow(isFollowing ? 1 : 0);

            bindFollow(helper, item);

            updateFollowState(item.getUid(), item.getIs_follow());

            EventBusManager.getInstance().post(new RefreshFollowEvent(item.getUid()));
        });

        // The praise animation starts hidden on every bind so a recycled row does not show one
        // from another item.
        helper.praiseAnim.setVisibility(View.GONE);

        // Items whose status is not 1 hide the whole counters bar and register no praise, input or
        // comment clicks.
        if (item.getStatus() != 1) {
            helper.dataLayout.setVisibility(View.GONE);
        } else {
            helper.dataLayout.setVisibility(View.VISIBLE);

            helper.addOnClickListener(new int[]{R.id.ll_praise});
            helper.addOnClickListener(new int[]{R.id.ll_input});
            helper.addOnClickListener(new int[]{R.id.tv_comment_num});
            if (item.getIs_praise() == 1) {
                helper.praiseIcon.setImageResource(R.drawable.ic_praise_short_video_yes);
            } else {
                helper.praiseIcon.setImageResource(R.drawable.ic_praise_short_video_no);
            }
            // A zero count shows the action label instead of a number. Nonzero counts go through
            // StringUtils.formatCount.
            if (item.getPraise_count() == 0) {
                helper.praiseCountText.setText(AppInitializer.getString(R.string.action_praise));
            } else {
                helper.praiseCountText.setText(StringUtils.formatCount(this.mContext, item.getPraise_count()));
            }

            if (item.getComment_count() == 0) {
                helper.commentCountText.setText(mContext.getString(R.string.action_comment));
            } else {
                helper.commentCountText.setText(StringUtils.formatCount(this.mContext, item.getComment_count()));
            }

        }
    }

    /**
     * Hides the follow button on the current user's own items. It points the button at the author
     * with the item's scene and request ids, and shows the following state when is_follow is 1.
     */
    private void bindFollow(VideoViewHolder helper, HomeBean item) {
        String uid = UserSession.getInstance().getUid();
        helper.followButton.setVisibility(uid.equals(item.getUid()) ? View.GONE : View.VISIBLE);
        helper.followButton.setFollowTarget(item.getUid(), item.getScene_id(), item.getRequest_id()).setFollowing(item.getIs_follow() == 1);
    }

    /**
     * Matches by uid with TextUtils.equals, which also handles null ids. Only the data changes, so
     * rows already on screen show the new state when they are next bound.
     */
    private void updateFollowState(String authorId, int followState) {
        for (int i = 0; i < getData().size(); i++) {
            HomeBean item = getData().get(i);
            if (TextUtils.equals(authorId, item.getUid())) {
                item.setIs_follow(followState);
            }
        }
    }

    /**
     * coverImage is package-visible so CoverScaleTarget can set its scale type and bitmap. The
     * other views are read by the enclosing adapter.
     */
    class VideoViewHolder extends BaseViewHolder {
        ImageView coverImage;

        private ImageView backButton;
        private ImageView moreButton;
        private RelativeLayout videoLayout;
        private TextView titleText;

        private RoundedImageView avatar;
        private ImageView vipBadge;
        private TextView nickText;
        private FollowButton followButton;
        private LinearLayout dataLayout;
        private LinearLayout praiseLayout;
        private LottieAnimationView praiseAnim;
        private ImageView praiseIcon;
        private TextView praiseCountText;
        private TextView commentCountText;
        private TextView shareCountText;

        public VideoViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_video_preview);
            backButton = itemView.findViewById(R.id.iv_back);
            moreButton = itemView.findViewById(R.id.iv_more);
            videoLayout = itemView.findViewById(R.id.rl_video);
            titleText = itemView.findViewById(R.id.tv_video_title);

            avatar = itemView.findViewById(R.id.iv_avatar);
            vipBadge = itemView.findViewById(R.id.iv_vlogo);
            nickText = itemView.findViewById(R.id.tv_nick);
            followButton = itemView.findViewById(R.id.btn_follow);
            dataLayout = itemView.findViewById(R.id.ll_data_layout);
            praiseLayout = itemView.findViewById(R.id.ll_praise);
            praiseAnim = itemView.findViewById(R.id.praise_anim);
            praiseIcon = itemView.findViewById(R.id.iv_praise);
            praiseCountText = itemView.findViewById(R.id.tv_praise_num);
            commentCountText = itemView.findViewById(R.id.tv_comment_num);
            shareCountText = itemView.findViewById(R.id.tv_share_num);
        }
    }
}
