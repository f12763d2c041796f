/*
 * Shows the guide activity's go button only on the view-pager page at index 2 and hides it on
 * every other page; scroll callbacks are ignored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
  final GuideActivity activity;

  GuidePageChangeListener(GuideActivity guideActivity) {
    activity = guideActivity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    switch (position) {
      // Index 2 is the third page.
      case 2:
        activity.goButton.setVisibility(View.VISIBLE);
        break;
      default:
        activity.goButton.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
