package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.util.ScreenUtils;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

public class VideoTabAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    Context context;

    List<Fragment> fragments;

    List<CategoryBean> categories;

    public VideoTabAdapter(Context context, FragmentManager fragmentManager, List<CategoryBean> categories, List<Fragment> fragments) {
        super(fragmentManager);
        this.context = context;
        this.categories = categories;
        this.fragments = fragments;
    }

    private int measureTabWidth(TextView titleTxt) {
        if (titleTxt == null) return 0;
        Rect rect = new Rect();
        String text = titleTxt.getText().toString();
        titleTxt.getPaint().getTextBounds(text, 0, text.length(), rect);
        // The width includes the left bearing of the text bounds, so it is the distance from the
        // text origin to the right edge of the glyphs.
        return rect.left + rect.width();
    }

    @Override
    public int getCount() {
        // Page count follows the categories list, so the fragments list must hold at least as many
        // entries.
        return categories.size();
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return super.getPagerAdapter();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_main_tab_video_top, container, false);
        }

        TextView textView = (TextView) convertView;
        textView.setText(categories.get(position).getName());
        int width = measureTabWidth(textView);
        // The tab is 6% wider than the text plus 30dp; for example, text 100px wide at density 3
        // gives 106 + 90 = 196.
        textView.setWidth((int) (width * 1.06f) + ScreenUtils.dpToPx(context, 30));
        return convertView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate every page after notifyDataSetChanged, so
        // changing the categories or fragments takes effect.
        return PagerAdapter.POSITION_NONE;
    }

}
