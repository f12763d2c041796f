/*
 * Animates a tab as the indicator moves between tabs. For each progress value it sets the title
 * colour from a gradient, thickens the text stroke and enlarges the icon if it is visible. The
 * title view is the one with id tv_tab_top_title, looked up on every call.
 */
package com.evtezo.djm.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.shizhefei.view.utils.ColorGradient;

/**
 * @Describe TAB字体渐变
 */
public class TabTextGradientListener extends OnTransitionTextListener {

    /**
     * Built once in the constructor with 100 steps between the two resource colours, which matches
     * the 0 to 100 index computed in onTransition.
     */
    private ColorGradient gradient;

    public TabTextGradientListener(Context context) {
        gradient = new ColorGradient(context.getResources().getColor(R.color.def_title_color2), context.getResources().getColor(R.color.black), 100);
    }

    @Override
    public TextView getTextView(View tabItemView, int position) {
        return (TextView) tabItemView.findViewById(R.id.tv_tab_top_title);
    }

    @Override
    public void onTransition(View tabItemView, int position, float progress) {
        super.onTransition(tabItemView, position, progress);
        TextView textView = getTextView(tabItemView, position);
        if (textView == null) {
            return;
        }
        if(gradient != null){
            // Progress 0.5 selects step 50. The cast truncates, so 0.999 gives 99 and only
            // progress 1.0 reaches step 100.
            textView.setTextColor(gradient.getColor((int) (100 * progress)));
        }

        TextPaint textPaint = textView.getPaint();
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // The stroke grows from 0 at progress 0 to 2 pixels at progress 1, and FILL_AND_STROKE
        // makes that stroke thicken the glyphs.
        textPaint.setStrokeWidth(progress * 2.0f);
        textView.invalidate(); //需要invalidate清除

        ImageView iconView = (ImageView)tabItemView.findViewById(R.id.iv_tab);
        if(iconView == null){
            return;
        }
        if(iconView.getVisibility() == View.VISIBLE){
            // The icon scales from 1.0 to 1.2 times its size, so progress 0.5 gives 1.1. An icon
            // that is not visible keeps whatever scale it already has.
            float scale = 1.0f + (0.2f) * progress;
            iconView.setScaleX(scale);
            iconView.setScaleY(scale);
        }
    }
}
