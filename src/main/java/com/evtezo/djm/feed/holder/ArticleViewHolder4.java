/*
 * Binds one HomeBean feed entry into a list row showing the author, a thumbnail grid, the title,
 * publish time, view count, praise and comment counts, and a review-state label. The constructor
 * looks up each child view once and adds the grid's spacing decoration. bind(item) then rewrites
 * every view from the item, setting visibility on both branches so a recycled row keeps no state
 * from its previous item. setKeyword stores a search term that bind uses to color matches in the
 * title, so it must be called before bind and stays in force for later binds until it is changed.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.view.StaggeredGridSpaceDecoration;
import com.evtezo.djm.ui.adapter.ArticleImageAdapter;
import com.evtezo.djm.util.DensityUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.FollowButton2;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArticleViewHolder4 extends BaseViewHolder {
    
    /**
     * Taken from the item view in the constructor and used in bind for resources, strings and
     * image loading.
     */
    private Context context;
    private RoundedImageView avatarView;
    private ImageView vlogoView;
    private TextView nickView;
    private TextView tagView;
    private ImageView moveIconView;
    private FollowButton2 followButton;
    private RelativeLayout thumbnailLayout;
    private RecyclerView imageRecycler;
    private ArticleImageAdapter imageAdapter;
    private TextView titleView;
    private TextView publishTimeView;
    private TextView readNumView;
    private TextView praiseView;
    private TextView commentView;
    private TextView shareView;
    private TextView stateView;
    
    /**
     * Search term used for title highlighting; null or empty turns highlighting off.
     */
    private String keyword;
    
    public ArticleViewHolder4(View itemView) {
        super(itemView);
    
        context = itemView.getContext();
        // 作者信息
        avatarView = itemView.findViewById(R.id.iv_author);
        vlogoView = itemView.findViewById(R.id.iv_vlogo);
        nickView = itemView.findViewById(R.id.tv_author);
        tagView = itemView.findViewById(R.id.tv_tag);
        moveIconView = itemView.findViewById(R.id.ic_user_move);
        // Hidden once here; bind never touches it, so it stays hidden for the life of the holder.
        moveIconView.setVisibility(View.GONE);
        followButton = itemView.findViewById(R.id.btn_follow);
        // 图文文章缩略图
        thumbnailLayout = itemView.findViewById(R.id.rl_thumbnail_layout);
        imageRecycler = itemView.findViewById(R.id.rv_image);
        // Added once per holder rather than in bind, since each addItemDecoration call stacks
        // another 3dp spacing onto a recycled RecyclerView.
        imageRecycler.addItemDecoration(new StaggeredGridSpaceDecoration(DensityUtils.dpToPx(context, 3), 1));
        titleView = itemView.findViewById(R.id.tv_title);
        publishTimeView = itemView.findViewById(R.id.tv_publish_time);
        readNumView = itemView.findViewById(R.id.tv_read_num);
        // 底部工具条
        praiseView = itemView.findViewById(R.id.tv_praise);
        commentView = itemView.findViewById(R.id.tv_comment);
        shareView = itemView.findViewById(R.id.tv_share);
        stateView = itemView.findViewById(R.id.tv_state);
    }
    
    public void bind(final HomeBean item) {
        // A null item leaves every view as the previous bind left it.
        if (item == null) {
            return;
        }
    
        // 作者信息
        ImageLoader2.getInstance().loadImage(
                context, item.getUser_avatar(), avatarView);
        // Only a flag equal to 1 shows the badge; any other value hides it.
        if (item.getUser_is_v() == 1) {
            vlogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vlogoView, false);
        } else {
            vlogoView.setVisibility(View.GONE);
        }
        nickView.setText(item.getUser_nick());
        if (StringUtils.isBlank(item.getUser_tag())) {
            tagView.setVisibility(View.GONE);
        } else {
            tagView.setVisibility(View.VISIBLE);
            tagView.setText(item.getUser_tag());
        }
        
        // The follow state is true only when is_follow equals 1, and the uid, scene id and request
        // id are handed to the button with it.
        followButton.setFollowing(item.getIs_follow() == 1).setFollowTarget(
                item.getUid(), item.getScene_id(), item.getRequest_id());
        
        // 图文文章缩略图
        if (item.getPic_array().size() > 0) {
            thumbnailLayout.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are built on every bind, so the grid never reuses
            // the previous item's images.
            imageAdapter = new ArticleImageAdapter(context, item.getPic_array());
            imageAdapter.setArticle(item.getItem_type() == 2 && item.getStatus() != 1, item);
            // A single image takes the full width in one column; two or more images are laid out
            // in two staggered columns.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(
                    (item.getPic_array().size()==1) ? 1 : 2,
                    StaggeredGridLayoutManager.VERTICAL);
            imageRecycler.setLayoutManager(manager);
            imageRecycler.setAdapter(imageAdapter);
        } else {
            thumbnailLayout.setVisibility(View.GONE);
        }
        
        // 标题
        if (StringUtils.isBlank(item.getTitle())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(item.getTitle());
        }
        // Highlighting tries the keyword as typed, then lowercased, then uppercased. Only the
        // first form found is colored, with every occurrence of it replaced. For example, keyword
        // "Car" on the title "new car, old car" misses the exact form, matches "car" and wraps
        // both in a font tag carrying the color value. A title containing only "cAr" is left
        // plain. The whole title then passes through Html.fromHtml, so any other markup in it is
        // interpreted as well.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getTitle())) {
            if (item.getTitle().contains(keyword)) {
                titleView.setText(Html.fromHtml(item.getTitle()
                        .replace(keyword, "<font color='"
                                + context.getResources().getColor(R.color.def_main_color_3) + "'>"
                                + keyword + "</font>")));
            } else if (item.getTitle().contains(keyword.toLowerCase())) {
                titleView.setText(Html.fromHtml(item.getTitle()
                        .replace(keyword.toLowerCase(), "<font color='"
                                + context.getResources().getColor(R.color.def_main_color_3) + "'>"
                                + keyword.toLowerCase() + "</font>")));
            } else if (item.getTitle().contains(keyword.toUpperCase())) {
                titleView.setText(Html.fromHtml(item.getTitle()
                        .replace(keyword.toUpperCase(), "<font color='"
                                + context.getResources().getColor(R.color.def_main_color_3) + "'>"
                                + keyword.toUpperCase() + "</font>")));
            }
        }
        // 发表时间
        if (item.getTag() == 301) {
            publishTimeView.setVisibility(View.GONE);
        } else {
            publishTimeView.setVisibility(View.VISIBLE);
            // The multiplier is a long, so the product is computed in 64 bits: 3,000,000 becomes
            // 3,000,000,000, past the int limit of 2,147,483,647, without wrapping.
            publishTimeView.setText(TimeUtil.formatRecentTime(context, item.getAdd_time()*1000L));
        }
        // 阅读量
        if (item.getView_count() > 0) {
            readNumView.setVisibility(View.VISIBLE);
            readNumView.setText(StringUtils.formatCount(context, item.getView_count()) + context.getString(R.string.append_view));
        } else {
            readNumView.setVisibility(View.GONE);
        }
        
        // 底部工具条
        praiseView.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(
                        item.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase),
                null, null, null);
        praiseView.setTextColor(
                context.getResources().getColor(
                        item.getIs_praise() == 1 ? R.color.item_praise_text_color: R.color.tag_text_color));
        // A zero count shows no number while the praise view stays visible, unlike the comment
        // view, which is hidden at zero.
        praiseView.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, item.getPraise_count()));
        if (item.getComment_count() == 0) {
            commentView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(View.VISIBLE);
            commentView.setText(StringUtils.formatCount(context, item.getComment_count()));
        }
        // The share view never shows a count.
        shareView.setText("");
        
        // 发布审核状态
        if (item.getStatus() == -1) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText(context.getString(R.string.article_reviewing));
        } else if (item.getStatus() == -11) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText(context.getString(R.string.article_edit_reviewing));
        } else if (item.getStatus() == -2) {
            stateView.setVisibility(View.VISIBLE);
            stateView.setText(context.getString(R.string.article_review_failed));
        } else {
            stateView.setVisibility(View.GONE);
        }
    }
    
    /**
     * Stored only; it changes the display from the next bind call onward.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
