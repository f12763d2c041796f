/*
 * Binds a video row of a feed list from a HomeBean: avatar, a shortened author name and verified
 * badge, a 16:9 cover, expandable title, praise state, duration and play count, plus WeChat share
 * buttons. The constructor sizes the cover and the video container from the screen width and
 * builds one ShareHelper with a ShareResultListener that shows toasts. bindData resets
 * visibilities, loads images at the fixed size and attaches fresh click listeners built with the
 * current bean.
 */
package com.evtezo.djm.feed.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;

/**
 * 视频itemholder
 */

public class VideoViewHolder extends BaseViewHolder {

    private Context context;

    //视频
    private RoundedImageView avatar;
    private TextView authorName;
    private ImageView vlogoIcon;
    private ImageView coverImage;
    private ExpandableTextView contentText;
    private FollowButton2 followButton;
    private RelativeLayout videoLayout;
    private TextView praiseText, shareText;
    private RoundTextView durationText;
    private TextView playNumText;
    private ImageView wechatIcon;
    private ImageView wechatClearIcon;

    public VideoViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();


        coverImage = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        contentText = (ExpandableTextView) itemView.findViewById(R.id.tv_content);
        videoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_video);
        praiseText = (TextView) itemView.findViewById(R.id.tv_praise);
        shareText = (TextView) itemView.findViewById(R.id.tv_share);
        avatar = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        vlogoIcon = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        authorName = (TextView) itemView.findViewById(R.id.tv_author);
        followButton = (FollowButton2) itemView.findViewById(R.id.btn_follow);
        durationText = (RoundTextView) itemView.findViewById(R.id.tv_duration);
        playNumText = (TextView) itemView.findViewById(R.id.tv_play_num);
        wechatIcon = (ImageView) itemView.findViewById(R.id.ib_wechat);
        wechatClearIcon = (ImageView) itemView.findViewById(R.id.ib_wechat_clecre);

        screenWidth = AppInitializer.getScreenWidth();
        // Integer 16:9 height. On a 1080 px screen, 1080 * 9 / 16 = 9720 / 16 = 607 px, with the
        // fraction dropped.
        coverHeight = screenWidth * 9 / 16;

        // The cover params are changed in place and the video container gets the same size, so
        // both match the box passed when loading the cover.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        param.width = screenWidth;
        param.height = coverHeight;
        videoLayout.getLayoutParams().width = screenWidth;
        videoLayout.getLayoutParams().height = coverHeight;

        // Requires the item view's context to be an Activity, or the cast throws. shareListener is
        // already set here, because field initializers run before the rest of the constructor
        // body.
        shareHelper = new ShareHelper((Activity) context, shareListener);
    }

    ShareHelper shareHelper;
    private int screenWidth;
    private int coverHeight;



    /**
     * Created once per holder. It shows a bottom toast when a share succeeds, fails or is
     * cancelled.
     */
    UMShareListener shareListener = new ShareResultListener(this);

    public void bindData(final HomeBean homeBean) {
        if (null == homeBean) {
            return;
        }

        // Both WeChat share icons start hidden on each bind.
        if(wechatIcon!=null) {
            wechatIcon.setVisibility(View.GONE);
            wechatClearIcon.setVisibility(View.GONE);
        }
        avatar.setVisibility(View.VISIBLE);
        shareText.setVisibility(View.VISIBLE);

        ImageLoader2.getInstance().load(context, homeBean.getUser_avatar(), avatar);

        ImageLoader2.getInstance().loadCover(context, homeBean.getCover_url(), 0, coverImage, screenWidth, coverHeight);


        //vlogo
        if(homeBean.getUser_is_v()==1){
            vlogoIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), vlogoIcon, false);

        }else{
            vlogoIcon.setVisibility(View.GONE);
        }

        // Nicknames whose getFullWidthCount exceeds 10 are cut with truncateToWidth(nick, 5) and
        // given a trailing ellipsis. Shorter ones are shown whole.
        if(StringUtils.getFullWidthCount(homeBean.getUser_nick()) > 10){
            authorName.setText(StringUtils.truncateToWidth(homeBean.getUser_nick(), 5) + "...");
        }else {
            authorName.setText(homeBean.getUser_nick());
        }

        if (!TextUtils.isEmpty(homeBean.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(homeBean.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Praise flag 1 picks the filled icon and praise colour, and any other value the unpraised
        // pair. A count of 0 shows empty text.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(homeBean.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
        praiseText.setTextColor(context.getResources().getColor((homeBean.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color)));
        praiseText.setText(homeBean.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, homeBean.getPraise_count()));

        shareText.setText("");

        // The follow state and target (uid, scene id, request id) are set, and the button is then
        // hidden on every bind.
        followButton.setFollowing(homeBean.getIs_follow() == 1).setFollowTarget(homeBean.getUid(), homeBean.getScene_id(), homeBean.getRequest_id());
        followButton.setVisibility(View.GONE);

        durationText.setText(homeBean.getDuration());
        // The view count, after formatCount, fills the video_play_num format string, including
        // when it is 0.
        playNumText.setText(context.getString(R.string.video_play_num, StringUtils.formatCount(context, homeBean.getView_count())));

        // New listeners on each bind carry this bean, so a tap on a recycled row shares the item
        // it now shows.
        wechatIcon.setOnClickListener(new WeixinShareListener(this, homeBean));
        wechatClearIcon.setOnClickListener(new WeixinCircleShareListener(this, homeBean));

        // Expand or contract taps on the title are routed to the row's own click.
        contentText.setExpandOrContractClickListener(new VideoExpandListener(this));
    }

}
