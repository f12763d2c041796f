/*
 * Pairs each title and icon with a fragment page for an indicator view pager and builds the tab
 * cells from the same cell layout that BottomTabAdapter uses. As each tab is built, its title and
 * count TextViews are stored by position. getNumView and getTitleView can then update them later,
 * and return null for tabs not yet built. getItemPosition returns POSITION_NONE, so the pager
 * re-creates its pages on every notifyDataSetChanged.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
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
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class MainTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    Context context;
    String[] titles;
    int[] icons;
    List<Fragment> fragments;

    public MainTabAdapter(
            Context context,
            FragmentManager fragmentManager,
            String[] titles,
            int[] icons,
            List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.titles = titles;
        this.icons = icons;
        this.fragments = fragments;

        numViews = new SparseArray<>();
        titleViews = new SparseArray<>();
    }

    SparseArray<TextView> numViews;
    SparseArray<TextView> titleViews;

    public TextView getNumView(int index) {
        return numViews == null ? null : numViews.get(index);
    }

    public TextView getTitleView(int index) {
        return titleViews == null ? null : titleViews.get(index);
    }

    @Override
    public int getCount() {
        // The count follows titles, while icons and fragments are read at the same positions, so
        // each needs at least as many entries.
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_main_tab_bottom, container, false);
        }
        ImageView imgIcon = convertView.findViewById(R.id.iv_tab_icon);
        TextView titleView = convertView.findViewById(R.id.tv_tab_title);
        TextView txtNumView = convertView.findViewById(R.id.tv_num);
        // A reused convertView overwrites only the entries for its new position.
        if (numViews != null) numViews.put(position, txtNumView);
        if (titleViews != null) titleViews.put(position, titleView);

        imgIcon.setImageResource(icons[position]);
        titleView.setText(titles[position]);
        return convertView;
    }

    /**
     * 刷新页面选择
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

}
