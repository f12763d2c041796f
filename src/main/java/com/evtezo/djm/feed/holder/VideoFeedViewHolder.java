/*
 * Fills a video feed card from a HomeBean: author row with certification badge and follow button,
 * a duration tag, a 16:9 cover, a title with optional keyword highlighting, and either the action
 * bar with counts or a review message. The constructor finds all child views once and fixes the
 * cover size at screen width minus 52 dp. bindData runs per item on the recycled holder and reads
 * the keyword stored by setKeyword. A keyword set after binding shows only on the next bind.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @describe 视屏信息流视图
 */
public class VideoFeedViewHolder extends BaseViewHolder {

    private Context context;

    private RoundedImageView authorAvatar;
    private TextView authorName;
    private TextView postTimeText;
    private FollowButton followButton;
    private ImageView vLogo;
    private ExpandableTextView contentText;

    private RoundTextView durationTag;
    private RoundedImageView coverImage;

    private TextView forwardNumText;
    private TextView commentNumText;
    private TextView praiseNumText;
    private ImageView praiseIcon;

    private LinearLayout bottomAction;
    private TextView statusText;

    /**
     * Used only as the target size passed to the image loader; the cover view's layout params are
     * not changed.
     */
    private int coverWidth;
    private int coverHeight;

    private String keyword;

    private boolean selected;

    public VideoFeedViewHolder(View itemView) {
        super(itemView);

        context = itemView.getContext();

        authorAvatar = itemView.findViewById(R.id.iv_author);
        authorName = itemView.findViewById(R.id.tv_author);
        postTimeText = itemView.findViewById(R.id.tv_post_time);
        followButton = itemView.findViewById(R.id.btn_follow);
        vLogo = itemView.findViewById(R.id.iv_vlogo);
        contentText = itemView.findViewById(R.id.tv_content);
        durationTag = itemView.findViewById(R.id.rtv_duration);
        coverImage = itemView.findViewById(R.id.iv_video_cover);
        forwardNumText = itemView.findViewById(R.id.tv_forward_num);
        commentNumText = itemView.findViewById(R.id.tv_comment_num);
        praiseNumText = itemView.findViewById(R.id.tv_praise_num);
        praiseIcon = itemView.findViewById(R.id.iv_praise);
        bottomAction = itemView.findViewById(R.id.ll_bottom_action);
        statusText = itemView.findViewById(R.id.tv_status);

        // For a 1080 px screen at 3x density, 52 dp is 156 px, giving 924 px. The height is then
        // 924 * 9 / 16 = 519 px after truncation.
        coverWidth = AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(context, 52);
        coverHeight = coverWidth * 9 / 16;
    }

    public void bindData(HomeBean item) {
        if (item == null) {
            return;
        }

        // Both loads go through the shared ImageLoader2 instance with this holder's context.
        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), authorAvatar);
        ImageLoader2.getInstance().loadCover(context, item.getCover_url(), 0, coverImage, coverWidth, coverHeight);

        authorName.setText(item.getUser_nick());
        // Visibility is set in both branches so a recycled card never keeps an earlier author's
        // badge.
        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        // The view looked up as tv_post_time shows the item's user tag, not a time.
        postTimeText.setText(item.getUser_tag());
        // A blank duration hides the tag; otherwise the duration string is shown as it comes.
        if (StringUtils.isBlank(item.getDuration())) {
            durationTag.setVisibility(View.GONE);
        } else {
            durationTag.setVisibility(View.VISIBLE);
            durationTag.setText(item.getDuration());
        }

        // Only the user id and follow state are passed, with no scene or request ids.
        followButton.setUserId(item.getUid()).setFollowing(item.getIs_follow() == 1);

        // An empty title hides the text view, and the keyword block below then does nothing.
        if (!TextUtils.isEmpty(item.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(item.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // 搜索关键词
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTitle())) {
            // Tries the keyword exactly, then lowercase, then uppercase. Only the first form found
            // is wrapped as "[form]()", for example keyword "Go" with title "go GO" gives "[go]()
            // GO". The highlight color is def_main_color_3.
            String newKeyword = "";
            if (item.getTitle().contains(keyword)) {
                newKeyword = item.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (item.getTitle().contains(keyword.toLowerCase())) {
                newKeyword = item.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (item.getTitle().contains(keyword.toUpperCase())) {
                newKeyword = item.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            // With no match, the plain title set above stays.
            if (!TextUtils.isEmpty(newKeyword)) {
                contentText.setNeedSelf(true);
                contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentText.setContent(newKeyword);
            }
        }

        // A new listener wrapping this holder replaces the previous one on each bind.
        contentText.setExpandOrContractClickListener(new ArticleExpandListener(this));

        // Status 1 or -10 shows the action bar. Any other status hides it and shows the review
        // text, the failed text for -2 and the in-review text otherwise.
        if (item.getStatus() == 1 || item.getStatus() == -10) {
            bottomAction.setVisibility(View.VISIBLE);
            statusText.setVisibility(View.GONE);

            // A zero count shows the action label instead of a number, for comments here and for
            // praise below.
            if (item.getComment_count() == 0) {
                commentNumText.setText(context.getString(R.string.action_comment));
            } else {
                commentNumText.setText(StringUtils.formatCount(context, item.getComment_count()));
            }

            if (item.getPraise_count() == 0) {
                praiseNumText.setText(context.getString(R.string.action_praise));
            } else {
                praiseNumText.setText(StringUtils.formatCount(context, item.getPraise_count()));
            }

            // The praise icon is set in both branches so recycled cards reflect only the current
            // item.
            if (item.getIs_praise() == 1) {
                praiseIcon.setImageResource(R.drawable.ic_list_praise_yes);
            } else {
                praiseIcon.setImageResource(R.drawable.ic_list_praise_no);
            }
        } else {
            // The counts are not reset here; they stay from an earlier item but the whole bar is
            // hidden.
            bottomAction.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(item.getStatus() == -2 ? R.string.article_review_failed : R.string.article_reviewing));
        }
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        // Read only by bindData. Null or empty turns highlighting off on the next bind.
        this.keyword = keyword;
    }

    /**
     * 设置选中状态
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
