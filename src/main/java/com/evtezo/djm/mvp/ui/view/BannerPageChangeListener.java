/*
 * Sets how long the carousel shows each page. When a page is selected, the matching entry's
 * image_duration in seconds becomes the carousel's page duration in milliseconds.
 */
package com.evtezo.djm.mvp.ui.view;

import android.support.v4.view.ViewPager;

import com.evtezo.djm.mvp.model.entry.BannerBean;

//轮播页面改变时回调
class BannerPageChangeListener implements ViewPager.OnPageChangeListener {

    final BannerView bannerView;
    BannerPageChangeListener(BannerView bannerView) {
        this.bannerView = bannerView;
    }


    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageSelected(int position) {
        BannerBean bannerBean = bannerView.bannerData.get(position);
        if (null == bannerBean) {
            return;
        }

        // With a zero duration setPageDuration is skipped and the previous duration stays.
        // Otherwise, for example, 5 becomes 5000 below.
        if (bannerBean.getImage_duration() == 0) { //0不处理
            return;
        }

        bannerView.bannerView.setPageDuration(bannerBean.getImage_duration()*1000);
    }

    @Override public void onPageScrollStateChanged(int state) {

    }
}
