/*
 * Gives the banner carousel a new BannerView.BannerCellHolder each time createHolder is called, so
 * every page gets its own holder instance.
 */
package com.evtezo.djm.mvp.ui.view;

import com.evtezo.djm.widget.banner.holder.BannerViewHolder;
import com.evtezo.djm.widget.banner.holder.HolderCreator;

//轮播 每个条目
class BannerHolderCreator implements HolderCreator {
    final BannerView bannerView;

    BannerHolderCreator(BannerView bannerView) {
        this.bannerView = bannerView;
    }


    @Override
    public BannerViewHolder createHolder() {
        return new BannerView.BannerCellHolder();
    }
}
