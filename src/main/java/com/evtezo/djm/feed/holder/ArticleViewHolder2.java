/*
 * Binds a HomeBean for a video post into a feed row: avatar, nickname, certification icon, tag
 * line, duration, follow state, title with an optional keyword highlight, and either the action
 * counters or a review-status message. The constructor fixes the cover size once, from the screen
 * width minus paddings at a 16:9 ratio, and applies it to both the cover image and the video
 * container. bindHome reuses that size when it loads the cover. setKeyword must be called before
 * bindHome for the highlight to apply.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @Description: 视频 item
 */
public class ArticleViewHolder2 extends BaseViewHolder {

    private Context context;
    private RoundedImageView avatarView;
    private TextView authorName;
    private TextView postTime;
    private FollowButton followButton;
    private ExpandableTextView contentText;
    private ImageView vipIcon;

    private RelativeLayout videoLayout;
    private RelativeLayout coverLayout;
    private RoundedImageView coverImage;
    private TextView forwardCount;
    private TextView commentCount;
    private TextView praiseCount;
    private ImageView praiseIcon;
    private LinearLayout bottomActions;
    private RoundTextView durationView;

    private TextView statusText;

    /**
     * Read only in bindHome; a null or empty value skips the highlight.
     */
    private String keyword;
    private boolean highlightEnabled;

    private int videoWidth;
    private int videoHeight;

    public ArticleViewHolder2(View itemView) {
        super(itemView);
        context = itemView.getContext();
        avatarView = itemView.findViewById(R.id.iv_author);
        authorName = itemView.findViewById(R.id.tv_author);
        postTime = itemView.findViewById(R.id.tv_post_time);
        followButton = itemView.findViewById(R.id.btn_follow);
        contentText = itemView.findViewById(R.id.tv_content);
        vipIcon = itemView.findViewById(R.id.iv_vlogo);
        videoLayout = itemView.findViewById(R.id.rl_video);
        coverLayout = itemView.findViewById(R.id.rl_video_cover);
        coverImage = itemView.findViewById(R.id.iv_video_cover);
        forwardCount = itemView.findViewById(R.id.tv_forward_num);
        commentCount = itemView.findViewById(R.id.tv_comment_num);

        praiseCount = itemView.findViewById(R.id.tv_praise_num);
        praiseIcon = itemView.findViewById(R.id.iv_praise);

        durationView = itemView.findViewById(R.id.tv_duration);
        bottomActions = itemView.findViewById(R.id.ll_bottom_action);

        statusText = itemView.findViewById(R.id.tv_status);

        // Total horizontal padding is two item paddings plus two list paddings, summed as floats
        // and then truncated to whole pixels.
        int padding = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2 + context.getResources().getDimension(R.dimen.rv_padding_left_right) * 2);
        int padding2 = (int) context.getResources().getDimension(R.dimen.rv_item_padding_left_right);
        // For example, a screen width of 1080, padding of 80 and padding2 of 20 give a width of
        // 1080 - 120 = 960 and a height of 960 * 9 / 16 = 540, with integer division truncating.
        videoWidth = AppInitializer.getScreenWidth() - (padding + padding2 * 2);
        videoHeight = videoWidth * 9 / 16;

        // The layout params are changed in place, so the cover's parent must be a RelativeLayout
        // for this cast to hold.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        layoutParams.width = videoWidth;
        layoutParams.height = videoHeight;

        videoLayout.getLayoutParams().width = videoWidth;
        videoLayout.getLayoutParams().height = videoHeight;
    }

    public void bindHome(HomeBean bean) {
        if (bean == null) return;
        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), avatarView);

        // The cover is requested at the precomputed box size, so it matches the layout set in the
        // constructor.
        ImageLoader2.getInstance().loadSizedImage(context, bean.getCover_url(), 0, coverImage, videoWidth, videoHeight);

        authorName.setText(bean.getUser_nick());

        // A user_is_v of 1 shows the icon styled by certify type; any other value hides it.
        if (bean.getUser_is_v() == 1) {
            vipIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(), vipIcon, false);
        } else {
            vipIcon.setVisibility(View.GONE);
        }

        // For tag 301, a blank user tag hides the line; for any other tag the line is shown even
        // when its text is empty.
        if (bean.getTag() == 301) {
            if (StringUtils.isBlank(bean.getUser_tag())) {
                postTime.setVisibility(View.GONE);
            } else {
                postTime.setVisibility(View.VISIBLE);
                postTime.setText(bean.getUser_tag());
            }
        } else {
            postTime.setVisibility(View.VISIBLE);
            postTime.setText(bean.getUser_tag());
        }

        durationView.setText(bean.getDuration());

        followButton.setFollowing(bean.getIs_follow() == 1).setUserId(bean.getUid());

        // An empty title hides the content view; a non-empty title is first set plainly and may be
        // replaced below by the highlighted form.
        if (!TextUtils.isEmpty(bean.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(bean.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Tries the exact keyword first, then its lowercase form, then its uppercase form, and
        // wraps every occurrence of the first form found as "[kw]()". For example, keyword "Java"
        // in the title "learn JAVA" misses the exact and "java" checks and gives "learn [JAVA]()".
        // Mixed-case matches such as "jAvA" leave str empty, so the plain title stays.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(bean.getTitle())) {
            String str = "";

            if (bean.getTitle().contains(keyword)) {//先精确匹配
                str = bean.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (bean.getTitle().contains(keyword.toLowerCase())) {//替换为小写
                str = bean.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (bean.getTitle().contains(keyword.toUpperCase())) {//替换为大写
                str = bean.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            if (!TextUtils.isEmpty(str)) {
                contentText.setNeedSelf(true);
                contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentText.setContent(str);
            }
        }

        // A new listener is made on every bind, bound to this holder.
        contentText.setExpandOrContractClickListener(new VideoExpandListener2(this));

        // Status 1 or -10 shows the action bar. Any other status hides it and shows a message: -2
        // gives review failed, and any other value gives reviewing.
        if (bean.getStatus() == 1 || bean.getStatus() == -10) {
            bottomActions.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);

            // A zero count shows the action label instead of "0"; the same rule applies to praises
            // below.
            if (bean.getComment_count() == 0) {
                commentCount.setText(context.getString(R.string.action_comment));
            } else {
                commentCount.setText(StringUtils.formatCount(context, bean.getComment_count()));
            }

            if (bean.getPraise_count() == 0) {
                praiseCount.setText(context.getString(R.string.action_praise));
            } else {
                praiseCount.setText(StringUtils.formatCount(context, bean.getPraise_count()));
            }

            // An is_praise of 1 selects the filled praise icon, and any other value selects the
            // empty one.
            if (bean.getIs_praise() == 1) {
                praiseIcon.setImageResource(R.drawable.ic_list_praise_yes);
            } else {
                praiseIcon.setImageResource(R.drawable.ic_list_praise_no);
            }
        } else {
            bottomActions.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(bean.getStatus() == -2 ? R.string.article_review_failed : R.string.article_reviewing));
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }
}
