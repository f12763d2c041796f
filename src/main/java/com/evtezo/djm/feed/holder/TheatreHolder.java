/*
 * Binds a theatre entry to a feed row. The row shows a title and description, an optional keyword
 * highlight in the title, an episode or duration label chosen by show type, a cover image, tags
 * and a share button. bind reads the keyword, so setKeyword must be called first. The constructor
 * sizes the content area to full width at 16:9 only when the layout has no recommend title view,
 * so the same holder serves layouts with and without that view.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 剧集
 *
 */
public class TheatreHolder extends BaseViewHolder {
    /**
     * Package-visible so that TheatreShareClickListener can use it as the context for analytics
     * and the popup.
     */
    Context context;
    private int screenWidth;
    private String keyword;
    public TextView titleView;
    public TextView descView;
    public ImageView coverView;
    public RoundTextView tagView;
    public TextView positionView;
    public RoundTextView typeTag;
    public RelativeLayout rootLayout;
    public ImageView moreButton;

    public TheatreHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();

        coverView = (ImageView) itemView.findViewById(R.id.iv_theatre_pre);
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_content);
        //布局中没有推荐标题时，按屏幕宽度设置16:9的尺寸
        View headerTitle = itemView.findViewById(R.id.tv_theatre_recomment);
        // Sizes the area to full width at 16:9. A 1080-pixel screen gives a height of 1080 * 9 /
        // 16 = 607 pixels after integer division.
        if (headerTitle == null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
            screenWidth = AppInitializer.getScreenWidth();
            params.width = screenWidth;
            params.height = screenWidth * 9 / 16;
            rootLayout.setLayoutParams(params);
        }
        typeTag = (RoundTextView) itemView.findViewById(R.id.tv_type);
        positionView = (TextView) itemView.findViewById(R.id.tv_positon);
        titleView = (TextView) itemView.findViewById(R.id.tv_theatre_title);
        descView = (TextView) itemView.findViewById(R.id.tv_theatre_desc);
        tagView = (RoundTextView) itemView.findViewById(R.id.tv_tag);
        moreButton = (ImageView) itemView.findViewById(R.id.iv_theatre_more);
    }


    public void bind(HomeBean homeBean) {
        // Item type 327 takes the detail-name and intro fields. Every other type takes the title
        // and content fields.
        if (homeBean.getItem_type() == 327) {
            titleView.setText(homeBean.getTheater_detail_name());
            descView.setText(homeBean.getIntro());
        } else {
            titleView.setText(homeBean.getTitle());
            descView.setText(homeBean.getContent());
        }
        // The highlight works on the text just set, whichever fields it came from.
        String fullname = titleView.getText().toString();

        // Tries the keyword as given, then lowercase, then uppercase. The first form found has
        // every occurrence wrapped in a font tag with the accent colour, and the result is parsed
        // with Html.fromHtml. If no form matches, the plain text set above stays.
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(fullname)) {
            if (fullname.contains(keyword)) {
                titleView.setText(Html.fromHtml(fullname.replace(keyword, "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword + "</font>")));
            } else if (fullname.contains(keyword.toLowerCase())) {
                titleView.setText(Html.fromHtml(fullname.replace(keyword.toLowerCase(), "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword.toLowerCase() + "</font>")));
            } else if (fullname.contains(keyword.toUpperCase())) {
                titleView.setText(Html.fromHtml(fullname.replace(keyword.toUpperCase(), "<font color=\'" + context.getResources().getColor(R.color.def_main_color_3) + "\'" + ">" + keyword.toUpperCase() + "</font>")));
            }
        }

        // Show type 300 uses the total-period string when is_all_up is 1 and the current-period
        // string otherwise. Type 301 uses a third string with the current period, and 302 shows
        // the duration. Any other value leaves the label unchanged.
        switch (homeBean.getShow_type()) {
            case 300: {
                if (homeBean.getIs_all_up() == 1) {
                    positionView.setText(context.getString(R.string.theatre_list_1, homeBean.getPeriod()));
                } else {
                    positionView.setText(context.getString(R.string.theatre_list_2, homeBean.getNow_period()));
                }
                break;
            }
            case 301: {
                positionView.setText(context.getString(R.string.theatre_list_3, homeBean.getNow_period()));
                break;
            }
            case 302: {
                positionView.setText(homeBean.getDuration());
                break;
            }
        }
        ImageLoader2.getInstance().loadImage(context, homeBean.getCover_url(), coverView);
        // The type tag is shown with its fixed text only when is_self is 1. Otherwise it is hidden
        // and its text cleared.
        typeTag.setVisibility(homeBean.getIs_self() == 1 ? View.VISIBLE : View.GONE);
        typeTag.setText(homeBean.getIs_self() == 1 ? "自制" : "");
        tagView.setText(homeBean.getClassify_name());
        // The classify name fills the tag, and a blank name hides it.
        tagView.setVisibility(StringUtils.isBlank(homeBean.getClassify_name()) ? View.GONE : View.VISIBLE);
        // A new listener is built on each bind and holds this entry, so the share popup uses the
        // row's current item.
        moreButton.setOnClickListener(new TheatreShareClickListener(this, homeBean));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
