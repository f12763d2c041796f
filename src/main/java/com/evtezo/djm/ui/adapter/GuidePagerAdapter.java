/*
 * Supplies the pages and the indicator tabs for an IndicatorViewPager. There is one page per
 * drawable in guideImages, so the page count and the tab count both follow that array's length.
 * Each page is an inflated view that shows its drawable, and each tab is a plain inflated
 * indicator view.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

public class GuidePagerAdapter extends IndicatorViewPager.IndicatorViewPagerAdapter {

    private Context context;

    /**
     * The order of this array is the order of the pages. Adding an entry adds both a page and a
     * tab.
     */
    private int[] guideImages = new int[]{R.drawable.ic_guide_1, R.drawable.ic_guide_2, R.drawable.ic_guide_3};

    public GuidePagerAdapter(Context _context) {
        this.context = _context;
    }

    @Override
    public int getCount() {
        return guideImages.length;
    }

    @Override
    public View getViewForPage(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_guide_page, container, false);
        }
        // The image is set only when the inflated root is an ImageView; any other root is returned
        // unchanged.
        if (convertView instanceof ImageView) {
            ImageView imageView = (ImageView) convertView;
            imageView.setImageResource(guideImages[position]);
        }
        return convertView;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_guide_indicator, container, false);
        }
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed on notifyDataSetChanged,
        // so all pages are rebuilt.
        return PagerAdapter.POSITION_NONE;
    }

}
