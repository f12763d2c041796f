// Stand-in for ViewPagerIndicator's slidebar.LayoutBar: a scroll bar made from a layout.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class LayoutBar implements ScrollBar {
    protected View view;

    public LayoutBar(Context context, int layoutId) {
        view = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
