/*
 * Binds a post HomeBean to a feed row with an author block and a follow button carrying scene and
 * request ids. It also shows a cover built from the first picture, a label for the picture set, an
 * expandable title with optional keyword highlight, the publish time and counters. Cover height
 * comes from the first picture's stated width and height against the screen width, with caps that
 * keep very wide or very tall pictures in range. GIFs load into a separate overlay view with their
 * own load listener. Tapping the cover opens a preview of all pictures, starting at the first.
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
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PostViewHolder extends BaseViewHolder {

    protected Context context;

    private ImageView vLogo;
    private TextView stateText;
    private RoundedImageView avatarImage;
    private TextView authorName;
    private TextView tagText;
    private ImageView moveIcon;
    private FollowButton2 followButton;
    private RelativeLayout thumbnailLayout;
    private ImageView gifIcon;
    /**
     * Package-private, unlike the other views, so code in this package can reach the thumbnail
     * directly.
     */
    ImageView thumbnail;
    private RoundTextView thumbnailType;
    private ExpandableTextView contentText;
    private RoundTextView projectText;
    private TextView publishTime;
    private TextView readNum;
    private TextView shareText;
    private TextView praiseText;
    private TextView commentText;

    public String keyword;//高亮关键词

    public PostViewHolder(View view) {
        super(view);
        context = view.getContext();

        avatarImage = view.findViewById(R.id.iv_author);
        vLogo = view.findViewById(R.id.iv_vlogo);
        authorName = view.findViewById(R.id.tv_author);
        tagText = view.findViewById(R.id.tv_tag);
        moveIcon = view.findViewById(R.id.ic_user_move);
        // The move icon, read count and state text are hidden once here, and bind never shows
        // them.
        moveIcon.setVisibility(View.GONE);
        followButton = view.findViewById(R.id.btn_follow);
        thumbnailLayout = view.findViewById(R.id.rl_thumbnail_layout);
        gifIcon = view.findViewById(R.id.iv_thumbnail_gif);
        thumbnail = view.findViewById(R.id.iv_thumbnail);
        thumbnailType = view.findViewById(R.id.tv_thumbnail_type);
        contentText = view.findViewById(R.id.tv_content);
        projectText = view.findViewById(R.id.tv_project);
        publishTime = view.findViewById(R.id.tv_publish_time);
        readNum = view.findViewById(R.id.tv_read_num);
        readNum.setVisibility(View.GONE);
        praiseText = view.findViewById(R.id.tv_praise);
        commentText = view.findViewById(R.id.tv_comment);
        shareText = view.findViewById(R.id.tv_share);
        stateText = view.findViewById(R.id.tv_state);
        stateText.setVisibility(View.GONE);
    }

    public void bind(HomeBean item) {
        if (item == null) {
            return;
        }

        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), avatarImage);

        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        authorName.setText(item.getUser_nick());

        // Blank tags hide the tag view and others show it; both branches set visibility, so a
        // recycled row is reset.
        if (StringUtils.isBlank(item.getUser_tag())) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(item.getUser_tag());
        }

        // Following is true only for a flag of exactly 1; the target carries the uid plus the
        // scene and request ids.
        followButton.setFollowing(item.getIs_follow() == 1)
                .setFollowTarget(item.getUid(), item.getScene_id(), item.getRequest_id());

        // getPic_array must be non-null, since size is called on it directly.
        if (item.getPic_array().size() == 0) {
            //无图片，隐藏帖子图片
            thumbnailLayout.setVisibility(View.GONE);
        } else {
            thumbnailLayout.setVisibility(View.VISIBLE);
            // Reset to visible on every bind because the single-portrait case below hides it.
            thumbnailType.setVisibility(View.VISIBLE);
            // Only the first picture decides the cover size and the label.
            CoverBean cover = item.getPic_array().get(0);

            boolean isLong = false;
            thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
            // A zero width or height means the real ratio is unknown, so the cover gets a 16:9
            // screen-width box, e.g. 1080 x 607.
            if (cover.getWidth() == 0 || cover.getHeight() == 0) {
                //宽高未知，按屏宽16:9显示
                thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                // The extension check is case-sensitive, so ".GIF" is treated as a still image.
                // GIFs load into gifIcon with a BlurBackgroundListener built on this holder.
                // Stills load into the thumbnail with ic_def_course as the placeholder.
                if (cover.getFull_url().endsWith(".gif")) {
                    gifIcon.setVisibility(View.VISIBLE);
                    gifIcon.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    ImageLoader2.getInstance().loadWithListener(context, cover.getFull_url(), 0, gifIcon, new BlurBackgroundListener(PostViewHolder.this));
                } else {
                    gifIcon.setVisibility(View.GONE);
                    thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
                    ImageLoader2.getInstance().loadImage(context, cover.getFull_url(), R.drawable.ic_def_course, thumbnail);
                }
            } else {

                // With a known size a GIF still gets the fixed 16:9 box, and its listener is a
                // BlurCoverListener instead.
                if (cover.getFull_url().endsWith(".gif")) {
                    thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    gifIcon.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                    gifIcon.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadWithListener(context, cover.getFull_url(), 0, gifIcon, new BlurCoverListener(PostViewHolder.this));
                } else {
                    gifIcon.setVisibility(View.GONE);

                    // A picture counts as long when height over width exceeds 7:3. This is tested
                    // as h*3 > w*7 to stay in integers; e.g. 300x800 gives 2400 > 2100, so it is
                    // long.
                    thumbnail.getLayoutParams().width = AppInitializer.getScreenWidth();
                    //高宽比超过7:3视为长图
                    isLong = cover.getHeight() * 3 > cover.getWidth() * 7;
                    // Landscape: height = screen * h / w, raised to at least 16:9; e.g. screen
                    // 1080 and 1200x400 give 360, raised to 607. Portrait or square: the same
                    // ratio, capped at 4:3 of the screen; 300x800 gives 2880, cut to 1440.
                    if (cover.getWidth() > cover.getHeight()) {
                        //图片宽大于高
                        thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * cover.getHeight() / cover.getWidth();
                        if (thumbnail.getLayoutParams().height < AppInitializer.getScreenWidth() * 9 / 16) {
                            thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 9 / 16;
                        }
                    } else {
                        //图片高大于宽
                        thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * cover.getHeight() / cover.getWidth();
                        if (thumbnail.getLayoutParams().height > AppInitializer.getScreenWidth() * 4 / 3) {
                            thumbnail.getLayoutParams().height = AppInitializer.getScreenWidth() * 4 / 3;
                        }
                    }

                    ImageLoader2.getInstance().loadImage(context, cover.getFull_url(), R.drawable.ic_def_course, thumbnail);
                }
            }

            // One GIF shows the GIF icon with no text. One long still shows the long label, and
            // one landscape still shows the horizontal label. Any other single still hides the
            // label. Two or more pictures show the multi icon and the count, e.g. "3". With an
            // unknown size isLong stays false, so the label then depends only on whether the
            // stated width exceeds the height.
            if (item.getPic_array().size() == 1) {
                if (cover.getFull_url().endsWith(".gif")) {
                    thumbnailType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_list_gif), null, null, null);
                    thumbnailType.setText("");
                } else {
                    if (isLong) {
                        // Drawables are cleared explicitly because a recycled row may still carry
                        // the GIF or multi-picture icon.
                        thumbnailType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        thumbnailType.setText(context.getString(R.string.image_long));
                    } else {
                        if (cover.getWidth() > cover.getHeight()) {
                            //图片宽大于高
                            thumbnailType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                            thumbnailType.setText(context.getString(R.string.image_horizontal));
                        } else {
                            thumbnailType.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                thumbnailType.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_list_duotu), null, null, null);
                thumbnailType.setText(String.valueOf(item.getPic_array().size()));
            }

            // The listener captures this bind's item, so a later bind replaces it; the preview
            // always opens at index 0 with an indicator.
            thumbnailLayout.setOnClickListener(v -> ImagePreviewBuilder.create().with(context).setIndex(0).setImages(item.getPic_array()).setShowIndicator(true).show());
        }

        // The plain title is set first; the highlight step below may overwrite it.
        if (!TextUtils.isEmpty(item.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(item.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // The first case variant found (as typed, lower, upper) has every occurrence wrapped in
        // "[...]()", and the result replaces the plain title. Mixed-case matches are not found.
        if (!TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(item.getTitle())) {
                String string = "";
                if (item.getTitle().contains(keyword)) {
                    string = item.getTitle().replace(keyword, "[" + keyword + "]()");
                } else if (item.getTitle().contains(keyword.toLowerCase())) {
                    string = item.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
                } else if (item.getTitle().contains(keyword.toUpperCase())) {
                    string = item.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
                }
                if (!TextUtils.isEmpty(string)) {
                    contentText.setNeedSelf(true);
                    contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                    contentText.setContent(string);
                }
            }
        }

        // add_time is multiplied by 1000L, so the product is a long and a large seconds value
        // cannot overflow int on its way to milliseconds.
        publishTime.setText(TimeUtil.formatRecentTime(context, item.getAdd_time() * 1000L));

        // A praise flag of 1 picks the filled icon and the praise color; anything else picks the
        // unpraised pair.
        praiseText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(item.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase), null, null, null);
        praiseText.setTextColor(context.getResources().getColor(item.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.tag_text_color));
        praiseText.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, item.getPraise_count()));
        // A zero comment count shows empty text, and the share text is always cleared.
        commentText.setText(item.getComment_count() == 0 ? "" : StringUtils.formatCount(context, item.getComment_count()));
        shareText.setText("");
    }

    /**
     * Call before bind; the keyword persists for later binds until it is changed.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
