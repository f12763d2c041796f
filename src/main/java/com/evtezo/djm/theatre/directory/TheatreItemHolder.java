/*
 * Sizes a theatre or column item when its holder is built, with no bind step. Position 0 gets 5dp
 * margins around the title and a 67dp square content box. Any other position gets 8dp margins and
 * a square whose side is one fifth of the screen width minus 8dp.
 */
package com.evtezo.djm.theatre.directory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.shape.RoundTextView;

/**
 * 栏目或者剧场项目的布局显示控制类
 */
public class TheatreItemHolder extends BaseViewHolder {

    private Context context;

    public RoundTextView titleView;
    public LinearLayout contentLayout;

    public TheatreItemHolder(View itemView, int position) {
        super(itemView);
        this.context = itemView.getContext();

        titleView = itemView.findViewById(R.id.tv_theatre_dir_title);
        contentLayout = itemView.findViewById(R.id.ll_content);

        // title
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();

        // The title view's params are cast to LinearLayout.LayoutParams, so its parent must be a
        // LinearLayout. The margins change the params object in place.
        int margin = ScreenUtils.dp2px(context, (position == 0 ? 5f : 8f));

        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.topMargin = margin;
        layoutParams.bottomMargin = margin;


        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // For example, with a 1080px screen and 8dp converting to 24px, (1080 − 24) / 5 = 211px
        // after integer division.
        params.width = (position == 0 ? ScreenUtils.dp2px(context, 67f) : (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 8f)) / 5);
        // Height copies the width so the box stays square.
        params.height = params.width;
        contentLayout.setLayoutParams(params);

    }


}
