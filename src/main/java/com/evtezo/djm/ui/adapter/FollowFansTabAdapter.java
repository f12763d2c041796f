/*
 * Pairs each title with a fragment page for an indicator view pager. Each tab is inflated from a
 * layout whose root is a TextView, and the tab is sized to fit its title. Tab views are kept in a
 * SparseArray by position, so getTabView can return a tab for restyling later. getItemPosition
 * returns POSITION_NONE, so every notifyDataSetChanged makes the pager drop and re-create its
 * pages.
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

public class FollowFansTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private Activity activity;

    /**
     * Filled only as tabs are built, so it holds no entry for a position that has not been shown
     * yet.
     */
    private SparseArray<TextView> tabViews;

    public FollowFansTabAdapter(Activity context, FragmentManager fragmentManager
            , List<String> titles
            , List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.activity = context;
        this.fragments = fragments;

        tabViews = new SparseArray<>();
    }

    public TextView getTabView(int index) {
        return tabViews == null ? null : tabViews.get(index);
    }

    @Override
    public int getCount() {
        // titles sets the count, so fragments needs at least as many entries or getFragmentForPage
        // throws.
        return titles.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if(convertView == null){
            convertView = LayoutInflater.from(activity).inflate(R.layout.follow_fans_tab_top, container, false);
        }
        // This cast requires the root of the follow_fans_tab_top layout to be a TextView.
        TextView textView = (TextView) convertView;
        textView.setText(titles.get(position));
        if(tabViews != null) tabViews.put(position, textView);
        // The width is the measured text width scaled by 1.06, plus 10dp. For example, 100px of
        // text on a screen with a density of 3 gives 106 + 30 = 136px.
        textView.setWidth((int)(measureTextWidth(textView) * 1.06f) + ScreenUtils.dpToPx(activity, 10f));
        return convertView;
    }

    /**
     * 测量文字宽度
     */
    private int measureTextWidth(TextView textView) {
        if (textView == null)
            return 0;
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Adding the left offset to the bounds width covers glyphs that start to the right of the
        // drawing origin. An empty title gives 0.
        return bounds.left + bounds.width();
    }

    /**
     * 刷新页面选择
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
