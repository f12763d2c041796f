/*
 * Serves a caller-owned list of fragments to a ViewPager, one page per list entry, in list order.
 */
package com.evtezo.djm.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * POSITION_NONE marks every page as changed, so notifyDataSetChanged makes the pager drop and
     * re-instantiate all pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
