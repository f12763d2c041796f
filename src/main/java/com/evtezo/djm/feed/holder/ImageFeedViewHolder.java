/*
 * Binds one feed entry into a compact row with the author's avatar, badge and nickname, a
 * thumbnail grid, a title and a praise control. The constructor finds the views once and attaches
 * the grid spacing. bind(item) then resets each view from the item, covering both visibility
 * branches so a recycled row never shows the previous item's state. No click handling and no
 * comment, view-count or review display is set in this class.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ImageFeedViewHolder extends BaseViewHolder {
    
    private Context context;
    private RoundedImageView avatarView;
    private ImageView vlogoView;
    private TextView nickView;
    private RelativeLayout thumbnailLayout;
    private RecyclerView imageRecycler;
    private ArticleImageAdapter imageAdapter;
    private TextView titleView;
    private TextView praiseView;
    private TextView shareView;
    
    public ImageFeedViewHolder(View itemView) {
        super(itemView);
        
        context = itemView.getContext();
    
        // 作者信息
        avatarView = itemView.findViewById(R.id.iv_author);
        vlogoView = itemView.findViewById(R.id.iv_vlogo);
        nickView = itemView.findViewById(R.id.tv_author);
        // 图文文章缩略图
        thumbnailLayout = itemView.findViewById(R.id.rl_thumbnail_layout);
        imageRecycler = itemView.findViewById(R.id.rv_image);
        // Added in the constructor rather than in bind, because each call adds another 3dp spacing
        // to the same RecyclerView.
        imageRecycler.addItemDecoration(new StaggeredGridSpaceDecoration(DensityUtils.dpToPx(context, 3), 1));
        titleView = itemView.findViewById(R.id.tv_title);
        // 底部工具条
        praiseView = itemView.findViewById(R.id.tv_praise);
        shareView = itemView.findViewById(R.id.tv_share);
    }
    
    public void bind(HomeBean item) {
        // A null item leaves the row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        
        // 作者信息
        ImageLoader2.getInstance().loadImage(
                context, item.getUser_avatar(), avatarView);
        // Only a value of 1 shows the badge, with the certify icon for the user's certify type.
        if (item.getUser_is_v() == 1) {
            vlogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(item.getUser_certify_type(), vlogoView, false);
        } else {
            vlogoView.setVisibility(View.GONE);
        }
        nickView.setText(item.getUser_nick());
        
        // 图文文章缩略图
        if (item.getPic_array().size() > 0) {
            thumbnailLayout.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on each bind, so the grid holds only this
            // item's images.
            imageAdapter = new ArticleImageAdapter(context, item.getPic_array());
            imageAdapter.setArticle(item.getItem_type() == 2 && item.getStatus() != 1, item);
            // One image gets a single full-width column; two or more use two staggered columns, so
            // three images, for example, fill two columns.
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
        
        // 底部工具条
        praiseView.setCompoundDrawablesWithIntrinsicBounds(
                context.getResources().getDrawable(
                        item.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase),
                null, null, null);
        praiseView.setTextColor(
                context.getResources().getColor(
                        item.getIs_praise() == 1 ? R.color.item_praise_text_color: R.color.tag_text_color));
        // A zero count shows no number but keeps the view visible.
        praiseView.setText(item.getPraise_count() == 0 ? "" : StringUtils.formatCount(context, item.getPraise_count()));
        // Cleared on every bind, so no share count is ever shown.
        shareView.setText("");
    }
}
