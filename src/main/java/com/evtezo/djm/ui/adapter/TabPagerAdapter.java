/*
 * Supplies tabs and fragment pages for an IndicatorViewPager: page i shows fragments.get(i) under
 * titles[i]. Each tab is a TextView inflated from a layout and widened to fit its text plus
 * padding. Each tab is also cached by position so getTabView can return it later.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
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

public class TabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private Activity activity;
    private List<Fragment> fragments;
    private String[] titles;
    /**
     * Tab TextViews keyed by position, filled as tabs are built; getTabView returns null for a tab
     * not built yet.
     */
    private SparseArray<TextView> tabViews;

    public TabPagerAdapter(Activity activity, FragmentManager fragmentManager, String[] titles, List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.activity = activity;
        this.fragments = fragments;
        tabViews = new SparseArray<>();
    }

    public TextView getTabView(int index) {
        return tabViews == null ? null : tabViews.get(index);
    }

    @Override
    public int getCount() {
        // The count comes from titles, so fragments needs at least that many entries.
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {

        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.follow_fans_tab_top, container, false);
        }
        // The tab layout's root view must be a TextView for this cast.
        TextView textView = (TextView) convertView;
        textView.setText(titles[position]);
        if (tabViews != null) {
            tabViews.put(position, textView);
        }
        // Text width gets 6% extra plus 30dp; for example, 100px of text at density 3 becomes 106
        // + 90 = 196px.
        int measureWidth = (int) (measureTextWidth(textView) * 1.06f);
        textView.setWidth(measureWidth + ScreenUtils.dpToPx(activity, 30.0F));
        return convertView;
    }

    private int measureTextWidth(TextView text) {
        if (text == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String textStr = text.getText().toString();
        text.getPaint().getTextBounds(textStr, 0, textStr.length(), bounds);
        int textWidth = bounds.width();
        // Returns the right edge of the text bounds, so any left offset of the glyphs is included.
        return bounds.left + textWidth;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells a ViewPager that every item has changed, so pages are rebuilt on
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE;
    }
}
