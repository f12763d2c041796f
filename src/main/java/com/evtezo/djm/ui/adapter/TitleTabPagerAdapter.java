/*
 * Fragment pager adapter whose tabs are plain text labels from a titles array, with page i served
 * by fragments.get(i). The tab count comes from titles, so fragments needs at least as many
 * entries. A tab view is inflated from tab_top only when none is passed in for reuse.
 */
package com.evtezo.djm.ui.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class TitleTabPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private String[] titles;
    private Activity activity;
    private List<Fragment> fragments;

    public TitleTabPagerAdapter(Activity activity, FragmentManager fragmentManager, String[] titles,
                                List<Fragment> fragments) {
        super(fragmentManager);
        this.titles = titles;
        this.activity = activity;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getFragmentForPage(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is POSITION_NONE, so every page is recreated when the pager's data set changes.
        return -2;
    }

    @Override
    public View getViewForTab(int i, View convertView, ViewGroup viewGroup) {
        if(convertView == null) convertView = LayoutInflater.from(activity).inflate(R.layout.tab_top, viewGroup, false);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tab);
        textView.setText(titles[i]);
        return convertView;
    }
}
