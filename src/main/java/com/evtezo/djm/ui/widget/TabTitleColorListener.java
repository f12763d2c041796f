/*
 * Tab transition listener that keeps every title in one fixed colour and varies only the stroke
 * thickness with progress. It looks for tv_tab first and then tv_tab_top_title, so it works with
 * either tab layout.
 */
package com.evtezo.djm.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.Indicator;

/**
 * TAB标题字体描边随切换进度变化
 */

public class TabTitleColorListener implements Indicator.OnTransitionListener {

    private Context context;

    public TabTitleColorListener(Context context) {
        this.context = context;
    }

    @Override
    public void onTransition(View tabItemView, int position, float progress) {
        TextView textView = (TextView) tabItemView.findViewById(R.id.tv_tab);
        if (textView == null) {
            textView = (TextView) tabItemView.findViewById(R.id.tv_tab_top_title);
        }
        if (textView == null) {
            return;
        }
        // The colour is the same at every progress value, and only the stroke set below changes.
        textView.setTextColor(context.getResources().getColor(R.color.def_title_color));
        TextPaint textPaint = textView.getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Progress 1 gives a 0.7-pixel stroke, and progress 0 gives no stroke.
        textPaint.setStrokeWidth(progress * 0.7f);
        textView.invalidate(); //需要invalidate清除
    }
}
