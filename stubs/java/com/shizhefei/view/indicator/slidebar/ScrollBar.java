// Stand-in for ViewPagerIndicator's slidebar.ScrollBar: the bar drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {
    View getSlideView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
