/*
 * Fills one article row of a feed list from a HomeBean. It sets the author avatar, name and badge,
 * the tag line, the pinned tag, the source and the view count. It also sets the follow button, the
 * title with optional search highlighting, the review status and a thumbnail of the first picture.
 * The constructor looks up the child views once and fixes the thumbnail decode size. bind then
 * sets each view's content and visibility. setSearchKeyword and setShowDelete only store values
 * that bind reads, so they must be called before bind. Taps on the expand link and on the picture
 * are redirected to the row's own click.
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
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleHolder extends BaseViewHolder {
    private Context context;
    private RoundedImageView authorAvatar;
    private LinearLayout bottomLayout;
    private View topView;
    private View topDivider;
    private TextView authorName;
    private TextView postTime;
    private ImageView vlogo;
    private TextView commentCount;
    private ImageView deleteIcon;
    private FollowButton followButton;
    private ExpandableTextView content;
    private RoundLinearLayout imageContainer;
    private TextView tag;
    ImageView picture;
    private TextView source;
    private TextView status;
    private ImageView praiseIcon;
    private RelativeLayout pictureLayout;
    /**
     * Given once in the constructor; it decides whether topView shows only for authors whose
     * certify type is not 1.
     */
    private boolean showTopView;
    private boolean showDelete;
    /**
     * Null or empty turns highlighting off; otherwise bind marks the first case form of it that it
     * finds in the title.
     */
    private String searchKeyword;
    /**
     * Pixel size handed to the picture loader, converted from 104 dp by 73 dp at construction.
     */
    private int imageWidth;
    private int imageHeight;

    public ArticleHolder(View view, boolean showTopView) {
        super(view);

        context = view.getContext();
        this.showTopView = showTopView;
        authorAvatar = view.findViewById(R.id.iv_author);
        bottomLayout = view.findViewById(R.id.ll_new_artile_bottom);
        topView = view.findViewById(R.id.view_home_list_top);
        topDivider = view.findViewById(R.id.v_top);
        authorName = view.findViewById(R.id.tv_author);
        postTime = view.findViewById(R.id.tv_post_time);
        deleteIcon = view.findViewById(R.id.ic_home_del);
        followButton = view.findViewById(R.id.btn_follow);
        content = view.findViewById(R.id.tv_content);
        source = view.findViewById(R.id.tv_source);
        tag = view.findViewById(R.id.tv_tag);
        vlogo = view.findViewById(R.id.iv_vlogo);
        commentCount = view.findViewById(R.id.tv_comment);
        imageContainer = view.findViewById(R.id.ll_right_img);
        picture = view.findViewById(R.id.iv_picture);
        praiseIcon = view.findViewById(R.id.iv_praise);
        status = view.findViewById(R.id.tv_status);
        pictureLayout = view.findViewById(R.id.rl_picture);

        imageWidth = ScreenUtils.dpToPx(AppInitializer.application, 104f);
        imageHeight = ScreenUtils.dpToPx(AppInitializer.application, 73f);
    }

    /**
     * A null bean returns at once, so every view keeps whatever the previous bind on this reused
     * holder set.
     */
    public void bind(HomeBean bean) {
        if (bean == null) {
            return;
        }
        ImageLoader2.getInstance().loadImage(context, bean.getUser_avatar(), authorAvatar);

        authorName.setText(bean.getUser_nick());
        if (bean.getUser_is_v() == 1) {
            vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(),vlogo,false);
        } else {
            vlogo.setVisibility(View.GONE);
        }
        deleteIcon.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // Tag 301 hides the tag line when the user tag is blank; any other tag shows it even when
        // it is empty.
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

        // temp counts reasons to hide the bottom bar: certify type 1, and a view count of zero or
        // less. The bar hides only when both hold and temp reaches 2.
        int temp = 0;
        if (bean.getUser_certify_type() == 1) {
            topView.setVisibility(View.VISIBLE);
            topDivider.setVisibility(View.GONE);
            temp++;
        } else {
            topView.setVisibility(showTopView ? View.VISIBLE : View.GONE);
            topDivider.setVisibility(View.VISIBLE);
        }
        if (bean.getIs_top() == 1) {
            tag.setVisibility(View.VISIBLE);
        } else {
            tag.setVisibility(View.GONE);
        }
        // Source repeats the nickname and is hidden for certify type 1 or an empty nickname.
        if (bean.getUser_certify_type() == 1 || TextUtils.isEmpty(bean.getUser_nick())) {
            source.setVisibility(View.GONE);
        } else {
            source.setVisibility(View.VISIBLE);
            source.setText(bean.getUser_nick());
        }

        if (bean.getView_count() > 0) {
            commentCount.setText(StringUtils.formatCount(context, bean.getView_count()) + context.getString(R.string.append_view));
            commentCount.setVisibility(View.VISIBLE);
        } else {
            temp++;
            commentCount.setVisibility(View.GONE);
        }
        bottomLayout.setVisibility(temp > 1 ? View.GONE : View.VISIBLE);

        // The button shows following only for is_follow 1, and it is also given the author's uid.
        followButton.setFollowing(bean.getIs_follow() == 1).setUserId(bean.getUid());

        if (!TextUtils.isEmpty(bean.getTitle())) {
            content.setVisibility(View.VISIBLE);
            content.setContent(bean.getTitle());
        } else {
            content.setVisibility(View.GONE);
        }
        // Tries the keyword as typed, then all lower case, then all upper case, and stops at the
        // first form the title contains. Every occurrence of that form is wrapped as [form](). For
        // example, keyword "Java" and title "JAVA tips" miss the first two forms and give
        // "[JAVA]() tips". Mixed case such as "jAvA" matches none of them.
        if (!TextUtils.isEmpty(searchKeyword) && !TextUtils.isEmpty(bean.getTitle())) {
            String regex = "";
            if (bean.getTitle().contains(searchKeyword)) {
                regex = bean.getTitle().replace(searchKeyword, "[" + searchKeyword + "]()");
            } else if (bean.getTitle().contains(searchKeyword.toLowerCase())) {
                regex = bean.getTitle().replace(searchKeyword.toLowerCase(), "[" + searchKeyword.toLowerCase() + "]()");
            } else if (bean.getTitle().contains(searchKeyword.toUpperCase())) {
                regex = bean.getTitle().replace(searchKeyword.toUpperCase(), "[" + searchKeyword.toUpperCase() + "]()");
            }
            // An empty regex means no form matched, so the plain title set above stays.
            if (!TextUtils.isEmpty(regex)) {
                content.setNeedSelf(true);
                //设置自己的高亮颜色
                content.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                content.setContent(regex);
            }
        }
        // 展开/收起点击转为item点击
        content.setExpandOrContractClickListener(new ArticleExpandClickListener(this));
        // A status outside 1, -1, -11 and -2 hides the status view, as 1 does.
        if (bean.getStatus() == 1) {
            status.setVisibility(View.GONE);
        } else if (bean.getStatus() == -1) {
            status.setVisibility(View.VISIBLE);
            status.setText(context.getString(R.string.article_reviewing));
        } else if (bean.getStatus() == -11) {
            status.setVisibility(View.VISIBLE);
            status.setText(context.getString(R.string.article_edit_reviewing));
        } else if (bean.getStatus() == -2) {
            status.setVisibility(View.VISIBLE);
            status.setText(context.getString(R.string.article_review_failed));
        } else {
            status.setVisibility(View.GONE);
        }

        // Only the first picture is shown. Its URL is kept as a view tag under R.id.iv_picture,
        // and loading is skipped when this reused view already holds that URL.
        if (bean.getPic_array().size() > 0) {
            pictureLayout.setVisibility(View.VISIBLE);
            String url = bean.getPic_array().get(0).getFull_url();
            if (picture.getTag(R.id.iv_picture) == null || !url.equals(picture.getTag(R.id.iv_picture))) {
                picture.setTag(R.id.iv_picture, url);
                // PictureLoadListener sets the picture's background to transparent once the image
                // is ready.
                ImageLoader2.getInstance().loadResizedWithListener(context,
                        url, 0, picture, imageWidth, imageHeight, new PictureLoadListener(this));
            }
            picture.setOnClickListener(new ItemClickListener(this));
        } else {
            // The URL tag is kept while the layout is hidden, so a later bind with the same URL
            // skips loading.
            pictureLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Read only inside bind, so it must be set before bind to apply; it stays on this reused
     * holder until it is changed.
     */
    public void setSearchKeyword(String searchKeyword) {
        this.searchKeyword = searchKeyword;
    }

    /**
     * When true, bind shows deleteIcon; like the keyword, the value persists across rebinds.
     */
    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }
}
