/*
 * Supplies an indicator view pager with one fragment and one tab view per title. getViewForTab
 * inflates or reuses a tab cell, sets its title, and resizes it to the measured text. It also
 * caches that tab's title TextView and red-dot ImageView by position, so callers can reach them
 * later through getTitleView and getRedDot. The page count comes from titles, so fragments needs
 * an entry for every title position.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 首页TabAdapter
 */
public class MainTabAdapter2 extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private Activity activity;
    /**
     * Filled per position as tab views are built; a lookup for a position not yet built returns
     * null.
     */
    private SparseArray<TextView> titleViews;
    private SparseArray<ImageView> redDots;

    public MainTabAdapter2(Activity activity, FragmentManager fragmentManager,
                           String[] titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.activity = activity;
        this.fragments = fragments;
        titleViews = new SparseArray<>();
        redDots = new SparseArray<>();
    }


    /**
     * Returns the red-dot view last bound for this position, or null if that tab has not been
     * built.
     */
    public ImageView getRedDot(int position) {
        if (redDots == null) {
            return null;
        }

        return redDots.get(position);
    }

    public TextView getTitleView(int position) {
        if (titleViews == null) {
            return null;
        }

        return titleViews.get(position);
    }

    @Override
    public int getCount() {
        // The count follows titles, and getFragmentForPage indexes fragments with the same
        // positions.
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.cell_main_dynamic_tab_top, container, false);
        }

        ImageView redDot = (ImageView) convertView.findViewById(R.id.iv_red);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tab_top_title);
        textView.setText(titles[position]);

        if (titleViews != null) {
            titleViews.put(position, textView);
        }

        if (redDots != null) {
            redDots.put(position, redDot);
        }

        //按标题文字重新计算标题宽度
        textView.setWidth((int) (measureTextWidth(textView) * 1.06f) + ScreenUtils.dpToPx(activity, 10));
        return convertView;
    }

    private int measureTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }

        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // left plus width equals bounds.right, so any offset of the glyphs from the drawing origin
        // counts toward the width.
        int textWidth = bounds.left + bounds.width();
        return textWidth;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, so it
        // rebuilds them instead of keeping the old ones.
        return PagerAdapter.POSITION_NONE;
    }
}
