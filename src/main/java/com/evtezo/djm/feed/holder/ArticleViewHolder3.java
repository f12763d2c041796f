/*
 * Fills one feed card from a HomeBean: author avatar, name, certification badge, tag, follow
 * button, cover image, title, relative publish time, and either the counters or a review message.
 * The constructor looks up every child view once and fixes the cover at full screen width with a
 * 3:4 portrait ratio. bindData is called again each time the recycled holder shows a new item. It
 * reads the keyword stored by setKeyword, so setKeyword must be called before bindData for the
 * title highlight to apply.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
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
 * @describe 图文视图
 */
public class ArticleViewHolder3 extends BaseViewHolder {

    /**
     * Taken from the item view in the constructor and used for every image load, resource lookup
     * and string in bindData.
     */
    private Context context;

    private RoundedImageView authorAvatar;
    private TextView authorName;
    private TextView publishTime;
    private FollowButton2 followButton;
    private ImageView vLogo;
    private ExpandableTextView contentText;
    private RoundedImageView coverImage;
    private TextView tagText;
    private TextView commentText;
    private TextView praiseText;
    private TextView shareText;
    private TextView statusText;

    /**
     * Fixed once in the constructor. They size the cover view and are passed to the image loader
     * as the target size.
     */
    private int coverWidth;
    private int coverHeight;

    private String keyword;

    public ArticleViewHolder3(View itemView) {
        super(itemView);

        context = itemView.getContext();

        authorAvatar = itemView.findViewById(R.id.iv_author);
        authorName = itemView.findViewById(R.id.tv_author);
        publishTime = itemView.findViewById(R.id.tv_publish_time);
        followButton = itemView.findViewById(R.id.btn_follow);
        vLogo = itemView.findViewById(R.id.iv_vlogo);
        contentText = itemView.findViewById(R.id.tv_content);
        coverImage = itemView.findViewById(R.id.iv_video_cover);
        tagText = itemView.findViewById(R.id.tv_tag);
        commentText = itemView.findViewById(R.id.tv_comment);
        praiseText = itemView.findViewById(R.id.tv_praise);
        shareText = itemView.findViewById(R.id.tv_share);
        statusText = itemView.findViewById(R.id.tv_state);

        coverWidth = AppInitializer.getScreenWidth();
        // Integer math truncates. For example, a 1080 px wide screen gives 1080 * 4 / 3 = 1440 px
        // of height.
        coverHeight = coverWidth * 4 / 3;

        // The cast needs the cover's parent to be a RelativeLayout; any other parent makes it
        // throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        params.width = coverWidth;
        params.height = coverHeight;
        coverImage.setLayoutParams(params);
    }

    public void bindData(HomeBean item) {
        // A null item returns early, so the recycled views keep whatever the previous item put
        // there.
        if (item == null) {
            return;
        }

        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), authorAvatar);
        ImageLoader2.getInstance().loadCover(context, item.getCover_url(), 0, coverImage, coverWidth, coverHeight);

        authorName.setText(item.getUser_nick());
        // Both branches set visibility because the holder is reused and must not keep the badge of
        // an earlier item.
        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        if (StringUtils.isBlank(item.getUser_tag())) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(item.getUser_tag());
        }

        followButton.setFollowTarget(item.getUid(), item.getScene_id(), item.getRequest_id())
                .setFollowing(item.getIs_follow() == 1);

        // An empty title hides the text view. The keyword pass below also needs a non-empty title,
        // so it never runs for a hidden view.
        if (!TextUtils.isEmpty(item.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(item.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // 搜索关键词
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTitle())) {
            // Tries the keyword as typed, then all lowercase, then all uppercase, and uses only
            // the first form found in the title. Every occurrence of that form is wrapped as
            // "[form]()". For example, keyword "Abc" with title "abc or ABC" fails the exact
            // match, matches lowercase, and gives "[abc]() or ABC". Mixed-case forms such as "aBc"
            // are never matched.
            String newKeyword = "";
            if (item.getTitle().contains(keyword)) {
                newKeyword = item.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (item.getTitle().contains(keyword.toLowerCase())) {
                newKeyword = item.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (item.getTitle().contains(keyword.toUpperCase())) {
                newKeyword = item.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }

            // newKeyword stays empty when no form matched, so the plain title set above stays in
            // place.
            if (!TextUtils.isEmpty(newKeyword)) {
                contentText.setNeedSelf(true);
                contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentText.setContent(newKeyword);
            }
        }

        // The multiplication turns add_time from seconds into the milliseconds formatRecentTime
        // takes. The long literal makes it long arithmetic, so large second counts cannot wrap
        // around as int.
        String timeText = TimeUtil.formatRecentTime(context, item.getAdd_time() * 1000L);
        publishTime.setText(timeText);

        // A new listener wrapping this holder is attached on every bind, replacing the one from
        // the previous item.
        contentText.setExpandOrContractClickListener(new ForwardVideoExpandListener(this));

        // Status 1 and -10 show the counters. Any other status shows a review message instead: -2
        // maps to the failed text, and every other value to the in-review text.
        if (item.getStatus() == 1 || item.getStatus() == -10) {
            statusText.setVisibility(View.GONE);

            // A zero count shows blank text rather than "0", for comments here and for praise
            // below.
            commentText.setText(item.getComment_count() == 0 ? "" : StringUtils.formatCount(context, item.getComment_count()));
            // Icon and text color both follow is_praise == 1, so the praised and unpraised looks
            // always switch together.
            praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().
                    getDrawable(item.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
            praiseText.setTextColor(context.getResources().
                    getColor(item.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color));
            praiseText.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, item.getPraise_count()));
            // The share text is cleared in both branches; no share count is shown.
            shareText.setText("");
        } else {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(item.getStatus() == -2 ? R.string.article_review_failed : R.string.article_reviewing));

            commentText.setText("");
            // Resets praise to the unpraised icon and color so a recycled view does not keep a
            // praised look while under review.
            praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().
                    getDrawable(R.drawable.ic_list_un_priase), null, null, null);
            praiseText.setTextColor(context.getResources().getColor(R.color.tag_text_color));
            praiseText.setText("");
            shareText.setText("");
        }
    }

    /**
     * 设置搜索关键词
     */
    public void setKeyword(String keyword) {
        // Kept until changed and read only by bindData. Null or empty turns highlighting off on
        // the next bind.
        this.keyword = keyword;
    }
}
