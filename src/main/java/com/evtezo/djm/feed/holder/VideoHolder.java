/*
 * Binds an article or video entry to a feed row. The row shows a full-width 16:9 cover, the
 * author's avatar, badge and shortened name, and an expandable title with optional keyword
 * highlight. It also shows praise and comment counts, review status, user tag, publish time and a
 * follow button. The constructor sets the cover and video area sizes once from the screen width.
 * Callers set the keyword with setKeyword before bind, which reads it, and expand taps on the
 * title are forwarded as row clicks.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 文章
 *
 */
public class VideoHolder extends BaseViewHolder {
    private Context context;
    private ImageView coverView;
    private ExpandableTextView contentView;
    private RelativeLayout videoLayout;
    private TextView praiseView;
    private TextView shareView;
    private RoundedImageView authorAvatar;
    private ImageView vipView;
    private TextView authorName;
    private FollowButton2 followButton;
    private TextView tagView;
    private TextView commentView;
    private TextView publishTimeView;
    private TextView stateView;
    private String keyword;
    /**
     * The screen width and its 16:9 height also serve as the decode size when the cover loads.
     */
    private int screenWidth;
    private int coverHeight;

    public VideoHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        coverView = (ImageView) itemView.findViewById(R.id.iv_video_cover);
        contentView = (ExpandableTextView) itemView.findViewById(R.id.tv_content);
        videoLayout = (RelativeLayout) itemView.findViewById(R.id.rl_video);
        praiseView = (TextView) itemView.findViewById(R.id.tv_praise);
        shareView = (TextView) itemView.findViewById(R.id.tv_share);
        authorAvatar = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        vipView = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        authorName = (TextView) itemView.findViewById(R.id.tv_author);
        followButton = (FollowButton2) itemView.findViewById(R.id.btn_follow);
        tagView = (TextView) itemView.findViewById(R.id.tv_tag);
        commentView = (TextView) itemView.findViewById(R.id.tv_comment);
        publishTimeView = (TextView) itemView.findViewById(R.id.tv_publish_time);
        stateView = (TextView) itemView.findViewById(R.id.tv_state);

        screenWidth = AppInitializer.getScreenWidth();
        // On a 1080-pixel screen the height is 1080 * 9 / 16 = 607 pixels, cut down by integer
        // division.
        coverHeight = screenWidth * 9 / 16;
        // The cover's parent must be a RelativeLayout, because its layout params are cast to that
        // type.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverView.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = coverHeight;

        // The video area is given the same width and height as the cover.
        videoLayout.getLayoutParams().width = screenWidth;
        videoLayout.getLayoutParams().height = coverHeight;


    }


    public void bind(HomeBean homeBean) {

        // A null entry leaves the row showing whatever was bound to it before.
        if (homeBean == null) return;

        authorAvatar.setVisibility(View.VISIBLE);
        shareView.setVisibility(View.VISIBLE);

        ImageLoader2.getInstance().loadAvatar(context, homeBean.getUser_avatar(), authorAvatar);
        ImageLoader2.getInstance().loadImageWithSize(context, homeBean.getCover_url(), 0, coverView, screenWidth, coverHeight);
        if (homeBean.getUser_is_v() == 1) {
            vipView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), vipView, false);
        } else {
            vipView.setVisibility(View.GONE);
        }
        // A name wider than 10 display units, as StringUtils measures them, is cut to 5 units and
        // followed by "...". For example, a name 12 units wide shows its first 5 units and then
        // the ellipsis.
        if (StringUtils.getDisplayWidth(homeBean.getUser_nick()) > 10) {
            authorName.setText(StringUtils.truncateToWidth(homeBean.getUser_nick(), 5) + "...");
        } else {
            authorName.setText(homeBean.getUser_nick());
        }
        // An empty title hides the text view, and the keyword step below runs only for a non-empty
        // title.
        if (!TextUtils.isEmpty(homeBean.getTitle())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setContent(homeBean.getTitle());
        } else {
            contentView.setVisibility(View.GONE);
        }
        // A praise flag of 1 picks the filled icon and the praise text colour. Any other value
        // picks the plain icon and the tag text colour.
        Drawable drawble = context.getResources().getDrawable(
                homeBean.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase);
        praiseView.setCompoundDrawablesWithIntrinsicBounds(drawble, null, null, null);
        praiseView.setTextColor(context.getResources().getColor(homeBean.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color));
        // A praise count of zero shows no number, and other counts are formatted.
        praiseView.setText(homeBean.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, homeBean.getPraise_count()));
        // The share label is always cleared, so only its icon shows.
        shareView.setText("");
        // The follow button gets the follow state plus the uid, scene id and request id of this
        // entry.
        followButton.setFollowing(homeBean.getIs_follow() == 1).setFollowTarget(homeBean.getUid(), homeBean.getScene_id(), homeBean.getRequest_id());
        // The button is shown when the uid is blank or differs from the signed-in uid, so it is
        // hidden only on the user's own entries. For example, a blank uid keeps the button
        // visible.
        followButton.setVisibility(StringUtils.isBlank(homeBean.getUid()) || !UserSession.getInstance().getUid().equals(homeBean.getUid()) ? View.VISIBLE : View.GONE);

        // Status 1 and −10 count as published and show comments. Status −2 means review failed,
        // and anything else shows as under review. In that case the comment text is cleared.
        if (homeBean.getStatus() == 1
                || homeBean.getStatus() == -10) {
            stateView.setVisibility(View.GONE);
            // A comment count of zero shows empty text, and other counts are formatted.
            commentView.setText(homeBean.getComment_count() == 0 ? "" : StringUtils.formatCount(context, homeBean.getComment_count()));
        } else {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText(context.getString(homeBean.getStatus() == -2 ? R.string.article_review_failed : R.string.article_reviewing));
            commentView.setText("");

        }
        if (StringUtils.isBlank(homeBean.getUser_tag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(homeBean.getUser_tag());
        }
        // add_time is treated as seconds and cast to long before multiplying by 1000, so the
        // millisecond value does not overflow int.
        String publishTime = TimeUtil.formatRecentTime(context, (long) homeBean.getAdd_time() * 1000);
        publishTimeView.setText(publishTime);

        String content = "";

        // Tries the keyword as given, then lowercase, then uppercase. Each occurrence of the first
        // form found is wrapped as [word](), and the result replaces the plain title set above.
        // For example, keyword "CAT" in "cat and cat" gives "[cat]() and [cat]()".
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(homeBean.getTitle())) {
            if (homeBean.getTitle().contains(keyword)) {
                content = homeBean.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (homeBean.getTitle().contains(keyword.toLowerCase())) {
                content = homeBean.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (homeBean.getTitle().contains(keyword.toUpperCase())) {
                content = homeBean.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }
            if (!TextUtils.isEmpty(content)) {
                // The self-link mode and accent colour are set only when a form matched, just
                // before the marked-up text is shown.
                contentView.setNeedSelf(true);
                contentView.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentView.setContent(content);
            }
        }

        // A new listener is built on each bind, so expand taps act as clicks on this holder's row.
        contentView.setExpandOrContractClickListener(new VideoExpandListenerTwo(this));
    }

    /**
     * The keyword stays in place for every later bind until it is replaced.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
