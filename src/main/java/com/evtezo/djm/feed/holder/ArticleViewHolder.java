/*
 * Binds one article row of a feed list from a HomeBean: author avatar, name and verified badge,
 * follow state, pinned tag, source, view count, post time, title with optional search highlight,
 * and review status. The constructor looks up the child views once. bindData then sets both the
 * shown and the hidden case for most views, so a recycled row does not carry over the previous
 * item's state. Callers set keyword and showDelete before bindData, because both are read only
 * during binding.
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
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 文章item
 */

public class ArticleViewHolder extends BaseViewHolder {

    private Context context;
    /**
     * Read only inside bindData. It decides whether the delete icon shows on rows bound after it
     * is set.
     */
    private boolean showDelete;

    //文章
    private TextView authorName;
    private ImageView vlogoIcon;
    private RoundedImageView avatar;
    private TextView postTimeText, sourceText, commentText;
    private TextView tagText;
    private ImageView deleteIcon;
    private FollowButton followButton;
    private ExpandableTextView contentText;
    private ImageView praiseIcon;
    private TextView statusText;
    private LinearLayout bottomLayout;
    private View topDivider;
    /**
     * Fallback for the top divider. It is used only when the author's certify type is not 1,
     * because type 1 always shows the divider.
     */
    private boolean showDivider;

    /**
     * Search keyword to highlight in the title. Null or empty turns highlighting off.
     */
    private String keyword;

    public ArticleViewHolder(View itemView, boolean showDivider) {
        super(itemView);
        context = itemView.getContext();
        this.showDivider = showDivider;
        initView(itemView);
    }

    private void initView(View itemView) {
        //文章
        avatar = (RoundedImageView) itemView.findViewById(R.id.iv_author);
        bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_new_artile_bottom);
        topDivider = itemView.findViewById(R.id.view_home_list_top);
        deleteIcon = (ImageView) itemView.findViewById(R.id.ic_home_del);
        followButton= (FollowButton) itemView.findViewById(R.id.btn_follow);
        authorName = (TextView) itemView.findViewById(R.id.tv_author);
        tagText = (TextView) itemView.findViewById(R.id.tv_tag);
        sourceText = (TextView) itemView.findViewById(R.id.tv_source);
        commentText = (TextView) itemView.findViewById(R.id.tv_comment);
        vlogoIcon = (ImageView) itemView.findViewById(R.id.iv_vlogo);
        postTimeText = (TextView) itemView.findViewById(R.id.tv_post_time);
        contentText = (ExpandableTextView) itemView.findViewById(R.id.tv_content);
        praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
        statusText = (TextView) itemView.findViewById(R.id.tv_status);
    }

    /**
     * A null bean returns at once and leaves the row as its previous binding left it.
     */
    public void bindData(final HomeBean homeBean) {
        if (null == homeBean) {
            return;
        }


        ImageLoader2.getInstance().load(context, homeBean.getUser_avatar(), avatar);

        authorName.setText(homeBean.getUser_nick());
        //vlogo
        if(homeBean.getUser_is_v()==1){
            vlogoIcon.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), vlogoIcon, false);

        }else{
            vlogoIcon.setVisibility(View.GONE);
        }
        //删除item
        deleteIcon.setVisibility(showDelete ? View.VISIBLE : View.GONE);

        // Counts the missing bottom-row pieces: one for a certify-type-1 author, whose source
        // label is hidden below, and one for a view count of zero or less. The bottom layout hides
        // only when both hold. For example, type 1 with 0 views gives 2 and hides it, while type 1
        // with 35 views gives 1 and keeps it.
        int lines = 0;
        if (homeBean.getUser_certify_type() == 1) {
            topDivider.setVisibility(View.VISIBLE);
            lines += 1;
        } else {
            topDivider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        }
        //置顶
        if (homeBean.getIs_top() == 1) {
            //置顶布局
            tagText.setVisibility(View.VISIBLE);
        } else {
            tagText.setVisibility(View.GONE);
        }

        //来源
        if (homeBean.getUser_certify_type() != 1 && !TextUtils.isEmpty(homeBean.getUser_nick())) {
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(homeBean.getUser_nick());
        } else {
            sourceText.setVisibility(View.GONE);
        }

        //浏览数
        if (homeBean.getView_count() > 0) {
            commentText.setText(StringUtils.formatCount(context, homeBean.getView_count()) + context.getString(R.string.append_view));
            commentText.setVisibility(View.VISIBLE);
        } else {
            commentText.setVisibility(View.GONE);
            lines += 1;
        }
        if (lines > 1) {
            bottomLayout.setVisibility(View.GONE);
        }else{
            bottomLayout.setVisibility(View.VISIBLE);
        }

        //发布时间
        int tag = homeBean.getTag();
        // For tag 301, a blank user tag hides the time view. For every other tag the view is shown
        // even when its text is empty or null.
        if (tag == 301) {
            if (StringUtils.isBlank(homeBean.getUser_tag()))
                postTimeText.setVisibility(View.GONE);
            else {
                postTimeText.setVisibility(View.VISIBLE);
                postTimeText.setText(homeBean.getUser_tag());
            }
        } else {
            postTimeText.setVisibility(View.VISIBLE);
            postTimeText.setText(homeBean.getUser_tag());

        }

        followButton.setFollowing(homeBean.getIs_follow()==1).setUserId(homeBean.getUid());

        if (!TextUtils.isEmpty(homeBean.getTitle())) {
            contentText.setVisibility(View.VISIBLE);
            contentText.setContent(homeBean.getTitle());
        } else {
            contentText.setVisibility(View.GONE);
        }

        // Tries exact case, then all lowercase, then all uppercase, and stops at the first form
        // found in the title; replace then marks every occurrence of that form as [word](). With
        // keyword Java and title learn java and JAVA, only the lowercase step matches, giving
        // learn [java]() and JAVA. A mixed-case spelling such as JaVa is never marked.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(homeBean.getTitle())) {
            String hightLightText = "";
            if (homeBean.getTitle().contains(keyword)) {
                hightLightText = homeBean.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (homeBean.getTitle().contains(keyword.toLowerCase())) {
                hightLightText = homeBean.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase()
                        + "]()");
            } else if (homeBean.getTitle().contains(keyword.toUpperCase())) {
                hightLightText = homeBean.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase()
                        + "]()");
            }

            // If no form matched, hightLightText stays empty and the plain title set above is
            // kept. Otherwise self mode and the highlight colour are set before the marked text
            // replaces it.
            if (!TextUtils.isEmpty(hightLightText)) {
                contentText.setNeedSelf(true);
                contentText.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentText.setContent(hightLightText);
            }
        }


        // A fresh listener built around this holder is installed on every bind.
        contentText.setExpandOrContractClickListener(new ArticleViewExpandClickListener(ArticleViewHolder.this));

        //审核
        if(homeBean.getStatus()==1){
            statusText.setVisibility(View.GONE);
        }else if(homeBean.getStatus()==-1){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(R.string.article_reviewing));
        }else if(homeBean.getStatus()==-11){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(R.string.article_edit_reviewing));
        }else if(homeBean.getStatus()==-2){
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(context.getString(R.string.article_review_failed));
        }else{
            statusText.setVisibility(View.GONE);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setShowDelete(boolean showDelete){
        this.showDelete = showDelete;
    }
}
