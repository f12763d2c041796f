/*
 * Binds a live-stream HomeBean to a card row with author details, follow button, a 16:9 cover
 * sized to the card's inner width, a heat count and an animated live icon. The cover size is
 * computed once in the constructor from the screen width and dimension resources. Every bind then
 * reuses it for both the layout and the image load. setKeyword stores an optional term that bind
 * uses to mark up the title. Expand or collapse taps on the text are routed to the card through
 * ExpandClickListener2.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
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
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class LiveCardViewHolder extends BaseViewHolder {

    private Context context;
    private RoundedImageView avatarImage;
    private TextView authorName;
    private TextView postTime;
    private FollowButton followButton;
    private ExpandableTextView contentText;
    private ImageView vLogo;
    private RoundedImageView coverImage;
    private TextView hotNum;
    private ImageView liveIcon;
    private int width;
    private int coverHeight;

    private String keyword;//高亮关键词

    public LiveCardViewHolder(View view) {
        super(view);
        context = view.getContext();
        avatarImage = view.findViewById(R.id.iv_author);
        authorName = view.findViewById(R.id.tv_author);
        postTime = view.findViewById(R.id.tv_post_time);
        followButton = view.findViewById(R.id.btn_follow);
        contentText = view.findViewById(R.id.tv_content);

        vLogo = view.findViewById(R.id.iv_vlogo);
        coverImage = view.findViewById(R.id.iv_video_cover);
        hotNum = view.findViewById(R.id.tv_hot_num);
        liveIcon = view.findViewById(R.id.iv_living);
        // The two paddings are each doubled and added as floats, then truncated once. The width
        // also removes two item spacings. Example: screen 1080 with paddings 30, 20 and 10 gives
        // 1080 - 100 - 20 = 960.
        int mHorizontalSpace = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2 + context.getResources().getDimension(R.dimen.rv_padding_left_right) * 2);
        int itemSpace = (int) context.getResources().getDimension(R.dimen.rv_item_padding_left_right);
        width = AppInitializer.getScreenWidth() - mHorizontalSpace - itemSpace * 2;
        // Integer 16:9 height, so 960 gives 540. The same width and height are passed to
        // loadResized, so the loaded image matches the view.
        coverHeight = width * 9 / 16;
        // The cover must sit in a RelativeLayout or this cast throws.
        RelativeLayout.LayoutParams paras = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        paras.width = width;
        paras.height = coverHeight;
    }

    public void bind(HomeBean item) {

        if (item == null) {
            return;
        }
        ((AnimationDrawable) liveIcon.getDrawable()).start();

        ImageLoader2.getInstance().loadAvatar(context, item.getUser_avatar(), avatarImage);
        // Loaded with placeholder 0 and the precomputed size; the URL comes from the item's live
        // image.
        ImageLoader2.getInstance().loadResized(context, item.getLive_img(), 0, coverImage, width, coverHeight);

        if (item.getUser_is_v() == 1) {
            vLogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vLogo, false);
        } else {
            vLogo.setVisibility(View.GONE);
        }

        authorName.setText(item.getUser_nick());
        postTime.setText(item.getUser_tag());
        // The heat count is formatted, then the live_hot label is appended.
        hotNum.setText(StringUtils.formatCount(context, item.getHotNum()) + context.getString(R.string.live_hot));

        followButton.setFollowing(item.getIs_follow() == 1).setUserId(item.getUid());

        // The text shows the live title; an empty live title hides the view.
        if (!TextUtils.isEmpty(item.getLive_title())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(item.getLive_title());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Matching runs on getTitle, not getLive_title. When a variant of the keyword is found
        // there, the marked-up title replaces the content set above. Variants are tried as typed,
        // then lower case, then upper case, and only the first one found is wrapped.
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

        // Recreated on every bind; it turns expand or collapse taps into a click on the whole row.
        contentText.setExpandOrContractClickListener(new ExpandClickListener2(LiveCardViewHolder.this));
    }

    /**
     * Must be set before bind to take effect.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
