/*
 * Binds home feed items into article preview rows. Each bind points the row's web view at a
 * bundled detail page, through a client built from this adapter, the holder and the bean. It then
 * fills the title, author, time line, certification badge and tag strip from the bean.
 * ArticleViewHolder looks up the row's views once, so convert only sets content.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.DetailWebView;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.VerticalImageSpan;
import com.evtezo.djm.widget.tag.TagContainerLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ArticlePreviewAdapter extends BaseQuickAdapter<HomeBean, ArticlePreviewAdapter.ArticleViewHolder> {

    ArticleActionListener listener;

    public ArticlePreviewAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_preview_article, data);
    }

    @Override
    protected void convert(ArticleViewHolder holder, HomeBean bean) {
        // A new client is made on every bind so it holds this row's holder and bean; it is set
        // before loadUrl so it is in place when the page starts loading.
        holder.webView.setWebViewClient(new WebContentClient(this, holder, bean));
        holder.webView.loadUrl("file:///android_asset/detail.html");
        holder.followButton.setVisibility(View.GONE);

        if(bean.getSource_type() == 1) {
            Drawable drawable= mContext.getResources().getDrawable(R.drawable.original_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            VerticalImageSpan span = new VerticalImageSpan(drawable,VerticalImageSpan.CENTER_VERTICAL);
            // The placeholder "[yuanchuang]" is exactly 12 characters, so the span over 0 to 12
            // draws the original icon in its place, and the two spaces keep the icon apart from
            // the title.
            SpannableString sb = new SpannableString("[yuanchuang]  "+ bean.getTitle());
            sb.setSpan(span, 0, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.titleView.setText(sb);
        } else {
            holder.titleView.setText(bean.getTitle());
        }

        // A blank uid or "0" counts as no author, so the avatar and nickname are not set.
        if (!StringUtils.isBlank(bean.getUid()) && !bean.getUid().equals("0")) {
            ImageLoader2.getInstance().loadImage(mContext, bean.getUser_avatar(), holder.avatarView);
            holder.authorView.setText(bean.getUser_nick());
        }
        // add_time is in seconds and is scaled to milliseconds, so 1500000000 becomes
        // 1500000000000; the 1000L literal makes the product a long, which cannot overflow here.
        String timeStr = TimeUtil.formatRecentTime(mContext, bean.getAdd_time() * 1000L);
        // With a non-empty user tag the line reads the time, then the tag_append_point separator,
        // then the tag.
        if (!TextUtils.isEmpty(bean.getUser_tag())) {
            timeStr = timeStr + mContext.getString(R.string.tag_append_point) + bean.getUser_tag();
        }
        holder.timeView.setText(timeStr);

        // The badge is shown only when user_is_v is 1, and UserSession picks its icon from the
        // certify type.
        if (bean.getUser_is_v() == 1) {
            holder.vLogoView.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(bean.getUser_certify_type(), holder.vLogoView, false);
        }
        // A null list leaves the tag strip's visibility as it was, and an empty list hides it.
        if (bean.getLabists() != null) {
            if (bean.getLabists().size() == 0)
                holder.tagLayout.setVisibility(View.GONE);
            else {
                holder.tagLayout.setVisibility(View.VISIBLE);
                holder.tagLayout.setTags(bean.getTags());
            }
        }
    }

    public void setListener(ArticleActionListener listener) {
        this.listener = listener;
    }

    class ArticleViewHolder extends BaseViewHolder {

        TextView titleView;
        RoundedImageView avatarView;
        TextView authorView;
        TextView timeView;
        FollowButton followButton;
        ImageView vLogoView;
        TagContainerLayout tagLayout;

        DetailWebView webView;

        public ArticleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_article_title);
            avatarView = itemView.findViewById(R.id.iv_author);
            authorView = itemView.findViewById(R.id.tv_author);
            timeView = itemView.findViewById(R.id.tv_post_time);
            followButton = itemView.findViewById(R.id.btn_follow);
            webView = itemView.findViewById(R.id.web_view);
            vLogoView = itemView.findViewById(R.id.iv_vlogo);
            tagLayout = itemView.findViewById(R.id.tcl_tag);
        }
    }

    public interface ArticleActionListener {
        void onAction();
    }
}
