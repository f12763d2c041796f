/*
 * Shows a list of banner entries in a row whose root view is itself a BannerView. The row's bottom
 * divider is hidden whenever the list is empty.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.ui.view.BannerView;

import java.util.List;

/**
 * 轮播图布局
 *
 */
public class BannerHolder extends BaseViewHolder {
    private BannerView bannerView;
    private View bottomDecoration;

    public BannerHolder(View itemView) {
        super(itemView);
        bannerView = (BannerView) itemView;
        bottomDecoration = itemView.findViewById(R.id.agency_bottom_decoration);
    }

    public void setBanners(List<BannerBean> banners) {
        // A size of zero hides the divider. A null list throws here, before setData is reached.
        bottomDecoration.setVisibility(banners.size() == 0 ? View.GONE : View.VISIBLE);
        bannerView.setData(banners);
    }
}
