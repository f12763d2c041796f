package com.evtezo.djm.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Load-more footer of the full-screen short video list: a light "loading" line on the dark page.
 */
public class LoadMoreShortVideoFooter extends LoadMoreFooter {

    public LoadMoreShortVideoFooter(Context context) {
        super(context);
        TextView text = new TextView(context);
        text.setText("正在加载…");
        // White text, because the footer sits on the dark video page.
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        // 12 dp in px, cut down to an int. For example, density 3 gives 36 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(0, pad, 0, pad);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
