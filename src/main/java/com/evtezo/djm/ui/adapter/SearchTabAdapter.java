/*
 * Supplies an indicator view pager with one fragment and one tab per title. getViewForTab inflates
 * or reuses a tab whose root view is the title TextView, sets the title, and widens the tab to fit
 * the measured text. It also caches the tab by position for getTitleView. titles sets the page
 * count, so fragments needs an entry for every title position.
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
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

/**
 * 搜索结果TabAdapter
 */
public class SearchTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;
    private Activity activity;
    private SparseArray<TextView> titleViews;

    public SearchTabAdapter(Activity activity, FragmentManager fragmentManager,
                            String[] titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.activity = activity;
        this.fragments = fragments;
        titleViews = new SparseArray<>();
    }

    /**
     * Null until getViewForTab has built the tab at this position.
     */
    public TextView getTitleView(int position) {
        if (titleViews == null) {
            return null;
        }

        return titleViews.get(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.cell_search_tab, container, false);
        }

        // The cast relies on cell_search_tab having a TextView as its root view; any other root
        // would throw ClassCastException.
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);

        if (titleViews != null) {
            titleViews.put(position, textView);
        }

        //按标题文字重新计算标题宽度
        textView.setWidth((int) (measureTextWidth(textView) * 1.06f) + ScreenUtils.dpToPx(activity, 20));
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
        // Equals bounds.right, so any offset of the glyphs from the origin counts toward the
        // width.
        int textWidth = bounds.left + bounds.width();
        return textWidth;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces the pager to rebuild every page on notifyDataSetChanged instead of reusing the
        // old ones.
        return PagerAdapter.POSITION_NONE;
    }
}
