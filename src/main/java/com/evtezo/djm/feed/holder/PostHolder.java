/*
 * Binds one post entry to a feed row. The row shows the relative posting time, an expandable title
 * with optional keyword highlighting, a comment count and an optional small cover image. bind
 * reads the keyword, so call setKeyword first. Taps on the picture and on the expand control are
 * forwarded to the row view, so they share the row's click handling.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 帖子
 *
 */
public class PostHolder extends BaseViewHolder {
    private Context context;
    private TextView postTimeView;
    private ExpandableTextView contentView;
    private RoundTextView tagView;
    private TextView commentView;
    private ImageView pictureView;
    private String keyword;
    private int coverWidth;
    private int coverHeight;

    public PostHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        postTimeView = (TextView) itemView.findViewById(R.id.tv_post_time);
        contentView = (ExpandableTextView) itemView.findViewById(R.id.tv_content);
        tagView = (RoundTextView) itemView.findViewById(R.id.tv_tag);
        commentView = (TextView) itemView.findViewById(R.id.tv_comment);
        pictureView = (ImageView) itemView.findViewById(R.id.iv_picture);

        // The decode size passed to the image loader is half of 104 dp by 73 dp in pixels. If
        // dpToPx returns 312 and 219, the sizes are 156 and 109 after integer division.
        coverWidth = ScreenUtils.dpToPx(AppInitializer.application, 104.0f) / 2;
        coverHeight = ScreenUtils.dpToPx(AppInitializer.application, 73.0f) / 2;

    }


    public void bind(HomeBean homeBean) {

        if (homeBean == null) return;

        tagView.setVisibility(View.VISIBLE);

        // add_time is treated as seconds. Casting to long before multiplying by 1000 keeps the
        // millisecond value from overflowing int.
        postTimeView.setText(TimeUtil.formatRecentTime(context, (long) homeBean.getAdd_time() * 1000));
        // The plain title is set first and stays unless a keyword match below replaces it.
        contentView.setContent(homeBean.getTitle());
        String content = "";
        // Tries the keyword as given, then in lowercase, then in uppercase, and takes the first
        // form found in the title. Every occurrence of that form is wrapped as [word](). For
        // example, keyword "Abc" in the title "abc abc" gives "[abc]() [abc]()". Other mixed-case
        // spellings are not matched.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(homeBean.getTitle())) {
            if (homeBean.getTitle().contains(keyword)) {
                content = homeBean.getTitle().replace(keyword, "[" + keyword + "]()");
            } else if (homeBean.getTitle().contains(keyword.toLowerCase())) {
                content = homeBean.getTitle().replace(keyword.toLowerCase(), "[" + keyword.toLowerCase() + "]()");
            } else if (homeBean.getTitle().contains(keyword.toUpperCase())) {
                content = homeBean.getTitle().replace(keyword.toUpperCase(), "[" + keyword.toUpperCase() + "]()");
            }
            if (!TextUtils.isEmpty(content)) {
                // The view is put into its self-link mode with the accent colour and given the
                // marked-up text only when one of the forms matched.
                contentView.setNeedSelf(true);
                contentView.setSelfTextColor(ContextCompat.getColor(context, R.color.def_main_color_3));
                contentView.setContent(content);
            }
        }
        contentView.setExpandOrContractClickListener(new PostExpandListener(this));
        // A count of zero or less hides the label. A positive count is formatted and followed by
        // the comment suffix string.
        if (homeBean.getComment_count() > 0) {
            commentView.setText(StringUtils.formatCount(context, homeBean.getComment_count()) + context.getString(R.string.append_comment));
            commentView.setVisibility(View.VISIBLE);
        } else {
            commentView.setVisibility(View.GONE);
        }
        // A blank cover URL hides the picture. Otherwise the picture loads at the reduced size,
        // and its clicks are forwarded to the row.
        if (!StringUtils.isBlank(homeBean.getCover_small_pic())) {
            pictureView.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImageWithSize(context, homeBean.getCover_small_pic(), 0, pictureView, coverWidth,coverHeight);
            pictureView.setOnClickListener(new PostClickListener(this));
        } else {
            pictureView.setVisibility(View.GONE);
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
