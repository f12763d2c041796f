/*
 * Holds the views of a two-column theatre grid cell and sizes its content area once, at
 * construction. The width is half of the screen width minus 33 dp, and the height keeps a 16:9
 * ratio. On a 1080-pixel screen where 33 dp is 99 pixels, the width is (1080 - 99) / 2 = 490 and
 * the height is 490 * 9 / 16 = 275. The views are public fields for callers to fill.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 剧集
 *
 */
public class TheatreGridHolder extends BaseViewHolder {
    private int itemWidth;
    public TextView titleView;
    public TextView descView;
    public RoundedImageView coverView;
    public TextView positionView;
    public RoundTextView typeTag;
    public RelativeLayout rootLayout;

    public TheatreGridHolder(View itemView) {
        super(itemView);

        coverView = (RoundedImageView) itemView.findViewById(R.id.iv_theatre_pre);
        rootLayout = (RelativeLayout) itemView.findViewById(R.id.rl_content);
        // The content area's parent must be a LinearLayout, because its layout params are cast to
        // that type.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        itemWidth = (AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(itemView.getContext(), 33.0f)) / 2;
        params.width = itemWidth;
        params.height = itemWidth * 9 / 16;
        rootLayout.setLayoutParams(params);

        typeTag = (RoundTextView) itemView.findViewById(R.id.tv_type);
        positionView = (TextView) itemView.findViewById(R.id.tv_positon);
        titleView = (TextView) itemView.findViewById(R.id.tv_theatre_title);
        descView = (TextView) itemView.findViewById(R.id.tv_theatre_desc);
    }

}
