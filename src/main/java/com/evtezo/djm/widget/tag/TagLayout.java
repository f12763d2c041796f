package com.evtezo.djm.widget.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

/**
 * One tag of a TagContainerLayout: its text in a rounded frame.
 */
public class TagLayout extends AppCompatTextView {

    /** What a TagContainerLayout tells about its tags. */
    public interface OnTagActionListener {
        void onTagSelect(int position, String tag);

        void onTagClick(int position, String tag);

        void onTagLongClick(int position, String tag);

        void onRemoveTag(int position);
    }

    public TagLayout(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding is given in dp and turned into pixels. At density 2.0 that is 20 px left and
        // right and 8 px top and bottom.
        int h = (int) (10 * density);
        int v = (int) (4 * density);
        setPadding(h, v, h, v);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(Color.parseColor("#666666"));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(12 * density);
        // The frame is at least 1 px wide. At density 0.75 it still shows instead of truncating to
        // 0.
        bg.setStroke((int) Math.max(1, density), Color.parseColor("#DDDDDD"));
        setBackground(bg);
        setText(text);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }
}
